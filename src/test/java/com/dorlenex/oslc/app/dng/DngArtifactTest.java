/*
 * Exercises the private artifact requests against a fresh DngTestServer per test. The licensed
 * request classes throw SecurityException when built, so each test asserts that first. It then
 * drives the same exchange through GetArtifact, GetTask, CorrelatorService and the putArtifact
 * helper, and checks both what the client parsed and what the server now holds. Child order
 * changes go through ChildrenChangeBuilder, and each step is a PUT that must carry the ETag
 * returned by the step before.
 */
package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.app.dng.internal.model.Artifact;
import com.dorlenex.oslc.app.dng.internal.model.Task;
import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChange;
import com.dorlenex.oslc.app.dng.internal.requests.ChildrenChangeBuilder;
import com.dorlenex.oslc.app.dng.internal.requests.CorrelatorService;
import com.dorlenex.oslc.app.dng.internal.requests.DngInternalHeaders;
import com.dorlenex.oslc.app.dng.internal.requests.GetArtifact;
import com.dorlenex.oslc.app.dng.internal.requests.GetTask;
import com.dorlenex.oslc.app.dng.internal.requests.RmArtifactEntityBuilder;
import com.dorlenex.oslc.app.dng.requests.SetRequirementChildren;
import com.dorlenex.oslc.app.dng.requests.SetRequirementHeading;
import com.dorlenex.oslc.client.ClientResponse;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.OslcResource;
import com.dorlenex.oslc.client.requests.AbstractResourceRequest;
import com.dorlenex.oslc.client.requests.ResourceResponse;
import com.dorlenex.oslc.domain.config.model.OslcConfig;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import javax.ws.rs.core.HttpHeaders;
import org.eclipse.lyo.oslc4j.core.model.OslcMediaType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The private artifact requests that the module and hierarchy jobs rest on: read an artifact's
 * heading and ordered children, change them, follow a deletion task, and map legacy URIs through
 * the correlator. SetRequirementChildren and SetRequirementHeading activate their licence, which
 * the stand-in refuses; the change is then sent as they send it once past the check.
 */
class DngArtifactTest {

    private DngTestServer server;
    private OslcClient client;

    @BeforeEach
    void start() throws Exception {
        // A new server per test gives empty artifact, request and correlator collections, with
        // artifact ids counted from TX_1.
        server = new DngTestServer();
        client = new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD);
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /** The private PUT of SetRequirementChildren and SetRequirementHeading, behind their licence check. */
    private ResourceResponse<Void> putArtifact(URI uri, String eTag, Object entity) {
        return new AbstractResourceRequest<ResourceResponse<Void>>(client, uri) {
            @Override
            protected ClientResponse call(OslcResource resource) {
                // DngTestServer routes a PUT marked private to updateView, which changes only the
                // heading and the children; unmarked, the same body would replace the artifact's
                // public graph.
                DngInternalHeaders.setPrivateRequest(resource);
                // The server answers 412 when this ETag differs from the artifact's current
                // version.
                resource.header(HttpHeaders.IF_MATCH, eTag);
                resource.contentType(OslcMediaType.APPLICATION_RDF_XML_TYPE);
                resource.accept(OslcMediaType.APPLICATION_RDF_XML_TYPE);
                return resource.put(entity);
            }

            @Override
            protected ResourceResponse<Void> createResponse(OslcResource resource, ClientResponse response) {
                return createResourceResponse(response, Void.class);
            }
        }.call();
    }

