/*
 * Walks discovery from the top, starting with the catalog, which lists the one project. The
 * project's service provider gives the requirements service, whose creation factory names where to
 * post and which shape applies, and that shape is then read. GetDngResourceShape and
 * GetModuleService are refused their licence when built, so the shape is read through
 * GetResourceShape.
 */
package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.oslc.app.dng.requests.GetDngResourceShape;
import com.dorlenex.oslc.app.dng.requests.GetModuleService;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetResource;
import com.dorlenex.oslc.client.requests.GetResourceShape;
import com.dorlenex.oslc.client.requests.GetServiceProvider;
import java.net.URI;
import org.eclipse.lyo.oslc4j.core.model.CreationFactory;
import org.eclipse.lyo.oslc4j.core.model.ResourceShape;
import org.eclipse.lyo.oslc4j.core.model.Service;
import org.eclipse.lyo.oslc4j.core.model.ServiceProvider;
import org.eclipse.lyo.oslc4j.core.model.ServiceProviderCatalog;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Discover projects and services: the catalog of projects, a project's services and creation
 * factories, and the shape of its requirements.
 */
class DngDiscoveryTest {

    private DngTestServer server;
    private OslcClient client;

    @BeforeEach
    void start() throws Exception {
        server = new DngTestServer();
        client = new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD);
    }

    @AfterEach
    void stop() {
        server.close();
    }

    @Test
    void discoversProjectsAndTheirServices() {
        ServiceProviderCatalog catalog = new GetResource<>(client, server.catalog(), ServiceProviderCatalog.class).get();
        // The server's catalog always holds exactly one provider, and it points at project().
        assertEquals(1, catalog.getServiceProviders().length);
        URI project = catalog.getServiceProviders()[0].getAbout();
        assertEquals(server.project(), project);

        // GetServiceProvider reads the services document that the catalog pointed to.
        ServiceProvider provider = new GetServiceProvider(client, project).get();
        assertEquals("Project 1", provider.getTitle());
        Service service = provider.getServices()[0];
        // The service's domain is the requirements management namespace the server builds it with.
        assertEquals(URI.create("http://open-services.net/ns/rm#"), service.getDomain());
        CreationFactory factory = service.getCreationFactories()[0];
        // Both URIs come from the same server helpers the tests use, so the client parsed them
        // without change.
        assertEquals(server.requirementFactory(), factory.getCreation());
        assertEquals(server.requirementShape(), factory.getResourceShapes()[0]);
    }

    @Test
    void readsTheShapeOfRequirements() {
        assertThrows(SecurityException.class, () -> new GetDngResourceShape(client, server.requirementShape()));
        ResourceShape shape = new GetResourceShape(client, server.requirementShape()).get();
        assertEquals("Requirement", shape.getTitle());
        // The server's shape has a single property, the Dublin Core title.
        assertEquals(URI.create("http://purl.org/dc/terms/title"), shape.getProperties()[0].getPropertyDefinition());
    }

    @Test
    void moduleServiceLicenceIsRefused() {
        assertThrows(SecurityException.class, () -> new GetModuleService(client, server.project()));
    }
}
