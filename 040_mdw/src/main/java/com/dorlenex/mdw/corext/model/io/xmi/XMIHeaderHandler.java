/*
 * Parses an XMI document with SAX only as far as needed to fill an XMIHeader, then aborts by
 * throwing the private HeaderReadException, which readHeader catches as normal completion.
 * startElement tracks depth and sends the root to startRoot, which picks XMI 1.x or 2.x and
 * creates the header. Later elements go to startXMI1Element or startXMI2Element according to
 * isXMI2. A text-valued property spans three callbacks: a start method sets textProperty,
 * characters gathers the text, and endElement stores it. The fields hold per-parse state, so each
 * instance reads one document.
 */
package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.CoreException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the header of an XMI document, and only the header: the parse stops at the content.
 * <ul>
 * <li>XMI 1.x: root element XMI (xmi.version, timestamp), and in XMI.header the
 * XMI.documentation children, XMI.model, XMI.metamodel and XMI.metametamodel.</li>
 * <li>XMI 2.x: a root element carrying xmi:version (xmi:XMI or a model element), its
 * xmi:Documentation (as attributes or child elements), and the namespace of the first model
 * element.</li>
 * </ul>
 */
class XMIHeaderHandler extends DefaultHandler {

	/**
	 * Maps XMI 1.x documentation element names to header property keys; XMI2_DOCUMENTATION does
	 * the same for the unprefixed XMI 2.x names, which serve both as child element local names and
	 * as attribute names.
	 */
	private static final Map<String, String> XMI1_DOCUMENTATION = new HashMap<String, String>();
	private static final Map<String, String> XMI2_DOCUMENTATION = new HashMap<String, String>();

