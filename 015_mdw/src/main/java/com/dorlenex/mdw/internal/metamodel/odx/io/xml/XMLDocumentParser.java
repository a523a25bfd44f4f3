/*
 * Reads XML into the lightweight element tree through SAX callbacks. parse builds the whole tree
 * and also registers the handler for lexical events. parseVersion reads only the root start tag,
 * stops the parse right after it, and matches that root against each known ODX version. A property
 * chooses between a schema-validating parser and the shared default one. The inner handler keeps a
 * cursor on the element being built, moving it down on each start tag and back up on each end tag,
 * and keeps text only for elements that have no children.
 */
package com.dorlenex.mdw.internal.metamodel.odx.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.odx.io.OdxResourceVersion;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * A standard W3C XML parser that creates a lightweight {@link XMLDocument} model.
 */
class XMLDocumentParser {
	
	/**
	 * Configuration read on every newParser call to decide whether schema validation is on.
	 */
	private final PropertySet properties;

	XMLDocumentParser(PropertySet properties) {
		this.properties = properties;
	}
	
	XMLDocument parse(OdxResourceVersion version, URI uri, InputStream stream, Logger logger) throws IOException, SAXException {
		// The root gets a placeholder name, which the handler replaces with the real root tag name
		// at the first start element.
		XMLDocumentImpl xmlDocument = new XMLDocumentImpl(uri, "root");
		SAXParser parser = newParser();
		DocumentHandler documentBuilder = new DocumentHandler(xmlDocument, version, logger);

		try {
			// Registering the handler as lexical handler lets it receive comment events, and a
			// parser that rejects the property still parses normally.
			parser.setProperty("http://xml.org/sax/properties/lexical-handler", documentBuilder);
		} catch (Exception exception) {
			// Ignore it - lexical events are optional
		}

		parser.parse(stream, documentBuilder);

		return xmlDocument;
	}
	
	OdxResourceVersion parseVersion(URI uri, InputStream stream, Logger logger) throws CoreException {
		try {
			XMLDocument xmlDocument = parseRoot(uri, stream, logger);
			// Versions are tried in the order getValues returns them, and the first whose isRoot
			// accepts the root wins, so overlapping matches depend on that order.
			for (OdxResourceVersion odxVersion : OdxResourceVersion.getValues()) {
				if (odxVersion.isRoot(xmlDocument.getRootElement())) {
					return odxVersion;
				}
			}
			// Reached when no version recognises the root element's name and attributes.
			throw new CoreException("The XML Document is not an ODX known format");
		} catch (IOException ex) {
			// IO failures are wrapped directly, while SAX failures go through the shared helper.
			throw new CoreException(ex);
		} catch (SAXException ex) {
			throw XMLUtils.createCoreException(ex);
		}
	}

