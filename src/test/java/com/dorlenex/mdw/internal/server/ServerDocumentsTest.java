/*
 * Reads the server's discovery documents over HTTP through ServerTestSupport, which also gives the
 * base URL. Each answer is parsed into nested maps and lists with ServerTestSupport.json, so the
 * assertions walk them with casts. Services, extension points and bundles are answered without the
 * server workbench. The metamodel documents depend on that workbench, which was refused its
 * licence. One test therefore builds a standalone workbench of its own and drives
 * ContentProducerFactory directly instead of going through the servlet.
 */
package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.server.response.ContentProducerFactory;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;
import com.dorlenex.mdw.server.MDWorkbenchServer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The documents of the server, from just behind the licence check: services, metamodels,
 * extension points and bundles, in JSON or XML as the Accept header asks.
 */
class ServerDocumentsTest {

	@Test
	void servicesOfTheRegistry() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// A null second argument sends the request without credentials.
		Map<?, ?> services = ServerTestSupport.json(ServerTestSupport.get(url + "/service", null));
		assertEquals(url + "/service", services.get("uri"));
		List<?> list = (List<?>) services.get("services");
		// sorted by name: Copy (an operation), Echo (a rule)
		assertEquals(2, list.size());
		assertEquals(ServerTestSupport.OPERATION_SERVICE_ID, ((Map<?, ?>) list.get(0)).get("id"));
		assertEquals("OPERATION", ((Map<?, ?>) list.get(0)).get("kind"));
		Map<?, ?> service = (Map<?, ?>) list.get(1);
		assertEquals(ServerTestSupport.SERVICE_ID, service.get("id"));
		assertEquals(url + "/service/" + ServerTestSupport.SERVICE_ID, service.get("uri"));
		// launchFactory is the POST target that ServerLaunchTest uses to start this service.
		assertEquals(url + "/launch?id=" + ServerTestSupport.SERVICE_ID, service.get("launchFactory"));
		assertEquals("RULESET", service.get("kind"));
		assertEquals("test::Echo.echo", service.get("rule"));
		assertEquals("Echoes its text", service.get("description"));
		// the version of the bundle that contributes the service
		assertTrue(String.valueOf(service.get("version")).startsWith("3."), String.valueOf(service.get("version")));
		List<String> parameters = new ArrayList<String>();
		for (Object parameter : (List<?>) service.get("parameters")) {
			parameters.add(((Map<?, ?>) parameter).get("name") + ":" + ((Map<?, ?>) parameter).get("type"));
		}
		// The parameters come in this order, not sorted: text before password.
		assertEquals(List.of("text:java.lang.String", "password:java.lang.String"), parameters);
		assertEquals("category", ((Map<?, ?>) ((List<?>) service.get("properties")).get(0)).get("name"));

		// The single-service document must equal the entry in the list field for field, since Map
		// equality compares every entry.
		assertEquals(service, ServerTestSupport.json(ServerTestSupport.get(url + "/service/" + ServerTestSupport.SERVICE_ID, null)));
		// The kind filter leaves only the RULESET service. A kind that matches no known value is
		// 400, not an empty list.
		assertEquals(1, ((List<?>) ServerTestSupport.json(ServerTestSupport.get(url + "/service?kind=RULESET", null)).get("services")).size());
		assertEquals(400, ServerTestSupport.get(url + "/service?kind=OTHER", null).status);
		assertEquals(404, ServerTestSupport.get(url + "/service/none", null).status);

