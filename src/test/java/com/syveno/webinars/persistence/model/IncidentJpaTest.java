/*
 * Runs Incident through the "incidents" persistence unit: create, query, update and remove, plus
 * merging back a copy that was detached by serialization. The factory is opened once for the
 * class, and each step uses its own entity manager. Because of that, every check reads state that
 * was committed by an earlier transaction.
 */
package com.syveno.webinars.persistence.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class IncidentJpaTest {

    /**
     * Shared by every test in the class, so the tests pick out their rows by the ids they created
     * and do not rely on the table being empty.
     */
    private static EntityManagerFactory factory;

    @BeforeClass
    public static void open() {
        factory = Persistence.createEntityManagerFactory("incidents");
    }

    @AfterClass
    public static void close() {
        factory.close();
    }

    /**
     * Fills every field. The two dates are one day (86400000 ms) and two days (172800000 ms) after
     * the epoch.
     */
    private static Incident incident(String ref) {
        Incident incident = new Incident();
        incident.setIncidentRef(ref);
        incident.setIncidentDate(new Date(86400000L));
        incident.setGivenName("Ann");
        incident.setFamilyName("Lee");
        incident.setSummary("Fire");
        incident.setDetails("Kitchen fire");
        incident.setEmail("ann@example.org");
        incident.setPhone("0101");
        incident.setCreationUser("clerk");
        incident.setCreationDate(new Date(172800000L));
        return incident;
    }

    /** The printed fields, without the object's identity. */
    private static String text(Incident incident) {
        // Drops everything before the first '[', so two instances with the same fields print
        // identical text even though their identities differ.
        return incident.toString().replaceFirst("^[^\\[]*", "");
    }

    @Test
    public void storesQueriesChangesAndRemoves() {
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        Incident first = incident("S1");
        Incident second = incident("S2");
        em.persist(first);
        em.persist(second);
        em.getTransaction().commit();
        em.close();
        // The ids are assigned by persist and commit, so after commit each one is nonzero and the
        // two differ.
        assertNotEquals(0, first.getIncidentId());
        assertNotEquals(first.getIncidentId(), second.getIncidentId());

        em = factory.createEntityManager();
        // Ordering by ref puts S1 first, which lets read.get(0) be compared with the first
        // incident.
        List<Incident> read = em.createQuery("select i from Incident i"
                + " where i.incidentId in (:first, :second) order by i.incidentRef", Incident.class)
            .setParameter("first", first.getIncidentId())
            .setParameter("second", second.getIncidentId()).getResultList();
        assertEquals(2, read.size());
        Incident loaded = read.get(0);
        assertEquals(first.getIncidentId(), loaded.getIncidentId());
        assertEquals(text(first), text(loaded));
        assertEquals(text(second), text(read.get(1)));

        // The loaded incident is still managed by this entity manager, so the change to summary is
        // written at commit without any merge.
        em.getTransaction().begin();
        loaded.setSummary("Grease fire");
        em.getTransaction().commit();
        em.close();

        em = factory.createEntityManager();
        // A new entity manager reads the committed value back from the store.
        assertEquals("Grease fire", em.find(Incident.class, first.getIncidentId()).getSummary());
        em.getTransaction().begin();
        em.remove(em.find(Incident.class, first.getIncidentId()));
        em.getTransaction().commit();
        // After the removal commits, find returns null for that id, while the second row is left
        // untouched.
        assertNull(em.find(Incident.class, first.getIncidentId()));
        assertEquals("S2", em.find(Incident.class, second.getIncidentId()).getIncidentRef());
        em.close();
    }

    @Test
    public void mergesASerializedCopyBack() throws Exception {
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        Incident stored = incident("D1");
        em.persist(stored);
        em.getTransaction().commit();
        em.close();
        long id = stored.getIncidentId();

        em = factory.createEntityManager();
        Incident loaded = em.find(Incident.class, id);
        // The managed instance is serialized while its entity manager is still open.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(loaded);
        }
        em.close();

        Incident copy = (Incident) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The deserialized copy counts as detached, so merge has to match it to the stored row by
        // its id.
        assertTrue(copy.pcIsDetached());
        copy.setDetails("Put out by hand");

        em = factory.createEntityManager();
        em.getTransaction().begin();
        // Merge copies the changed details onto the managed row. Fields that were not changed,
        // such as the ref, keep their stored values.
        em.merge(copy);
        em.getTransaction().commit();
        em.close();

        em = factory.createEntityManager();
        Incident merged = em.find(Incident.class, id);
        assertEquals("Put out by hand", merged.getDetails());
        assertEquals("D1", merged.getIncidentRef());
        em.close();
    }
}
