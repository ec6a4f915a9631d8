/*
 * Round-trips Incident objects through the Bindy CSV format using two direct routes, one for
 * unmarshal and one for marshal. A fresh Camel context is started before each test and stopped
 * after it.
 */
package com.syveno.webinars.persistence.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.camel.CamelContext;
import org.apache.camel.CamelExecutionException;
import org.apache.camel.ProducerTemplate;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.dataformat.bindy.csv.BindyCsvDataFormat;
import org.apache.camel.impl.DefaultCamelContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IncidentCsvTest {

    /**
     * The fields are ref, date in dd-MM-yyyy, given name, family name, summary, details, email and
     * phone, and each line ends in CRLF. The marshal check compares against this exact string, so
     * the separators and line endings must match the format's output.
     */
    private static final String CSV = "001,24-12-2023,Ann,Lee,Fire,Kitchen fire,ann@example.org,0101\r\n"
        + "002,01-02-2024,Bob,Ray,Flood,Cellar flooded,bob@example.org,0202\r\n";

    private CamelContext camel;
    private ProducerTemplate template;

    @Before
    public void startRoutes() throws Exception {
        camel = new DefaultCamelContext();
        camel.addRoutes(new RouteBuilder() {
            @Override
            public void configure() {
                // Both routes share one data format, so reading and writing use the same field
                // layout.
                BindyCsvDataFormat bindy = new BindyCsvDataFormat(Incident.class);
                from("direct:unmarshal").unmarshal(bindy);
                from("direct:marshal").marshal(bindy);
            }
        });
        camel.start();
        template = camel.createProducerTemplate();
    }

    @After
    public void stopRoutes() {
        camel.stop();
    }

    @Test
    public void readsLinesIntoIncidentsAndWritesThemBack() throws Exception {
        // The two CSV lines become a List holding two Incident objects, kept in file order.
        List<?> incidents = template.requestBody("direct:unmarshal", CSV, List.class);

        assertEquals(2, incidents.size());
        Incident first = (Incident) incidents.get(0);
        assertEquals("001", first.getIncidentRef());
        // The text 24-12-2023 is read day first, which gives 24 December 2023 at midnight in the
        // default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2023-12-24"), first.getIncidentDate());
        assertEquals("Ann", first.getGivenName());
        assertEquals("Lee", first.getFamilyName());
        assertEquals("Fire", first.getSummary());
        assertEquals("Kitchen fire", first.getDetails());
        assertEquals("ann@example.org", first.getEmail());
        assertEquals("0101", first.getPhone());
        // The CSV has no id column, so incidentId keeps its default of 0.
        assertEquals(0, first.getIncidentId());
        assertEquals("Bob", ((Incident) incidents.get(1)).getGivenName());

        // Marshalling the parsed list has to give back the input character for character,
        // including the CRLF endings.
        assertEquals(CSV, template.requestBody("direct:marshal", incidents, String.class));
    }

    @Test
    public void refusesADateInAnotherForm() {
        try {
            // Here the date is in yyyy-MM-dd form. Camel wraps the resulting parse failure in a
            // CamelExecutionException whose cause is an IllegalArgumentException.
            template.requestBody("direct:unmarshal", "003,2024-02-01,Cy,Day,Theft,Bike,cy@example.org,0303\r\n");
            fail("a yyyy-MM-dd date was read");
        } catch (CamelExecutionException expected) {
            assertTrue(expected.getCause() instanceof IllegalArgumentException);
        }
    }
}
