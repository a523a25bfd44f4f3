/*
 * Queries /report for the library metamodel and checks the XML text of each answer by substring.
 * The query is URL-encoded because it holds brackets, spaces and ">". The same encoded form must
 * come back in the href attribute of the root element.
 */
package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Model reports: the report provider contributed for a metamodel answers the XPath query of the
 * request over its model, as an XML document holding the selected nodes under their ancestors;
 * the schema report on request.
 */
class ServerReportTest {

	@Test
	void anXPathQueryOverTheModel() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// Selects the titles of books after 2000: the book titled B is kept and the one titled A
		// is not.
		String query = "library/book[@year > 2000]/title";
		ServerTestSupport.Answer report = ServerTestSupport.get(url + "/report/library?fields=" + URLEncoder.encode(query, StandardCharsets.UTF_8), null);
		assertEquals(200, report.status, report.body);
		assertTrue(report.body.contains("<library xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""), report.body);
		assertTrue(report.body.contains(" Version=\"1.0.0\" href=\"" + URLEncoder.encode(query, StandardCharsets.UTF_8) + "\">"), report.body);
		assertTrue(report.body.contains("<book><title>B</title></book></library>"), report.body);
		// The text A must not appear anywhere, which shows its book was dropped.
		assertTrue(!report.body.contains(">A<"), report.body);

		// metadata=schema asks for the schema report in place of a query.
		ServerTestSupport.Answer schema = ServerTestSupport.get(url + "/report/library?metadata=schema", null);
		assertEquals(200, schema.status, schema.body);
		assertTrue(schema.body.contains("<schema><element>library</element>"), schema.body);
	}

	@Test
	void badRequests() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		// No fields and no metadata is 400, a malformed XPath is 500, and an unknown report is
		// 404.
		assertEquals(400, ServerTestSupport.get(url + "/report/library", null).status);
		ServerTestSupport.Answer wrong = ServerTestSupport.get(url + "/report/library?fields=" + URLEncoder.encode("library/book[", StandardCharsets.UTF_8), null);
		assertEquals(500, wrong.status);
		assertEquals(404, ServerTestSupport.get(url + "/report/none?fields=a", null).status);
	}

}
