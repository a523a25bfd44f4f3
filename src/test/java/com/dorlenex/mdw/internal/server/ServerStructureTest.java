/*
 * Queries /structure for the doors metamodel twice. First it goes through the server as it stands,
 * where the workbench was refused. Then it uses a workbench planted into MDWorkbenchServerImpl by
 * reflection, swapping the private workbench and workbenchException fields. The finally block
 * restores both fields, shuts the planted workbench down and clears mdw.license, so the refused
 * state the other tests expect is back afterwards. Both paths end in a licence refusal, and the
 * assertions pin which check refuses.
 */
package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.lang.reflect.Field;
import java.util.Map;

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
		// A missing metamodel is 400, and an unknown one is 404 with a message naming it.
		assertEquals(400, ServerTestSupport.get(url + "/structure", null).status);
		ServerTestSupport.Answer unknown = ServerTestSupport.get(url + "/structure?metamodel=none", null);
		assertEquals(404, unknown.status);
		assertTrue(unknown.body.contains("No structure provider registered for this metamodel: none"), unknown.body);

		// the connection is given by headers or parameters
		ServerTestSupport.Answer missing = ServerTestSupport.get(url + "/structure?metamodel=doors", null);
		assertEquals(400, missing.status, missing.body);
		// The 400 names doors.portserver, the connection value that is missing.
		assertTrue(missing.body.contains("doors.portserver"), missing.body);

		// With the connection complete, the refusal of the server workbench surfaces as 500.
		ServerTestSupport.Answer refused = ServerTestSupport.get(url + "/structure?metamodel=doors&doors.portserver=36677@doors&doors.user=jane&doors.password=pw", null);
		assertEquals(500, refused.status, refused.body);
		assertTrue(refused.body.contains("No licence for feature MDW_SERVER"), refused.body);
	}

	/**
	 * With the workbench that the server creates before its MDW_SERVER checkout, and the doors
	 * metamodel with the connectors of 034's plugin.xml as loaded behind their checks, the provider
	 * reads the database through the "Application" reader: the connector's licence check refuses
	 * it, and behind that check the reader's own one.
	 */
	@Test
	void theDoorsStructureIsReadByTheApplicationReader() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// Set before the workbench is created, so its checks ask the same licence server that the
		// assertion below names.
		System.setProperty("mdw.license", ServerTestSupport.LICENSE_SERVER);
		MDWorkbench workbench = MDWorkbenchFactory.create();
		AbstractStaticMetamodel doors = BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName());
		// Loads the connectors declared for the project named 034_mdw, then registers the
		// metamodel with the new workbench.
		BehindLicenseCheck.connectors(doors, "034_mdw");
		BehindLicenseCheck.register(workbench, doors);
		Field held = MDWorkbenchServerImpl.class.getDeclaredField("workbench");
		Field refusal = MDWorkbenchServerImpl.class.getDeclaredField("workbenchException");
		held.setAccessible(true);
		refusal.setAccessible(true);
		// The current refusal is kept so that finally can put it back.
		Object kept = refusal.get(MDWorkbenchServerImpl.INSTANCE);
		held.set(MDWorkbenchServerImpl.INSTANCE, workbench);
		// With a workbench held and no refusal recorded, the server now sees a workbench to hand
		// to the provider.
		refusal.set(MDWorkbenchServerImpl.INSTANCE, null);
		try {
			ServerTestSupport.Answer answer = ServerTestSupport.get(url + "/structure?metamodel=doors&doors.portserver=36677@doors&doors.user=jane&doors.password=pw", null);
			assertEquals(500, answer.status, answer.body);
			// This time the refusal is MDW_RUNTIME from the connector's check, not MDW_SERVER.
			assertTrue(answer.body.contains("LicenseException: No licence for feature MDW_RUNTIME in " + ServerTestSupport.LICENSE_SERVER), answer.body);
			Model model = BehindLicenseCheck.writableModel(doors);
			// Reads directly with the Application reader and doors.ignoreConnectorUI set, which
			// reaches the reader's own check past the connector's.
			SecurityException e = assertThrows(SecurityException.class, () -> BehindLicenseCheck.read(model, "Application", null, Map.of("doors.ignoreConnectorUI", true)));
			assertTrue(e.getMessage().startsWith("No licence for feature MDW_DOORS_DXL_READER"), e.getMessage());
		} finally {
			// The fields are restored first, then the planted workbench is shut down, then the
			// property is cleared.
			held.set(MDWorkbenchServerImpl.INSTANCE, null);
			refusal.set(MDWorkbenchServerImpl.INSTANCE, kept);
			workbench.shutdown();
			System.clearProperty("mdw.license");
		}
	}

}
