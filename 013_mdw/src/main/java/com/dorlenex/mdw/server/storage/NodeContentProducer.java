/*
 * Renders a subclass's nodes as JSON or XML. getContents reads the "Content-Type" option and picks
 * the matching NodeWriter factory. The subclass's write method then fills an in-memory
 * StringWriter, and the text is returned as a UTF-8 byte stream. A missing or unrecognized type
 * raises UnsupportedOperationException before any writing starts.
 */
package com.dorlenex.mdw.server.storage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Map;

public abstract class NodeContentProducer implements ContentProducer {

	@Override
	public InputStream getContents(Map<?, ?> options) throws IOException, UnsupportedOperationException {
		String contentType = getContentType(options);
		if (isJsonContentType(contentType)) {
			return getContent(NodeWriter.Factory.JSON, options);
		}
		else if (isXMLContentType(contentType)) {
			return getContent(NodeWriter.Factory.XML, options);
		}
		else {
			throw new UnsupportedOperationException("Unsupported content-type: " + contentType);
		}
	}

	protected abstract void write(NodeWriter writer, Map<?, ?> options) throws IOException;

	private boolean isJsonContentType(String contentType) {
		return "application/json".equals(contentType);
	}

	private boolean isXMLContentType(String contentType) {
		// Matching is exact and case-sensitive, so a value with parameters such as
		// "application/json; charset=utf-8" is rejected.
		return "application/xml".equals(contentType) || "text/xml".equals(contentType);
	}

	private String getContentType(Map<?, ?> options) throws UnsupportedOperationException {
		String value = (String) options.get("Content-Type");
		if (value != null) {
			return value;
		}
		else {
			throw new UnsupportedOperationException("Missing required option: Content-Type");
		}
	}

	private InputStream getContent(NodeWriter.Factory factory, Map<?, ?> options) throws IOException {
		StringWriter sw = new StringWriter();
		NodeWriter writer = factory.create(sw, options);
		write(writer, options);
		// The writer is closed before sw is read, so anything it emits on close ends up in the
		// returned bytes.
		writer.close();
		return new ByteArrayInputStream(sw.toString().getBytes("UTF-8"));
	}

}
