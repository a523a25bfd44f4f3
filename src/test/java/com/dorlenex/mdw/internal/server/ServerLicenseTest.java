/*
 * Runs the server with a licence server configured, through ServerTestSupport.licensed, so the
 * workbench checkout fails. The first test checks the Java side: getWorkbench throws, and a second
 * call throws the very same exception object. The other tests check the HTTP side of that kept
 * failure.
 */
package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import org.junit.jupiter.api.Test;

/**
 * The server checks out MDW_SERVER when its workbench is created, from the licence server named by
 * the mdw.license context parameter; the FLEXlm stand-in refuses it. The failure is kept, and
 * every request through the discovery filter is answered 403, except help pages.
 */
class ServerLicenseTest {

	@Test
	void theServerLicenceIsRefusedOnce() throws Exception {
		ServerTestSupport.licensed();
		CoreException first = assertThrows(CoreException.class, () -> MDWorkbenchServer.INSTANCE.getWorkbench());
		assertTrue(first.getMessage().contains("No licence for feature MDW_SERVER"), first.getMessage());
		// The message also names the licence server that was asked.
		assertTrue(first.getMessage().contains(ServerTestSupport.LICENSE_SERVER), first.getMessage());
		// not created again
		assertSame(first, assertThrows(CoreException.class, () -> MDWorkbenchServer.INSTANCE.getWorkbench()));
	}

	@Test
	void requestsAreRefusedByTheDiscoveryFilter() throws Exception {
		String url = ServerTestSupport.licensed();
		// The paths include a launch with a valid service id, so the 403 can only come from the
		// licence refusal, not from a bad request.
		for (String path : new String[] { "/metamodel", "/service", "/launch?id=" + ServerTestSupport.SERVICE_ID, "/storage" }) {
			ServerTestSupport.Answer answer = ServerTestSupport.get(url + path, null);
			assertEquals(403, answer.status, path);
			assertTrue(answer.body.contains("No licence for feature MDW_SERVER"), answer.body);
		}
	}

	@Test
	void helpPagesAreNotChecked() throws Exception {
		String url = ServerTestSupport.licensed();
		ServerTestSupport.Answer answer = ServerTestSupport.get(url + "/Help/index.html", null);
		// Anything but 403 shows the request got past the check; 404 is what answers it then.
		assertNotEquals(403, answer.status);
		assertEquals(404, answer.status);
	}

}
