package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A handler that buffers elements into an in-memory XML document.
 * 
 * The buffered elements are wrapped within a dummy root element and
 * replayed to the owner handler once processing is requested.
 */
class BufferedHandler extends DefaultHandler {

	/**
	 * Element name that wraps the buffered events; the owner skips start and end tags with this
	 * name when they are replayed.
	 */
	static final String DUMMY_ROOT = "dummyRoot";

	private final BufferedHandlerOwner parent;
	private final Map prefixMappings;

	// if != 0, then buffering is enabled
	private int bufferLevel;
	// if true, replay the buffered events
	private boolean processing;

	/*
	 * snippet of code used to wrap the buffered events within a dummy root element, in order to parse all elements as a whole
	 */
	private ByteArrayOutputStream os;
	private XMLWriter writer;

	public BufferedHandler(BufferedHandlerOwner parent) {
		this.parent = parent;
		this.prefixMappings = new HashMap();
	}

	public void addPrefixMapping(String prefix, String uri) {
		// The owner passes raw attribute names, so "xmlns:uml" is stored under the prefix "uml".
		if (prefix.startsWith("xmlns:")) {
			prefix = prefix.substring("xmlns:".length());
		}
		prefixMappings.put(prefix, uri);
	}

	private XMLWriter getWriter() throws SAXException {
		// Writing during replay is rejected, because the replay parses this same buffer.
		if (processing) {
			throw new SAXException(new IllegalStateException());
		}
		if (writer == null) {
			// first usage
			this.os = new ByteArrayOutputStream();
			try {
				this.writer = XMLUtils.createWriter(os, false);
				writer.startDocument();

				// write prefix mappings, to ensure this info will persist in the buffer
				for (Iterator i = prefixMappings.keySet().iterator(); i.hasNext();) {
					String prefix = (String) i.next();
					String uri = (String) prefixMappings.get(prefix);
					writer.startPrefixMapping(prefix, uri);
				}

				writer.startElement(DUMMY_ROOT);
			} catch (IOException e) {
				throw new SAXException(e);
			}
		}
		return writer;
	}

	public boolean isEnabled() {
		if (!processing && bufferLevel > 0) {
			return true;
		}
		return false;
	}

	public boolean isProcessing() {
		return processing;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Counts open buffered elements. It returns to 0 when the element that started buffering
		// closes, which ends buffering.
		bufferLevel++;
		getWriter().startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		bufferLevel--;
		getWriter().endElement(uri, localName, qName);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		getWriter().characters(ch, start, length);
	}

	/**
	 * Process the buffered elements
	 */
	public void process() throws SAXException {
		// With nothing buffered there is nothing to replay, and this is a no-op.
		if (writer != null) {
			// wrap-up buffered events
			writer.endElement(DUMMY_ROOT);
			writer.endDocument();

			// process each buffered event
			try {
				// Set before parsing, so the owner forwards the replayed events to its superclass
				// instead of buffering them again.
				processing = true;
				XMLUtils.newParser().parse(new ByteArrayInputStream(os.toByteArray()), new DefaultHandler() {
					@Override
					public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
						parent.startElement(uri, localName, qName, attributes);
					}

					@Override
					public void endElement(String uri, String localName, String qName) throws SAXException {
						parent.endElement(uri, localName, qName);
					}

					@Override
					public void characters(char[] ch, int start, int length) throws SAXException {
						parent.characters(ch, start, length);
					}
				});
			} catch (IOException e) {
				throw new SAXException(e);
			} finally {
				processing = false;

				// Cleared even if the replay fails, so the next buffered element starts a fresh
				// document.
				this.writer = null;
				this.os = null;
			}
		}
	}

}
