/*
 * Checks that Incident.toString prints one field per line and leaves out the object's
 * persistence-state fields.
 */
package com.syveno.webinars.persistence.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AbstractTest {

    @Test
    public void printsOneFieldALineWithoutTransientState() {
        Incident incident = new Incident();
        incident.setIncidentRef("001");
        // Giving the detached state a value makes the assertions below check that a filled-in
        // field is still left out.
        incident.pcSetDetachedState("state");

        String text = incident.toString();

        // Each field is printed on its own line, indented by two spaces, and a null value appears
        // as <null>.
        assertTrue(text.contains("\n  incidentRef=001\n"));
        assertTrue(text.contains("\n  summary=<null>\n"));
        assertFalse(text.contains("pcStateManager"));
        assertFalse(text.contains("pcDetachedState"));
    }
}
