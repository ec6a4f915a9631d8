/*
 * Reads incidents from the CSV file named by the first argument through a one-route Camel context,
 * then saves them and prints them back. The Camel context only turns the file into Incident
 * objects and is closed before any persistence work starts. Every record is persisted in a single
 * transaction of the "incidents" persistence unit. A second entity manager then queries all
 * incidents ordered by id and prints each one.
 */
package com.syveno.webinars.persistence.example;

import java.io.File;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.apache.camel.CamelContext;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.dataformat.bindy.csv.BindyCsvDataFormat;
import org.apache.camel.impl.DefaultCamelContext;

import com.syveno.webinars.persistence.model.Incident;

/**
 * The library's example: reads the incidents of a CSV file through a Camel route, stores them
 * through the persistence unit, then reads them all back and prints each.
 */
public class ImportIncidents {

    public static void main(String[] args) throws Exception {
        BindyCsvDataFormat bindy = new BindyCsvDataFormat(Incident.class);
        // Without this, a file with a single record would come back as a lone Incident instead of
        // a List, and the List-typed request below would fail.
        bindy.setUnwrapSingleInstance(false);
        List<?> incidents;
        // The try-with-resources closes the Camel context once parsing ends, while the parsed list
        // stays usable for the persistence steps.
        try (CamelContext camel = new DefaultCamelContext()) {
            camel.addRoutes(new RouteBuilder() {
                @Override
                public void configure() {
                    from("direct:read").unmarshal(bindy);
                }
            });
            camel.start();
            // The File body is unmarshalled by the direct:read route, and the reply is the list of
            // parsed records.
            incidents = camel.createProducerTemplate().requestBody("direct:read", new File(args[0]), List.class);
        }

        EntityManagerFactory factory = Persistence.createEntityManagerFactory("incidents");
        EntityManager em = factory.createEntityManager();
        em.getTransaction().begin();
        // No record is stored unless the commit below succeeds, because all of them are persisted
        // in one transaction.
        incidents.forEach(em::persist);
        em.getTransaction().commit();
        em.close();

        em = factory.createEntityManager();
        for (Incident incident : em.createQuery("select i from Incident i order by i.incidentId", Incident.class)
                .getResultList()) {
            System.out.println(incident);
        }
        em.close();
        factory.close();
    }
}
