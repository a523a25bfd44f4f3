/*
 * Validates the root services of a DngTestServer. The right credentials and publisher give an OK
 * status, while a foreign publisher, a wrong password or an unreachable host give a failing status
 * rather than an exception. DngValidateConnection is refused its licence when built, so the
 * validation runs through a ValidateConnection subclass that applies the same publisher check.
 */
package com.dorlenex.oslc.app.dng;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.oslc.app.dng.model.DngRootServices;
import com.dorlenex.oslc.app.dng.requests.DngValidateConnection;
import com.dorlenex.oslc.client.ClientAuthenticationException;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.GetResource;
import com.dorlenex.oslc.client.requests.ValidateConnection;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Connect and sign in to DOORS Next: the validation of the root services. DngValidateConnection
 * activates its licence, which the stand-in refuses; the validation is then run from just behind
 * that check, with the publisher that DngValidateConnection requires.
 */
class DngConnectionTest {

    private DngTestServer server;

    @BeforeEach
    void start() throws Exception {
        server = new DngTestServer();
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /** What DngValidateConnection does once its licence is activated. */
    private static ValidateConnection<DngRootServices> validation(OslcClient client, java.net.URI rootServices) {
        // Typed to DngRootServices, so call receives the parsed root services and checks only
        // their publisher.
        return new ValidateConnection<DngRootServices>(client, rootServices, DngRootServices.class) {
            @Override
            protected IStatus call(DngRootServices services) {
                // This identifier matches the server's default publisher field; changing either
                // side makes the check fail.
                return validatePublisher(services, "http://jazz.net/application/rm");
            }
        };
    }

    @Test
    void licenceIsRefused() {
        OslcClient client = new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD);
        assertThrows(SecurityException.class, () -> new DngValidateConnection(client, server.rootServices()));
        // The licence check comes before any request, so the server logged nothing.
        assertTrue(server.requests.isEmpty());
    }

    @Test
    void validatesTheRootServicesOfARequirementsServer() {
        OslcClient client = new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD);
        IStatus status = validation(client, server.rootServices()).call();
        assertTrue(status.isOK(), status::toString);
        // Reads the root services again to check that the publisher's title was parsed.
        DngRootServices services = new GetResource<>(client, server.rootServices(), DngRootServices.class).get();
        assertEquals("Requirements Management", services.getPublisher().getTitle());
    }

    @Test
    void refusesAnotherPublisher() {
        // The server writes this field into every root services reply, so the check now sees
        // another application.
        server.publisher = "http://jazz.net/application/ccm";
        IStatus status = validation(new OslcClient(DngTestServer.USER, DngTestServer.PASSWORD), server.rootServices()).call();
        assertEquals(IStatus.ERROR, status.getSeverity());
        assertTrue(status.getMessage().contains("not published by"), status.getMessage());
    }

    @Test
    void signInWithAWrongPasswordFails() {
        IStatus status = validation(new OslcClient(DngTestServer.USER, "wrong"), server.rootServices()).call();
        assertFalse(status.isOK());
        // The server answered 401, and the validation reports it in the status instead of
        // throwing.
        assertTrue(status.getException() instanceof ClientAuthenticationException, String.valueOf(status.getException()));
        // A client with no credentials gets the same 401, and a plain GetResource throws it.
        assertThrows(ClientAuthenticationException.class,
                () -> new GetResource<>(new OslcClient(), server.rootServices(), DngRootServices.class).get());
    }

    @Test
    void anUnreachableServerGivesAnErrorStatus() {
        java.net.URI nowhere = java.net.URI.create("http://127.0.0.1:1/rm/rootservices");
        // Nothing answers at this address, and the failure still ends as an ERROR status.
        IStatus status = validation(new OslcClient(), nowhere).call();
        assertEquals(IStatus.ERROR, status.getSeverity());
    }
}
