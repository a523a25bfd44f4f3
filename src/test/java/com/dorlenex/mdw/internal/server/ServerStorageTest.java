/*
 * Takes /storage through create, read, replace and delete, checking that a stored item keeps both
 * the bytes and the content type of the last upload. POST creates an item and names it in
 * Content-Location, PUT replaces the body and type together, and after DELETE a GET answers 404.
 * The second test posts a multipart form and expects only the part with a file name to be stored,
 * with that name returned in Content-Disposition.
 */
package com.dorlenex.mdw.internal.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Storages, from just behind the licence check: uploaded as a body or a multipart form, downloaded
 * with their content description, replaced and deleted.
 */
class ServerStorageTest {

	@Test
	void uploadDownloadReplaceDelete() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		String storages = url + "/storage";

		// Posted without credentials; the body's content type is stored along with it.
		ServerTestSupport.Answer created = ServerTestSupport.request("POST", storages, null, null, "text/plain; charset=UTF-8", "first".getBytes(StandardCharsets.UTF_8));
		assertEquals(200, created.status, created.body);
		String storage = created.header("Content-Location");
		assertTrue(storage.startsWith(storages + "/"), storage);
		ServerTestSupport.Answer read = ServerTestSupport.request("GET", storage, null, "*/*", null, null);
		assertEquals(200, read.status);
		assertEquals("first", read.body);
		// Checked with startsWith because a charset parameter may follow the media type.
		assertTrue(read.header("Content-Type").startsWith("text/plain"), read.header("Content-Type"));

		// PUT replaces the content type as well: the GET below reports application/xml.
		assertEquals(200, ServerTestSupport.request("PUT", storage, null, null, "application/xml", "<second/>".getBytes(StandardCharsets.UTF_8)).status);
		read = ServerTestSupport.request("GET", storage, null, "*/*", null, null);
		assertEquals("<second/>", read.body);
		assertTrue(read.header("Content-Type").startsWith("application/xml"), read.header("Content-Type"));

		// OSLC compact documents are not served
		assertEquals(406, ServerTestSupport.request("GET", storage, null, "application/x-oslc-compact+xml", null, null).status);

		assertEquals(200, ServerTestSupport.request("DELETE", storage, null, null, null, null).status);
		assertEquals(404, ServerTestSupport.request("GET", storage, null, "*/*", null, null).status);
	}

	@Test
	void aMultipartUploadKeepsTheFileName() throws Exception {
		String url = ServerTestSupport.behindLicenseCheck();
		String boundary = "----mdwstorage";
		// The comment part comes before the file part, so the test shows that the part with a
		// filename is stored, not simply the first one.
		String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"comment\"\r\n\r\nnot the file\r\n" //
				+ "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"report.csv\"\r\nContent-Type: text/csv\r\n\r\na;b\r\n1;2\r\n" //
				+ "--" + boundary + "--\r\n";
		ServerTestSupport.Answer created = ServerTestSupport.request("POST", url + "/storage", null, null, "multipart/form-data; boundary=" + boundary,
				form.getBytes(StandardCharsets.UTF_8));
		assertEquals(200, created.status, created.body);
		ServerTestSupport.Answer read = ServerTestSupport.request("GET", created.header("Content-Location"), null, "*/*", null, null);
		// The stored content is the file part's body without the CRLF before the next boundary.
		assertEquals("a;b\r\n1;2", read.body);
		assertTrue(read.header("Content-Disposition").contains("report.csv"), read.header("Content-Disposition"));
	}

}
