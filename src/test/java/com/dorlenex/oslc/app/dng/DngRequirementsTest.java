/*
 * Creates, reads, updates and deletes requirements on a fresh DngTestServer per test. The licensed
 * DNG request classes throw SecurityException when built, so each test runs the same job through
 * the generic PostResource, GetResource, PutResource and DeleteResource. Results are checked both
 * through the client and in the server's stored graphs. The create helper is the shared first
 * step, and writesChangesBack relies on the server counting ETags from "1" and refusing a stale
 * one with 412.
 */
package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.app.dng.model.DngRequirement;
import com.dorlenex.oslc.app.dng.requests.CreateRequirement;
import com.dorlenex.oslc.app.dng.requests.DeleteArtifact;
import com.dorlenex.oslc.app.dng.requests.GetRequirement;
import com.dorlenex.oslc.app.dng.requests.UpdateRequirement;
import com.dorlenex.oslc.client.ClientWebException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.DeleteResource;
import com.dorlenex.oslc.client.requests.GetResource;
import com.dorlenex.oslc.client.requests.PostResource;
import com.dorlenex.oslc.client.requests.PutResource;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;
import java.net.URI;
import org.apache.jena.vocabulary.DCTerms;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Requirements: create, read into DngRequirement, write changes back and delete. The DNG requests
 * (CreateRequirement, GetRequirement, UpdateRequirement, DeleteArtifact) activate their licence,
 * which the stand-in refuses; each job then runs from just behind the check, through the request
 * that the DNG request extends, with the same arguments.
 */
class DngRequirementsTest {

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

    /**
     * Posts a new requirement to the factory and returns the URI the server gave it; the test
     * fails unless exactly one artifact was added.
     */
    private URI create(String title, String text) {
        DngRequirement requirement = new DngRequirement();
        requirement.setTitle(title);
        requirement.setPrimaryText(text);
        // The shape and parent folder go into the posted graph, and the tests read them back
        // later.
        requirement.setInstanceShape(server.requirementShape());
        requirement.setParentFolder(server.uri("/folders/_F1"));
        int before = server.artifacts.size();
        new PostResource<DngRequirement, Void>(client, server.requirementFactory(), requirement).call();
        assertEquals(before + 1, server.artifacts.size());
        // artifacts keeps insertion order, so the last key is the one just stored, a path such as
        // /rm/resources/TX_1. Removing /rm leaves /resources/TX_1, and uri puts it back after the
        // server's base.
        String path = server.artifacts.keySet().stream().reduce((a, b) -> b).get();
        return server.uri(path.substring("/rm".length()));
    }

    @Test
    void licenceIsRefused() {
        URI uri = server.uri("/resources/TX_1");
        DngRequirement requirement = new DngRequirement();
        assertThrows(SecurityException.class, () -> new GetRequirement(client, uri));
        assertThrows(SecurityException.class, () -> new CreateRequirement(client, server.requirementFactory(), requirement));
        assertThrows(SecurityException.class, () -> new UpdateRequirement(client, uri, "\"1\"", requirement));
        // No request reached the server, since every constructor threw first.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    void createsARequirement() {
        URI uri = create("Braking distance", "<div xmlns=\"http://www.w3.org/1999/xhtml\">The car stops within 40 m.</div>");
        // The graph the server stored for the new artifact, read without going through the client.
        var model = server.artifacts.get(uri.getPath()).model;
        var resource = model.getResource(uri.toString());
        assertEquals("Braking distance", resource.getProperty(DCTerms.title).getString());
        // The parent folder is stored as the navigation parent link of the resource.
        assertTrue(resource.hasProperty(model.createProperty("http://jazz.net/ns/rm/navigation#parent"), model.createResource(server.uri("/folders/_F1").toString())));
    }

    @Test
    void readsARequirementIntoTheModel() {
        URI uri = create("Braking distance", "<div xmlns=\"http://www.w3.org/1999/xhtml\">The car stops within 40 m.</div>");
        ResourceResponse<DngRequirement> response = new GetResource<>(client, uri, DngRequirement.class).call();
        DngRequirement requirement = response.getEntity();
        assertEquals(uri, requirement.getAbout());
        assertEquals("Braking distance", requirement.getTitle());
        assertTrue(requirement.getPrimaryText().contains("The car stops within 40 m."), requirement.getPrimaryText());
        assertEquals(server.uri("/folders/_F1"), requirement.getParentFolder());
        assertEquals(server.requirementShape(), requirement.getInstanceShape());
        // A new artifact is at version 1, which the server quotes as the ETag.
        assertEquals("\"1\"", response.getETag());
    }

    @Test
    void readsARequirementInAConfiguration() {
        URI uri = create("Braking distance", "<div xmlns=\"http://www.w3.org/1999/xhtml\">text</div>");
        // The artifact URI with a configuration context added as a query parameter.
        URI inStream = OslcConfig.addContext(uri, server.uri("/cm/stream/_S1"));
        DngRequirement requirement = new GetResource<>(client, inStream, DngRequirement.class).get();
        // The server looks artifacts up by path alone and returns the subject as stored, so the
        // about URI carries no context.
        assertEquals(uri, requirement.getAbout());
        // The last logged request is this GET, and the log keeps its query.
        assertTrue(server.requests.get(server.requests.size() - 1).contains("oslc_config.context="));
    }

    @Test
    void writesChangesBack() {
        URI uri = create("Braking distance", "<div xmlns=\"http://www.w3.org/1999/xhtml\">text</div>");
        ResourceResponse<DngRequirement> read = new GetResource<>(client, uri, DngRequirement.class).call();
        DngRequirement requirement = read.getEntity();
        requirement.setTitle("Braking distance on wet roads");
        // A PUT with ETag "1" is accepted and moves the artifact to version 2.
        new PutResource<DngRequirement, Void>(client, uri, read.getETag(), requirement).call();

        ResourceResponse<DngRequirement> reread = new GetResource<>(client, uri, DngRequirement.class).call();
        assertEquals("Braking distance on wet roads", reread.getEntity().getTitle());
        // The parent folder survives because the whole graph was read and sent back, and the
        // server replaces the graph with the body.
        assertEquals(server.uri("/folders/_F1"), reread.getEntity().getParentFolder());
        assertEquals("\"2\"", reread.getETag());

        // The ETag read first is stale now: the server refuses the change.
        requirement.setTitle("lost update");
        // read still holds "1" while the server is at "2".
        ClientWebException stale = assertThrows(ClientWebException.class,
                () -> new PutResource<DngRequirement, Void>(client, uri, read.getETag(), requirement).call());
        assertEquals(412, stale.getResponse().getStatusCode());
        // The refused PUT changed nothing.
        assertEquals("Braking distance on wet roads", new GetResource<>(client, uri, DngRequirement.class).get().getTitle());
    }

    @Test
    void deletesARequirement() {
        URI uri = create("Obsolete", "<div xmlns=\"http://www.w3.org/1999/xhtml\">text</div>");
        assertThrows(SecurityException.class, () -> new DeleteArtifact(client, uri));
        // A public DELETE removes the artifact and answers 200; a private one would answer 202
        // with a task.
        new DeleteResource(client, uri).call();
        assertFalse(server.artifacts.containsKey(uri.getPath()));
        ClientWebException missing = assertThrows(ClientWebException.class, () -> new GetResource<>(client, uri, DngRequirement.class).get());
        assertEquals(404, missing.getResponse().getStatusCode());
        assertNotNull(missing.getMessage());
    }
}
