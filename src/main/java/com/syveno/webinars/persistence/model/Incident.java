/*
 * Maps one incident both to a comma-separated line, through Bindy positions 1 to 8, and to a row
 * of PUBLIC.T_INCIDENT, and implements OpenJPA's PersistenceCapable contract so a StateManager can
 * manage it. Every public getter and setter goes through a private static pc accessor that works
 * on the plain field while no StateManager is attached and reports the read or write to the
 * manager once one is. The manager exchanges values by absolute field number,
 * pcInheritedFieldCount plus a position in pcFieldNames, and pcReplaceField, pcProvideField,
 * pcCopyField and the accessors must all agree on that numbering. The static block registers this
 * metadata with PCRegistry when the class loads, and the serialization hooks keep the detached
 * state consistent across Java serialization.
 */
package com.syveno.webinars.persistence.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.camel.dataformat.bindy.annotation.CsvRecord;
import org.apache.camel.dataformat.bindy.annotation.DataField;
import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.InternalException;
import org.apache.openjpa.util.LongId;

/**
 * Represents a single incident
 */
@CsvRecord(separator = ",")
@Entity
@Table(schema = "PUBLIC", name = "T_INCIDENT")
public class Incident extends Abstract
    implements Serializable, PersistenceCapable {

    private static final long serialVersionUID = 1L;

    /**
     * Bindy positions follow the column order of a CSV line, so a line carries incidentRef first
     * and phone eighth; incidentId and the two creation fields have no DataField and are not read
     * from CSV.
     */
    @Column(name = "INCIDENT_REF")
    @DataField(pos = 1)
    private String incidentRef;

    /**
     * Parsed and formatted with a two-digit day, two-digit month and four-digit year separated by
     * hyphens.
     */
    @Column(name = "INCIDENT_DATE")
    @DataField(pos = 2, pattern = "dd-MM-yyyy")
    private Date incidentDate;

    @Column(name = "GIVEN_NAME")
    @DataField(pos = 3)
    private String givenName;

    @Column(name = "FAMILY_NAME")
    @DataField(pos = 4)
    private String familyName;

    @Column(name = "SUMMARY")
    @DataField(pos = 5)
    private String summary;

    @Column(name = "DETAILS")
    @DataField(pos = 6)
    private String details;

    @Column(name = "EMAIL")
    @DataField(pos = 7)
    private String email;

    @Column(name = "PHONE")
    @DataField(pos = 8)
    private String phone;

    /**
     * Primitive long key, so an unsaved instance holds 0; pcIsDetached treats any non-zero value
     * as evidence of a detached object.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "INCIDENT_ID")
    private long incidentId;

    /**
     * Audit columns with no CSV position; after a CSV parse they stay null unless set through
     * their setters.
     */
    @Column(name = "CREATION_USER")
    private String creationUser;

    @Column(name = "CREATION_DATE")
    private Date creationDate;

    /**
     * Public accessors go through the static pc helpers rather than the fields, so an attached
     * StateManager sees each read and write; code in this class that touches fields directly, as
     * pcIsDetached does, bypasses that tracking.
     */
    public long getIncidentId() {
        return pcGetincidentId(this);
    }

    public void setIncidentId(long incidentId) {
        pcSetincidentId(this, incidentId);
    }

    public String getIncidentRef() {
        return pcGetincidentRef(this);
    }

    public void setIncidentRef(String incidentRef) {
        pcSetincidentRef(this, incidentRef);
    }

    public Date getIncidentDate() {
        return pcGetincidentDate(this);
    }

    public void setIncidentDate(Date incidentDate) {
        pcSetincidentDate(this, incidentDate);
    }

    public String getGivenName() {
        return pcGetgivenName(this);
    }

    public void setGivenName(String givenName) {
        pcSetgivenName(this, givenName);
    }

    public String getFamilyName() {
        return pcGetfamilyName(this);
    }

    public void setFamilyName(String familyName) {
        pcSetfamilyName(this, familyName);
    }

    public String getSummary() {
        return pcGetsummary(this);
    }

    public void setSummary(String summary) {
        pcSetsummary(this, summary);
    }

    public String getDetails() {
        return pcGetdetails(this);
    }

    public void setDetails(String details) {
        pcSetdetails(this, details);
    }

    public String getEmail() {
        return pcGetemail(this);
    }

    public void setEmail(String email) {
        pcSetemail(this, email);
    }

    public String getPhone() {
        return pcGetphone(this);
    }

    public void setPhone(String phone) {
        pcSetphone(this, phone);
    }

    public String getCreationUser() {
        return pcGetcreationUser(this);
    }

    public void setCreationUser(String creationUser) {
        pcSetcreationUser(this, creationUser);
    }

    public Date getCreationDate() {
        return pcGetcreationDate(this);
    }

    public void setCreationDate(Date creationDate) {
        pcSetcreationDate(this, creationDate);
    }

    // openjpa stuff here on

    protected void pcClearFields() {
        // Resets every managed field to its Java default, leaving incidentId at 0, the same state
        // a newly constructed instance has.
        creationDate = null;
        creationUser = null;
        details = null;
        email = null;
        familyName = null;
        givenName = null;
        incidentDate = null;
        incidentId = 0;
        incidentRef = null;
        phone = null;
        summary = null;
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
        boolean clear) {
        // Attaches sm directly rather than through pcReplaceStateManager, then loads the key from
        // oid; oid must be a LongId or the cast in pcCopyKeyFieldsFromObjectId throws
        // ClassCastException.
        Incident result = new Incident();

        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        // Same as the overload above, but incidentId keeps its default because no object id is
        // given.
        Incident result = new Incident();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags and the number of
        // cases in each switch below.
        return 11;
    }

    @Override
    public void pcReplaceField(int fieldNo) {
        // pcInheritedFieldCount is not assigned anywhere in this class and keeps its default 0, so
        // absolute number 7 maps to case 7, incidentId, while -1 throws here and 11 falls to the
        // default case.
        int i = fieldNo - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        } else {
            // Cases follow the alphabetical order of pcFieldNames, not the declaration order of
            // the fields; adding or renaming a field means renumbering every switch and every
            // accessor offset together.
            switch (i) {
            case 0:
                // Object-typed values come back untyped from the manager and need a cast; a value
                // of another type throws ClassCastException here.
                creationDate = (java.util.Date) pcStateManager.replaceObjectField(this, fieldNo);
                break;

            case 1:
                creationUser = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 2:
                details = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 3:
                email = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 4:
                familyName = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 5:
                givenName = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 6:
                incidentDate = (java.util.Date) pcStateManager.replaceObjectField(this, fieldNo);
                break;

            case 7:
               incidentId =  pcStateManager.replaceLongField(this, fieldNo);
                break;

            case 8:
                incidentRef = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 9:
                phone = pcStateManager.replaceStringField(this, fieldNo);
                break;

            case 10:
                summary = pcStateManager.replaceStringField(this, fieldNo);
                 break;
            default:
                throw new IllegalArgumentException();

            }

        }

    }

    @Override
    public void pcReplaceFields(int[] fields) {
        // Applies fields in array order; an invalid number stops the loop with
        // IllegalArgumentException after earlier fields were already replaced.
        for (int i = 0; i < fields.length; ++i) {
            pcReplaceField(fields[i]);
        }
    }

    @Override
    public void pcProvideField(int fieldNo) {
        int i = fieldNo - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        } else {
            // Pushes the current value of the chosen field to the manager, the reverse of
            // pcReplaceField, with the same numbering.
            switch (i) {
            case 0:
                pcStateManager.providedObjectField(this, fieldNo,
                    creationDate);
                break;

            case 1:
                pcStateManager.providedStringField(this, fieldNo,
                    creationUser);
                break;

            case 2:
                pcStateManager.providedStringField(this, fieldNo, details);
                break;

            case 3:
                pcStateManager.providedStringField(this, fieldNo, email);
                break;

            case 4:
                pcStateManager.providedStringField(this, fieldNo, familyName);
                break;

            case 5:
                pcStateManager.providedStringField(this, fieldNo, givenName);
                break;

            case 6:
                pcStateManager.providedObjectField(this, fieldNo,
                    incidentDate);
                break;

            case 7:
                pcStateManager.providedLongField(this, fieldNo, incidentId);
                break;

            case 8:
                pcStateManager.providedStringField(this, fieldNo, incidentRef);
                break;

            case 9:
                pcStateManager.providedStringField(this, fieldNo, phone);
                break;

            case 10:
                pcStateManager.providedStringField(this, fieldNo, summary);
                break;
            default:
                throw new IllegalArgumentException();
            }

        }
    }

    @Override
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i) {
            pcProvideField(fields[i]);
        }
    }

    protected void pcCopyField(Incident obj, int fieldNo) {
        int i = fieldNo - pcInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        } else {
            // Copies references, so a mutable Date ends up shared by both instances rather than
            // duplicated.
            switch (i) {
            case 0:
                creationDate = obj.creationDate;
                break;

            case 1:
                creationUser = obj.creationUser;
                break;

            case 2:
                details = obj.details;
                break;

            case 3:
                email = obj.email;
                break;

            case 4:
                familyName = obj.familyName;
                break;

            case 5:
                givenName = obj.givenName;
                break;

            case 6:
                incidentDate = obj.incidentDate;
                break;

            case 7:
                incidentId = obj.incidentId;
                break;

            case 8:
                incidentRef = obj.incidentRef;
                break;

            case 9:
                phone = obj.phone;
                break;

            case 10:
                summary = obj.summary;
                break;

            default:
                throw new IllegalArgumentException();
            }

        }
    }

    @Override
    public void pcCopyFields(Object obj, int[] fieldNos) {
        // The cast rejects anything but an Incident. The identity check runs first, so two
        // unmanaged instances, both with a null manager, pass it and then fail with
        // IllegalStateException.
        Incident other = (Incident) obj;

        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNos.length; ++i) {
            pcCopyField(other, fieldNos[i]);
        }

    }

    @Override
    public Object pcGetGenericContext() {
        // These status queries answer null or false for an unmanaged instance instead of throwing.
        return (pcStateManager == null) ? null : pcStateManager.getGenericContext();
    }

    @Override
    public Object pcFetchObjectId() {
        return (pcStateManager == null) ? null : pcStateManager.fetchObjectId();
    }

    @Override
    public boolean pcIsDeleted() {
        return (pcStateManager == null) ? false : pcStateManager.isDeleted();
    }

    @Override
    public boolean pcIsDirty() {
        if (pcStateManager == null) {
            return false;
        }
        StateManager sm = pcStateManager;
        // Lets RedefinitionHelper run its dirty check against the manager before the dirty flag is
        // read.
        RedefinitionHelper.dirtyCheck( sm);

        return sm.isDirty();
    }

    @Override
    public boolean pcIsNew() {
        return (pcStateManager == null) ? false : pcStateManager.isNew();
    }

    @Override
    public boolean pcIsPersistent() {
        return pcStateManager == null ? false : pcStateManager.isPersistent();
    }

    @Override
    public boolean pcIsTransactional() {
        return pcStateManager == null ? false
            : pcStateManager.isTransactional();
    }

    public boolean pcSerializing() {
        return pcStateManager == null ? false : pcStateManager.serializing();
    }

    @Override
    public void pcDirty(String prop) {
        if (pcStateManager == null) {
            return;
        }
        pcStateManager.dirty(prop);
    }

    @Override
    public StateManager pcGetStateManager() {
        return pcStateManager;
    }

    @Override
    public Object pcGetVersion() {
        return (pcStateManager == null) ? null : pcStateManager.getVersion();
    }

    @Override
    public synchronized void pcReplaceStateManager(StateManager sm)
        throws SecurityException {
        // An existing manager decides what replaces it and its return value is stored; only an
        // unmanaged instance takes sm as given. Synchronized so concurrent replacements on one
        // instance do not interleave.
        if (pcStateManager != null) {
            pcStateManager = pcStateManager.replaceStateManager(sm);
        } else {
            pcStateManager = sm;
        }
    }

    @Override
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fs, Object oid) {
        // Always throws InternalException, as does the overload below; in this class an id is
        // built only by pcNewObjectIdInstance.
        throw new InternalException();
    }

    @Override
    public void pcCopyKeyFieldsToObjectId(Object oid) {
        throw new InternalException();
    }

    @Override
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fc, Object oid) {
        // Hands the key to the consumer under absolute number 7 plus the inherited count, the slot
        // pcReplaceField uses for incidentId; oid must be a LongId.
        fc.storeLongField(7 + pcInheritedFieldCount, ((LongId) oid).getId());
    }

    public void pcCopyKeyFieldsFromObjectId(Object oid) {
        // Writes the key straight into the field, bypassing the manager; pcNewInstance calls this
        // right after attaching sm.
        incidentId = ((LongId) oid).getId();
    }

    @Override
    public Object pcNewObjectIdInstance(Object oid) {
        // Builds a LongId from the key's string form; a non-String oid fails the cast.
        return new LongId(Incident.class, (String) oid);
    }

    @Override
    public Object pcNewObjectIdInstance() {
        // Reads incidentId directly, so an unsaved instance yields an id with key 0.
        return new LongId(Incident.class, incidentId);
    }

    private static final java.util.Date pcGetcreationDate(Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.creationDate;
        }

        // The manager receives the absolute number, inherited count plus the field's position, the
        // same number the switches use.
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);

        return inst.creationDate;
    }

    private static final void pcSetcreationDate(
        Incident inst, java.util.Date val) {
        if (inst.pcStateManager == null) {
            inst.creationDate = val;
            return;
        }
        // When managed the field is not assigned here; old and new values go to the manager, and
        // any change reaches the field only through it. Every setter passes 0 as the last
        // argument.
        inst.pcStateManager.settingObjectField(   inst, pcInheritedFieldCount + 0, inst.creationDate, val, 0);
    }

    private static final java.lang.String pcGetcreationUser(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.creationUser;
        }

        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);

        return inst.creationUser;
    }

    private static final void pcSetcreationUser(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.creationUser = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst,
            pcInheritedFieldCount + 1, inst.creationUser, val, 0);
    }

    private static final java.lang.String pcGetdetails(Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.details;
        }

        inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);

        return inst.details;
    }

    private static final void pcSetdetails(Incident inst,
        java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.details = val;
            return;
        }
        inst.pcStateManager.settingStringField(   inst, pcInheritedFieldCount + 2, inst.details, val, 0);
    }

    private static final java.lang.String pcGetemail(Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.email;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return inst.email;
    }

    private static final void pcSetemail(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.email = val;
            return;
        }
        inst.pcStateManager.settingStringField(   inst, pcInheritedFieldCount + 3, inst.email, val, 0);
    }

    private static final java.lang.String pcGetfamilyName(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.familyName;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return inst.familyName;
    }

    private static final void pcSetfamilyName(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.familyName = val;
            return;
        }
        inst.pcStateManager.settingStringField(   inst, pcInheritedFieldCount + 4, inst.familyName,val, 0);
    }

    private static final java.lang.String pcGetgivenName(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.givenName;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return inst.givenName;
    }

    private static final void pcSetgivenName(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.givenName = val;
            return;
        }
        inst.pcStateManager.settingStringField(   inst, pcInheritedFieldCount + 5, inst.givenName, val, 0);
    }

    private static final java.util.Date pcGetincidentDate(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.incidentDate;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 6);
        return inst.incidentDate;
    }

    private static final void pcSetincidentDate(
        Incident inst, java.util.Date val) {
        if (inst.pcStateManager == null) {
            inst.incidentDate = val;
            return;
        }
        inst.pcStateManager.settingObjectField(   inst, pcInheritedFieldCount + 6, inst.incidentDate,val, 0);
    }

    private static final long pcGetincidentId(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.incidentId;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 7);
        return inst.incidentId;
    }

    private static final void pcSetincidentId(
        Incident inst, long val) {
        if (inst.pcStateManager == null) {
            inst.incidentId = val;
            return;
        }
        // The key is the only primitive field, so this is the only setter that uses
        // settingLongField.
        inst.pcStateManager.settingLongField(inst, pcInheritedFieldCount + 7,
            inst.incidentId, val, 0);
    }

    private static final java.lang.String pcGetincidentRef(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.incidentRef;
        }

        inst.pcStateManager.accessingField(pcInheritedFieldCount + 8);

        return inst.incidentRef;
    }

    private static final void pcSetincidentRef(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.incidentRef = val;
            return;
        }
        inst.pcStateManager.settingStringField(
            inst, pcInheritedFieldCount + 8,
            inst.incidentRef, val, 0);
    }

    private static final java.lang.String pcGetphone(Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.phone;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 9);
        return inst.phone;
    }

    private static final void pcSetphone(Incident inst,
        java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.phone = val;
            return;
        }
        inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 9,inst.phone, val, 0);
    }

    private static final java.lang.String pcGetsummary(
        Incident inst) {
        if (inst.pcStateManager == null) {
            return inst.summary;
        }
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 10);
        return inst.summary;
    }

    private static final void pcSetsummary(
        Incident inst, java.lang.String val) {
        if (inst.pcStateManager == null) {
            inst.summary = val;
            return;
        }
        inst.pcStateManager.settingStringField( inst, pcInheritedFieldCount + 10, inst.summary, val, 0);
    }

    public Boolean pcIsDetached() {
        // Answers in priority order: the attached manager's view, then a detached state that is
        // set and is not the DESERIALIZED marker, then a non-zero id.
        if (pcStateManager != null) {
            return (pcStateManager.isDetached()) ? Boolean.TRUE : Boolean.FALSE;
        }
        if ((pcGetDetachedState() != null)
            && (pcGetDetachedState() != PersistenceCapable.DESERIALIZED)) {
            return Boolean.TRUE;
        }

        if (incidentId != 0) {
            return Boolean.TRUE;
        }

        // pcisDetachedStateDefinitive always returns false, so this line returns null, meaning
        // undecided, whenever it is reached.
        return (pcisDetachedStateDefinitive()) ? (pcGetDetachedState() == null)
            ? Boolean.FALSE : null : null;
    }

    private boolean pcisDetachedStateDefinitive() {
        return false;
    }

    /**
     * Transient, so defaultWriteObject skips it and defaultReadObject leaves the value readObject
     * set beforehand.
     */
    private transient Object pcDetachedState;

    public Object pcGetDetachedState() {
        return pcDetachedState;
    }

    public void pcSetDetachedState(Object detachedState) {
        pcDetachedState = detachedState;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // The flag is read before writing because it comes from the manager; the detached state is
        // cleared only afterwards and only when serializing was true.
        boolean serializing = pcSerializing();
        oos.defaultWriteObject();

        if (serializing) {
            pcSetDetachedState(null);
        }
    }

    private void readObject(ObjectInputStream ois) throws IOException,
        ClassNotFoundException {
        // Set before defaultReadObject; the field is transient, so the marker survives the read
        // and pcIsDetached does not count it as a real detached state. pcStateManager is transient
        // too, so a deserialized copy starts unmanaged.
        pcSetDetachedState(PersistenceCapable.DESERIALIZED);
        ois.defaultReadObject();
    }

    /**
     * Never assigned in this class, so it stays 0 and absolute field numbers equal positions in
     * pcFieldNames.
     */
    private static int pcInheritedFieldCount;

    /**
     * Names, types and flags are parallel arrays indexed by local field number; their order must
     * match the switch cases and accessor offsets.
     */
    private static String[] pcFieldNames =   { "creationDate", "creationUser", "details", "email", "familyName", "givenName", "incidentDate", "incidentId", "incidentRef", "phone", "summary" };

    /**
     * Long.TYPE stands for the primitive id.
     */
    private static Class[] pcFieldTypes = {
        Date.class, String.class, String.class, String.class, String.class, String.class,
        Date.class,
        Long.TYPE,
        String.class, String.class, String.class };

    private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 26, 26,
        26, 26 };

    private static Class pcPCSuperclass = null;

    /**
     * Null means unmanaged, and every pc helper checks it first; transient, so it is never
     * serialized with the data.
     */
    protected transient StateManager pcStateManager;

    // registers the metadata once all static fields above are initialised
    static {
        // Registers under the alias Incident and passes a new instance, which runs the constructor
        // during class initialisation.
        PCRegistry.register(Incident.class,
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "Incident", new Incident());
    }

}