    @Test
    void readsAndReordersTheChildrenOfAnArtifact() {
        URI parent = server.addArtifact(DngTestServer.RM + "Requirement", "Brakes");
        URI a = server.addArtifact(DngTestServer.RM + "Requirement", "A");
        URI b = server.addArtifact(DngTestServer.RM + "Requirement", "B");
        URI c = server.addArtifact(DngTestServer.RM + "Requirement", "C");
        // Seeds the structure directly in the server, since over HTTP only a private PUT changes
        // children.
        server.artifacts.get(parent.getPath()).children.addAll(Arrays.asList(a, b));

        // The constructor throws before sending anything, so the rest of the test runs the request
        // by hand.
        assertThrows(SecurityException.class, () -> new SetRequirementChildren(client, parent, Arrays.asList(c, a)));
        ResourceResponse<Artifact> read = new GetArtifact(client, parent).call();
        assertEquals(Arrays.asList(a, b), Arrays.asList(read.getEntity().getChildren()));
        assertNull(read.getEntity().getStructure());
        // The log entry ends in private only when the request carried the private request type, so
        // this shows that GetArtifact sent it.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET " + parent.getPath()) && r.endsWith("private")));

        // Goes from [a, b] to [c, a]; each ChildrenChange becomes one PUT.
        List<ChildrenChange> changes = new ChildrenChangeBuilder(Arrays.asList(read.getEntity().getChildren()), Arrays.asList(c, a)).build();
        String eTag = read.getETag();
        for (ChildrenChange change : changes) {
            Object entity = RmArtifactEntityBuilder.create().heading(read.getEntity().getIsHeading()).children(change.getChildren()).build();
            // Every PUT raises the version, so the next step needs the ETag just returned;
            // resending the first one would get 412 from the second step.
            eTag = putArtifact(parent, eTag, entity).getETag();
        }
        // Checked both in the server's state and by reading the artifact again.
        assertEquals(Arrays.asList(c, a), server.artifacts.get(parent.getPath()).children);
        assertEquals(Arrays.asList(c, a), Arrays.asList(new GetArtifact(client, parent).call().getEntity().getChildren()));
    }

    @Test
    void setsTheHeadingFlag() {
        URI uri = server.addArtifact(DngTestServer.RM + "Requirement", "Introduction");
        assertThrows(SecurityException.class, () -> new SetRequirementHeading(client, uri, "\"1\"", true));
        ResourceResponse<Artifact> read = new GetArtifact(client, uri).call();
        // A new artifact has no heading flag, so the view carries no isHeading at all.
        assertNull(read.getEntity().getIsHeading());
        putArtifact(uri, read.getETag(), RmArtifactEntityBuilder.create().heading(true).build());
        assertEquals(Boolean.TRUE, new GetArtifact(client, uri).call().getEntity().getIsHeading());
    }

    @Test
    void readsADeletionTask() {
        // The server answers any task path as complete, so no deletion has to run first.
        Task task = new GetTask(client, server.uri("/tasks/1")).call();
        assertTrue(task.isComplete());
        assertEquals(100, task.getTaskProgress());
        // GetTask clears the types it read, the Task type it inserted among them.
        assertNull(task.getTypes());
    }

    @Test
    void mapsLegacyUrisThroughTheCorrelator() {
        URI legacy = server.uri("/resources/_legacy1");
        URI current = server.uri("/resources/TX_42");
        server.correlator.put(legacy.toString(), current.toString());
        URI stream = server.uri("/cm/stream/_S1");

        // The configuration context on the legacy URI is kept and put back on the converted URI.
        assertEquals(OslcConfig.addContext(current, stream), CorrelatorService.convert(client, OslcConfig.addContext(legacy, stream)));
        long posts = server.requests.stream().filter(r -> r.startsWith("POST /rm/correlator")).count();
        // One POST carries the lookup to the correlator.
        assertEquals(1, posts);
        // Cached: another configuration of the same concept needs no new request.
        assertEquals(current, CorrelatorService.convert(client, legacy));
        assertEquals(posts, server.requests.stream().filter(r -> r.startsWith("POST /rm/correlator")).count());
        assertFalse(CorrelatorService.isDisabledFor(legacy));
    }

    @Test
    void anOldServerWithoutCorrelatorKeepsTheUris() {
        // The correlator now answers 404.
        server.correlatorAvailable = false;
        URI uri = server.uri("/resources/_old");
        // With no correlator, the URI comes back unchanged and the service records that it is
        // disabled for it.
        assertEquals(uri, CorrelatorService.convert(client, uri));
        assertTrue(CorrelatorService.isDisabledFor(uri));
    }
}