	static {
		XMI1_DOCUMENTATION.put("XMI.contact", XMIHeader.DOC_CONTACT); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.exporter", XMIHeader.DOC_EXPORTER); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.exporterID", XMIHeader.DOC_EXPORTER_ID); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.exporterVersion", XMIHeader.DOC_EXPORTER_VERSION); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.longDescription", XMIHeader.DOC_LONG_DESCRIPTION); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.notice", XMIHeader.DOC_NOTICE); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.owner", XMIHeader.DOC_OWNER); //$NON-NLS-1$
		XMI1_DOCUMENTATION.put("XMI.shortDescription", XMIHeader.DOC_SHORT_DESCRIPTION); //$NON-NLS-1$

		XMI2_DOCUMENTATION.put("contact", XMIHeader.DOC_CONTACT); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("exporter", XMIHeader.DOC_EXPORTER); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("exporterID", XMIHeader.DOC_EXPORTER_ID); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("exporterVersion", XMIHeader.DOC_EXPORTER_VERSION); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("longDescription", XMIHeader.DOC_LONG_DESCRIPTION); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("notice", XMIHeader.DOC_NOTICE); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("owner", XMIHeader.DOC_OWNER); //$NON-NLS-1$
		XMI2_DOCUMENTATION.put("shortDescription", XMIHeader.DOC_SHORT_DESCRIPTION); //$NON-NLS-1$
	}

	/**
	 * Thrown to end the parse once the header is read.
	 */
	private static class HeaderReadException extends SAXException {
		private static final long serialVersionUID = 1L;
	}

	private XMIHeader header;
	/**
	 * Nesting level of the current element: 1 for the root, incremented at every start and
	 * decremented at every end.
	 */
	private int depth;
	/**
	 * Set only by startRoot when the root carries xmi:version; it fixes which start method handles
	 * every later element.
	 */
	private boolean isXMI2;
	/**
	 * True between the start and end of xmi:Documentation, so that its children are read as
	 * documentation entries.
	 */
	private boolean inDocumentation;
	/** Header property receiving the text of the current element, or null. */
	private String textProperty;
	/**
	 * Text gathered for textProperty; it stays null until characters is called, so an element
	 * without text sets no property.
	 */
	private StringBuilder text;

	/**
	 * Reads the header of the given document.
	 * 
	 * @param uri the URI of the document, for the messages
	 * @param is the content of the document
	 * @return the header, or null if the document is not XMI
	 */
	XMIHeader readHeader(URI uri, InputStream is) throws IOException, CoreException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// Secure processing is on, and external general entities and external DTD loading are
			// off, so reading a header does not open other documents.
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			InputSource source = new InputSource(is);
			// The system ID names the document in parser errors.
			source.setSystemId(uri.toString());
			// This handler receives the events; the parse normally ends early through
			// HeaderReadException rather than at the end of the document.
			factory.newSAXParser().parse(source, this);
		} catch (HeaderReadException e) {
			// the header is complete
		} catch (SAXException e) {
			// a document that is not well formed before its content ends is not XMI
			if (header == null) {
				// Reached only when the error came before any header was created; an error after
				// that falls through and the partial header is returned.
				return null;
			}
		} catch (ParserConfigurationException e) {
			throw new CoreException(e);
		}
		// Also null when the root had no xmi:version, since startRoot then aborts before creating
		// a header.
		return header;
	}

	/**
	 * Every external entity the parser asks for is replaced with empty text, so a DOCTYPE naming
	 * an unreachable DTD does not stop the read.
	 */
	@Override
	public InputSource resolveEntity(String publicId, String systemId) {
		// DTDs are not needed to read the header
		return new InputSource(new StringReader("")); //$NON-NLS-1$
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Clearing text and textProperty at every start means an element that has child elements
		// never stores its own text: the child's start discards it, and the child's end resets
		// textProperty.
		depth++;
		text = null;
		textProperty = null;

		if (depth == 1) {
			startRoot(uri, localName, qName, attributes);
		} else if (isXMI2) {
			startXMI2Element(uri, localName, qName, attributes);
		} else {
			startXMI1Element(qName, attributes);
		}
	}

	private void startRoot(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// An unprefixed XMI root marks XMI 1.x; a missing xmi.version falls back to the 1.0
		// version name.
		if (qName.equals("XMI")) { //$NON-NLS-1$
			String version = attributes.getValue("xmi.version"); //$NON-NLS-1$
			header = new XMIHeader(XMIVersion.getVersion(version != null ? version : XMIVersion.XMI_1_0.getVersionName()));
			header.setXMITimestamp(attributes.getValue("timestamp")); //$NON-NLS-1$
			return;
		}
		// Any other root counts as XMI 2.x only if it carries xmi:version, which is looked up by
		// qualified name, so the prefix must be xmi.
		String version = attributes.getValue("xmi:version"); //$NON-NLS-1$
		if (version == null) {
			// not an XMI document
			throw new HeaderReadException();
		}
		isXMI2 = true;
		header = new XMIHeader(XMIVersion.getVersion(version));
		// With root xmi:XMI the parse goes on to read the documentation and the first model
		// element; for a root such as uml:Model, the root is the model, and its prefix and
		// namespace URI complete the header.
		if (!isXMIElement(qName)) {
			// the root is the model element itself
			header.setNamespace(getPrefix(qName), uri);
			throw new HeaderReadException();
		}
	}

	private static boolean isXMIElement(String qName) {
		return qName.startsWith("xmi:"); //$NON-NLS-1$
	}

	private static String getPrefix(String qName) {
		// Gives uml for uml:Model; an unprefixed name, or one starting with a colon, gives the
		// empty prefix.
		int index = qName.indexOf(':');
		return (index > 0) ? qName.substring(0, index) : ""; //$NON-NLS-1$
	}

	private void startXMI1Element(String qName, Attributes attributes) throws SAXException {
		// XMI.content starts the model data, so reading stops here even if XMI.header was never
		// closed.
		if (qName.equals("XMI.content")) { //$NON-NLS-1$
			throw new HeaderReadException();
		} else if (XMI1_DOCUMENTATION.containsKey(qName)) {
			// Documentation elements only select the property; the value arrives later as element
			// text through characters and endElement.
			textProperty = XMI1_DOCUMENTATION.get(qName);
		} else if (qName.equals("XMI.model")) { //$NON-NLS-1$
			// getValue returns null for an absent attribute, and that null is passed on to the
			// setter.
			header.setModelName(attributes.getValue("xmi.name")); //$NON-NLS-1$
			header.setModelVersion(attributes.getValue("xmi.version")); //$NON-NLS-1$
		} else if (qName.equals("XMI.metamodel")) { //$NON-NLS-1$
			header.setMetamodelName(attributes.getValue("xmi.name")); //$NON-NLS-1$
			header.setMetamodelVersion(attributes.getValue("xmi.version")); //$NON-NLS-1$
		} else if (qName.equals("XMI.metametamodel")) { //$NON-NLS-1$
			header.setMetametamodelName(attributes.getValue("xmi.name")); //$NON-NLS-1$
			header.setMetametamodelVersion(attributes.getValue("xmi.version")); //$NON-NLS-1$
		}
	}

	private void startXMI2Element(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Inside xmi:Documentation each child is looked up by local name; an unknown child maps to
		// null, so its text is ignored.
		if (inDocumentation) {
			textProperty = XMI2_DOCUMENTATION.get(localName);
		} else if (qName.equals("xmi:Documentation")) { //$NON-NLS-1$
			inDocumentation = true;
			// The attribute form is read at once: each documentation key present as an attribute
			// of xmi:Documentation is stored, and child elements are still read afterwards.
			for (Map.Entry<String, String> entry : XMI2_DOCUMENTATION.entrySet()) {
				String value = attributes.getValue(entry.getKey());
				if (value != null) {
					header.setProperty(entry.getValue(), value);
				}
			}
		} else if (depth == 2 && !isXMIElement(qName)) {
			// the first model element gives the namespace; the header ends there
			header.setNamespace(getPrefix(qName), uri);
			throw new HeaderReadException();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Text is collected only while a property is selected; SAX may split one text node across
		// several calls, so the pieces are appended.
		if (textProperty != null) {
			if (text == null) {
				text = new StringBuilder();
			}
			text.append(ch, start, length);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// The text is stored trimmed, so the indentation and line breaks of pretty-printed
		// documents are dropped.
		if (textProperty != null && text != null) {
			header.setProperty(textProperty, text.toString().trim());
		}
		textProperty = null;
		text = null;
		// Leaving xmi:Documentation sends later children back to the model-element check; the end
		// of XMI.header completes an XMI 1.x header without reading the content.
		if (qName.equals("xmi:Documentation")) { //$NON-NLS-1$
			inDocumentation = false;
		} else if (qName.equals("XMI.header")) { //$NON-NLS-1$
			throw new HeaderReadException();
		}
		// Not reached when the end of the header aborts the parse, which does no harm since no
		// further events follow.
		depth--;
	}
}
