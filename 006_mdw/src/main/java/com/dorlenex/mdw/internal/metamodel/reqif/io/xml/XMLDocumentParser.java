package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Parses and validates an XML document.
 */
class XMLDocumentParser {

    private final PropertySet properties;

    /**
     * Creates a parser and validator for an XML document.
     * @param properties operation properties
     */
    XMLDocumentParser(PropertySet properties) {
        this.properties = properties;
    }

    /**
     * Parses an XML document.
     * @param version ReqIF version expected (or null if to be discovered when parsing the document)
     * @param uri document URI
     * @param is input stream
     * @param logger logger where to send parsing/validation errors
     * @return the parsed XML document
     * @throws IOException if an I/O error occurred
     * @throws SAXException if an error occurred during XML parsing or validation
     */
    XMLDocument parse(ReqIFResourceVersion version, URI uri, InputStream is, Logger logger) throws IOException, SAXException {
        // The placeholder name "root" is replaced by the name of the first element read, so the
        // returned document always has a root element.
        XMLDocument document = new XMLDocumentImpl(uri, "root");
        SAXParser parser = newParser();
        DocumentHandler handler = new DocumentHandler(document, version, logger);
        try {
            // This feature is optional for a SAX parser. If it is refused, parsing still goes
            // ahead and comments inside XHTML content are lost.
            parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler); // receive comments, kept inside XHTML content
        } catch (Exception e) {
            // continue
        }
        parser.parse(is, handler);
        return document;
    }

    /**
     * Parses an XML document to discover and return its ReqIF version.
     * @param uri document URI
     * @param is input stream
     * @param logger where to send parsing/validation errors
     * @return the ReqIF version of this document
     * @throws CoreException if an error occurred while parsing the XML document or if this document is not a ReqIF document
     */
    ReqIFResourceVersion parseVersion(URI uri, InputStream is, Logger logger) throws CoreException {
        try {
            // Only the first element is read, so large documents are not fully parsed just to find
            // their version.
            XMLDocument document = parseRoot(uri, is, logger);
            // The first version whose isRoot accepts the root element wins, so the order of
            // getValues() decides between overlapping formats.
            for (ReqIFResourceVersion version : ReqIFResourceVersion.getValues()) {
                if (version.isRoot(document.getRootElement())) {
                    return version;
                }
            }
            throw new CoreException("The XML Document is not a RIF/ReqIF known format");
        } catch (IOException e) {
            throw new CoreException(e);
        } catch (SAXException e) {
            throw XMLUtils.createCoreException(e);
        }
    }

    /**
     * Parses only the root element of an XML document.
     * @param uri document URI
     * @param is input stream
     * @param logger where to send parsing/validation errors
     * @return the XML document, holding only its root element
     * @throws IOException if an I/O error occurred
     * @throws SAXException if an error occurred during XML parsing or validation
     */
    private XMLDocument parseRoot(URI uri, InputStream is, Logger logger) throws IOException, SAXException {
        XMLDocument document = new XMLDocumentImpl(uri, "root");
        // The version probe always uses a non-validating parser, whatever "reqif.validate" says. A
        // null version lets the handler run without an expected version.
        SAXParser parser = XMLUtils.newParser();
        try {
            parser.parse(is, new DocumentHandler(document, null, logger) {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    // The super call comes first so the root element's name, attributes and
                    // namespace declarations are recorded before parsing is aborted.
                    super.startElement(uri, localName, qName, attributes);
                    // stop after first element
                    throw new SAXException(new OperationCanceledException());
                }
            });
        } catch (SAXException e) {
            // propagate error if this is not caused by OperationCanceledException
            if (!(e.getException() instanceof OperationCanceledException)) {
                // Only the deliberate stop is swallowed. Real parse errors still propagate.
                throw e;
            }
        }
        return document;
    }

    /**
     * @return true if document validation is requested (false by default)
     */
    boolean isValidationRequested() {
        // Validation is off unless the property is explicitly set to true.
        return properties.getProperty("reqif.validate", false);
    }

    /**
     * @return a parser, eventually for validation
     * @throws SAXException if document validation is requested and the parser factory cannot be configured for this
     */
    SAXParser newParser() throws SAXException {
        if (isValidationRequested()) {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // Validation is namespace aware, and the schema feature below asks the parser for
                // XML Schema validation as well as DTD validation.
                factory.setValidating(true);
                factory.setNamespaceAware(true);
                // do not resolve external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                SAXParser parser = factory.newSAXParser();
                parser.getXMLReader().setFeature("http://xml.org/sax/features/validation", Boolean.TRUE);
                parser.getXMLReader().setFeature("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
                return parser;
            } catch (ParserConfigurationException e) {
                // A configuration failure is rethrown unchecked. A SAXException from an
                // unsupported feature still propagates as declared.
                throw new RuntimeException(e);
            }
        } else {
            return XMLUtils.newParser();
        }
    }

    /**
     * Builds the XMLElement tree from SAX events. Each XHTML subtree is serialized back to markup
     * and stored as the text of its enclosing ReqIF element.
     */
    private class DocumentHandler extends ReqIFDefaultHandler implements LexicalHandler {

        /**
         * This is the element whose content is being read. It moves down on each ReqIF start and
         * back to the parent on each ReqIF end.
         */
        private XMLElement currentElement;
        private StringBuilder buffer;
        /**
         * Only leaf elements receive text. A child start discards the parent's buffer and a child
         * end stops collection for the parent, so whitespace between elements is never stored.
         */
        private boolean insideText;
        private boolean isRoot = true;
        private Locator locator;
        private final boolean validating;

        // XHTML content
        private int insideXHTML;
        /**
         * The stream and writer are non-null only while inside an XHTML subtree. endElement,
         * characters and comment route their events on whether xhtmlWriter is null.
         */
        private ByteArrayOutputStream xhtmlStream;
        private DefaultXMLWriter xhtmlWriter;

        private DocumentHandler(XMLDocument document, ReqIFResourceVersion version, Logger logger) {
            super(document.getURI(), version, logger);
            this.currentElement = document.getRootElement();
            // Read once, so all XHTML elements of a document get the same attribute handling.
            this.validating = isValidationRequested();
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            this.locator = locator;
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            // keep namespace declarations as attributes
            if (prefix.length() != 0) {
                // SAX reports a mapping before startElement of the declaring element, so the
                // attribute lands on currentElement as it stands then. For the document element
                // that is the placeholder root, which is renamed next.
                currentElement.setAttribute("xmlns:" + prefix, uri);
            } else {
                currentElement.setAttribute("xmlns", uri);
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // isXHTML updates the nesting depth, so it must be called exactly once per start
            // element.
            if (isXHTML(qName)) {
                startXHTMLelement(uri, localName, qName, attributes);
            } else {
                startReqIFElement(qName, attributes);
            }
        }

        private boolean isXHTML(String qName) {
            if (insideXHTML == 0) {
                // XHTML is recognized only by these qualified-name prefixes. Under any other
                // prefix, an element is built as a ReqIF element.
                if (qName.startsWith("reqif-xhtml:") || qName.startsWith("rif-xhtml:") || qName.startsWith("xhtml:")) {
                    insideXHTML = 1;
                    xhtmlStream = new ByteArrayOutputStream();
                    xhtmlWriter = new DefaultXMLWriter(xhtmlStream);
                    return true;
                } else {
                    return false;
                }
            } else {
                insideXHTML++;
                return true;
            }
        }

        private void startReqIFElement(String qName, Attributes attributes) {
            // The first ReqIF element renames the placeholder root instead of adding a child to
            // it.
            if (isRoot) {
                isRoot = false;
                currentElement.setName(qName);
            } else {
                // The located variant keeps the source line for error reporting.
                currentElement = ((XMLElementImpl) currentElement).createElement(qName, locator);
            }
            for (int i = 0, size = attributes.getLength(); i < size; i++) {
                currentElement.setAttribute(attributes.getQName(i), attributes.getValue(i));
            }
            // Drops any text buffered for the parent, which keeps mixed content out of the tree.
            buffer = null;
            insideText = true;
        }

        private void startXHTMLelement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (validating) { // remove [xml:]space attribute set by the validating parser
                int index = attributes.getIndex("space");
                if (index >= 0) {
                    // The parser's Attributes object is not edited, so a copy is made without the
                    // attribute.
                    AttributesImpl copy = new AttributesImpl(attributes);
                    copy.removeAttribute(index);
                    attributes = copy;
                }
            }
            xhtmlWriter.startElement(uri, localName, qName, attributes);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (xhtmlWriter != null) {
                endXHTML(uri, localName, qName);
            } else {
                endReqIFElement();
            }
        }

        private void endXHTML(String uri, String localName, String qName) throws SAXException {
            xhtmlWriter.endElement(uri, localName, qName);
            // When the depth returns to 0, the outermost XHTML element has closed. Its serialized
            // markup then becomes the text of the enclosing ReqIF element.
            insideXHTML--;
            if (insideXHTML == 0) {
                xhtmlWriter.endDocument();
                try {
                    // The bytes are decoded as UTF-8, which must match what DefaultXMLWriter
                    // writes. Every Java platform supports UTF-8, so the catch is not expected to
                    // run.
                    String text = xhtmlStream.toString("UTF-8");
                    currentElement.setText(text);
                } catch (UnsupportedEncodingException e) {
                    throw new SAXException(e);
                }
                xhtmlStream = null;
                xhtmlWriter = null;
            }
        }

        private void endReqIFElement() {
            // Existing text wins, so XHTML markup already stored by endXHTML is not replaced by
            // the whitespace that follows it.
            if (buffer != null && buffer.length() != 0 && currentElement.getText().length() == 0) {
                // assign collected text to current element
                currentElement.setText(buffer.toString());
            }
            buffer = null;
            insideText = false;
            // At the end of the document element this becomes null.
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
                buffer.append(ch, start, length);
            } else {
                // Text after a child element has ended is discarded.
                buffer = null;
            }
        }

        /**
         * This is only called if the lexical-handler property was accepted.
         */
        public void comment(char[] ch, int start, int length) throws SAXException {
            // ignore comments outside XHTML content
            if (xhtmlWriter != null) {
                xhtmlWriter.comment(ch, start, length);
            }
        }

        /**
         * CDATA content still arrives through characters, so it is kept as plain text without
         * CDATA markers.
         */
        public void startCDATA() throws SAXException { }

        public void endCDATA() throws SAXException { }

        public void startDTD(String name, String publicId, String systemId) throws SAXException { }

        public void endDTD() throws SAXException { }

        public void startEntity(String name) throws SAXException { }

        public void endEntity(String name) throws SAXException { }

    }

}