	private XMLDocument parseRoot(URI uri, InputStream stream, Logger logger) throws IOException, SAXException {
		XMLDocumentImpl xmlDocument = new XMLDocumentImpl(uri, "root");
		try {
			// The anonymous handler lets the base handler build the root element with its
			// attributes, then throws to stop reading, so the version is found without parsing the
			// rest of the file.
			XMLUtils.newParser().parse(stream, new DocumentHandler(xmlDocument, null, logger) {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
					super.startElement(uri, localName, qName, attrs);
					throw new SAXException(new OperationCanceledException());
				}
			});
		} catch (SAXException ex) {
			// get unwrapped exception thrown by DocumentHandler
			if (!(ex.getException() instanceof OperationCanceledException)) {
				// Only the deliberate cancel is swallowed; any other SAX error propagates to
				// parseVersion.
				throw ex;
			}
		}
		// The returned document holds just the root element with its attributes and namespace
		// declarations, and no children.
		return xmlDocument;
	}

	boolean isValidationRequested() {
		// Validation stays off unless the property is set to true.
		return properties.getProperty("odx.validate.schema", false);
	}
	
	SAXParser newParser() throws SAXException {
		if (isValidationRequested()) {
			try {
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setValidating(true);
				factory.setNamespaceAware(true);
				// External general and parameter entities are not loaded, and schema validation is
				// enabled on the reader as a parser-specific feature.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser parser = factory.newSAXParser();
				parser.getXMLReader().setFeature("http://xml.org/sax/features/validation", Boolean.TRUE);
				parser.getXMLReader().setFeature("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
				return parser;
			} catch (ParserConfigurationException ex) {
				// A configuration failure is rethrown unchecked instead of as a SAXException.
				throw new RuntimeException(ex);
			}
		} else {
			return XMLUtils.newParser();
		}
	}

	/**
	 * A SAX Handler that creates the XMLDocument, element by element, from XML to java
	 */
	private class DocumentHandler extends OdxDefaultHandler implements LexicalHandler {

		/**
		 * Cursor on the element being filled: before the first tag it points at the root
		 * placeholder, and after the root's end tag it becomes null.
		 */
		private XMLElement currentElement;
		/**
		 * Text of the current element, collected across characters callbacks; null when nothing
		 * was collected or when a child start tag discarded it.
		 */
		private StringBuilder buffer;
		/**
		 * True from a start tag until the next start or end tag, so character data after a child's
		 * end tag is dropped.
		 */
		private boolean insideText;
		/**
		 * The first start tag renames the existing root instead of adding a child.
		 */
		private boolean isRoot = true;
		/**
		 * Set by the parser before parsing; its current line is copied into each element created.
		 */
		private Locator locator;
		private DefaultXMLWriter xhtmlWriter;

		private DocumentHandler(XMLDocument xmlDocument, OdxResourceVersion odxVersion, Logger logger) {
			super(xmlDocument.getURI(), odxVersion, logger);
			this.currentElement = xmlDocument.getRootElement();
		}

		@Override
		public void setDocumentLocator(Locator locator) {
			this.locator = locator;
		}

		public void startPrefixMapping(String prefix, String uri) throws SAXException {
			// Declarations are stored as xmlns attributes on the element the cursor points at when
			// the event arrives. For the root this is the root itself, because mappings precede
			// its start tag. An empty prefix means the default namespace.
			if (prefix.length() != 0) {
				currentElement.setAttribute("xmlns:" + prefix, uri); //$NON-NLS-1$
			} else {
				currentElement.setAttribute("xmlns", uri); //$NON-NLS-1$
			}
		}

		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			startOdxElement(uri, localName, name, attributes);
		}

		private void startOdxElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			if (isRoot) {
				isRoot = false;
				// The root keeps its plain element class, so it carries no locator.
				currentElement.setName(name);
			} else{
				// The package-level createElement makes a located child that records the current
				// line; the cast is needed because that method is not on the interface.
				currentElement = ((XMLElementImpl) currentElement).createElement(name, locator);
			}
			for (int i = 0, len = attributes.getLength(); i < len; i++) {
				// Attributes are stored under their qualified names, so prefixes stay as written.
				currentElement.setAttribute(attributes.getQName(i), attributes.getValue(i));
			}
			// Discards text gathered before this child, so a parent with child elements ends up
			// with no text. Example: in <a>x<b/>y</a>, neither x nor y is kept for a.
			buffer = null;
			insideText = true;
		}
		
		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			endOdxElement();
		}
		
		public void endOdxElement() throws SAXException {
			if (buffer != null) {
				// Collected text is set only when it is non-empty and the element has no text yet.
				if (buffer.length() != 0 && currentElement.getText().length() == 0) {
					currentElement.setText(buffer.toString());
				}
			}
			buffer = null;
			insideText = false;
			// Moves the cursor back to the parent; after the root end tag it becomes null.
			currentElement = currentElement.getParent();
		}

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			if (xhtmlWriter != null) {
				xhtmlWriter.characters(ch, start, length);
			} else if (insideText) {
				if (buffer == null) {
					buffer = new StringBuilder();
				}
				// The parser may split one text run into several callbacks, so chunks are appended
				// rather than replaced.
				buffer.append(ch, start, length);
			} else {
				// white spaces between elements are ignored
				buffer = null;
			}
		}

		@Override
		public void comment(char[] ch, int start, int length) throws SAXException {
			if (xhtmlWriter != null) {
				xhtmlWriter.comment(ch, start, length);
			}
		}

		// unused LexicalHandler events
		public void startCDATA() throws SAXException {
		}

		public void endCDATA() throws SAXException {
		}

		public void startDTD(String name, String publicId, String systemId) throws SAXException {
		}

		public void endDTD() throws SAXException {
		}

		public void startEntity(String name) throws SAXException {
		}

		public void endEntity(String name) throws SAXException {
		}
	}
	
}
