package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The structure of an external repository, through the structure provider contributed for its
 * metamodel (the DOORS one of 046), from just behind the discovery filter's licence check: the
 * provider needs the server workbench to read the database, and that workbench was refused its
 * MDW_SERVER licence.
 */
class ServerStructureTest {

	@Test
	void theDoorsStructureNeedsItsConnectionAndTheLicensedWorkbench() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		assertEquals(400, ServerTestSupport.get(url + "/structure", null).status);
		ServerTestSupport.Answer unknown = ServerTestSupport.get(url + "/structure?metamodel=none", null);
		assertEquals(404, unknown.status);
		assertTrue(unknown.body.contains("No structure provider registered for this metamodel: none"), unknown.body);

		// the connection is given by headers or parameters
		ServerTestSupport.Answer missing = ServerTestSupport.get(url + "/structure?metamodel=doors", null);
		assertEquals(400, missing.status, missing.body);
		assertTrue(missing.body.contains("doors.portserver"), missing.body);

		ServerTestSupport.Answer refused = ServerTestSupport.get(url + "/structure?metamodel=doors&doors.portserver=36677@doors&doors.user=jane&doors.password=pw", null);
		assertEquals(500, refused.status, refused.body);
		assertTrue(refused.body.contains("No licence for feature MDW_SERVER"), refused.body);
	}

}