		// XML on request, unknown media types refused
		ServerTestSupport.Answer xml = ServerTestSupport.request("GET", url + "/service", null, "application/xml", null, null);
		// Only the media type before any ";" parameter is compared, so a charset suffix does not
		// matter.
		assertEquals("application/xml", xml.header("Content-Type").split(";")[0]);
		assertTrue(xml.body.contains("<document uri=\"" + url + "/service\">"), xml.body);
		assertTrue(xml.body.contains("<services ") && xml.body.contains(" id=\"" + ServerTestSupport.SERVICE_ID + "\""), xml.body);
		assertTrue(xml.body.contains("<parameters name=\"text\" type=\"java.lang.String\"/>"), xml.body);
		// A media type the server cannot produce is refused with 415.
		assertEquals(415, ServerTestSupport.request("GET", url + "/service", null, "image/png", null, null).status);
	}

	@Test
	void metamodelsNeedTheLicensedWorkbench() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// the server workbench was refused its licence: no metamodel is listed, none is found
		Map<?, ?> metamodels = ServerTestSupport.json(ServerTestSupport.get(url + "/metamodel", null));
		// The list is empty rather than an error, while asking for a single metamodel gives 500
		// with the licence message.
		assertEquals(0, ((List<?>) metamodels.get("metamodels")).size());
		ServerTestSupport.Answer one = ServerTestSupport.get(url + "/metamodel/xml", null);
		assertEquals(500, one.status);
		assertTrue(one.body.contains("No licence for feature MDW_SERVER"), one.body);
	}

	@Test
	void metamodelDocumentOfAWorkbench() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// the document the metamodel servlet writes once the workbench has its licence, here for a
		// metamodel of a standalone workbench
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			// the metamodel and a reader, as declared once their licence checks have passed
			AbstractStaticMetamodel metamodel = BehindLicenseCheck.metamodel(workbench, "xml", XmlPackage.class.getName());
			BehindLicenseCheck.connector(metamodel, ConnectorDescriptorType.MODEL_READER, "XML", "com.dorlenex.mdw.metamodel.xml.io.xml.XMLXMLReader", "xml");
			// The factory is given the discovery helper for the /metamodel base, and the
			// document's uri is built from it, as the check on "uri" below shows.
			ContentProducerFactory factory = new ContentProducerFactory(MDWorkbenchServer.INSTANCE.getDiscoveryHelper(url + "/metamodel"));
			Map<?, ?> document;
			// The content type is passed in the map the way a request header would be, and
			// try-with-resources closes the stream.
			try (InputStream is = factory.createMetamodel(metamodel).getContents(Map.of("Content-Type", "application/json"))) {
				document = ServerTestSupport.json(new String(is.readAllBytes(), StandardCharsets.UTF_8));
			}
			assertEquals("xml", document.get("id"));
			assertEquals(url + "/metamodel/xml", document.get("uri"));
			assertEquals(metamodel.getName(), document.get("name"));
			List<?> readers = (List<?>) document.get("modelReaders");
			// The reader list must match the metamodel's descriptors one to one, and must not be
			// empty.
			assertEquals(metamodel.getModelReaderDescriptors().size(), readers.size());
			assertTrue(readers.size() > 0);
			Map<?, ?> reader = (Map<?, ?>) readers.get(0);
			assertEquals(metamodel.getModelReaderDescriptors().get(0).getName(), reader.get("name"));
			// Only a file-based reader is expected to list file extensions.
			if (metamodel.getModelReaderDescriptors().get(0).getKind().isFile()) {
				assertTrue(((List<?>) reader.get("fileExtensions")).size() > 0);
			}
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void extensionPointsAndBundles() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		Map<?, ?> points = ServerTestSupport.json(ServerTestSupport.get(url + "/extensionPoint", null));
		List<Object> ids = new ArrayList<Object>();
		for (Object point : (List<?>) points.get("extensionPoints")) {
			ids.add(((Map<?, ?>) point).get("id"));
		}
		// The four server extension points, in exactly this order.
		assertEquals(List.of("com.dorlenex.mdw.server.launchInterceptor", "com.dorlenex.mdw.server.reportProvider", "com.dorlenex.mdw.server.service",
				"com.dorlenex.mdw.server.structureProvider"), ids);
		Map<?, ?> structure = ServerTestSupport.json(ServerTestSupport.get(url + "/extensionPoint/com.dorlenex.mdw.server.structureProvider", null));
		// The first extension of the structure provider point is the doors one that
		// ServerStructureTest queries.
		Map<?, ?> doors = (Map<?, ?>) ((List<?>) structure.get("extensions")).get(0);
		assertEquals("doors", doors.get("id"));
		assertEquals(404, ServerTestSupport.get(url + "/extensionPoint/com.dorlenex.mdw.server.none", null).status);

		// the bundles of the framework the server bundle runs in
		Map<?, ?> bundles = ServerTestSupport.json(ServerTestSupport.get(url + "/bundles", null));
		// The first bundle listed is the framework's system bundle, which is active while the
		// framework runs.
		Map<?, ?> system = (Map<?, ?>) ((List<?>) bundles.get("bundles")).get(0);
		assertEquals("org.eclipse.osgi", system.get("id"));
		assertEquals("active", system.get("state"));
	}

}
