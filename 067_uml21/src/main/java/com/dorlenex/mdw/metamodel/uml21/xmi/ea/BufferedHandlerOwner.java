package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHandlerExt;

import java.util.Map;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An XMI2UMLHandler owning a BufferedHandler, which buffers some elements and replays them at the end of the XMI root element
 */
public abstract class BufferedHandlerOwner extends XMI2UMLHandlerExt {

	// a handler used to buffer elements and replay them later
	private final BufferedHandler bufferedHandler;

	public BufferedHandlerOwner(XMLResource xmiResource, XMLHelper helper, Map options) {
		super(xmiResource, helper, options);
		this.bufferedHandler = new BufferedHandler(this);
	}

	@Override
	protected void handleXMLNSAttribute(String attrib, String value) {
		super.handleXMLNSAttribute(attrib, value);
		bufferedHandler.addPrefixMapping(attrib, value);
	}

	/**
	 * Check if given element triggers the buffering of nested elements
	 */
	protected abstract boolean isBufferingRequired(String uri, String localName, String qName);

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Replayed wrapper tag; it is not a model element.
		if (qName.equals(BufferedHandler.DUMMY_ROOT)) {
			// dummy element only used to ease buffering of elements
			return;
		}
		// Buffering starts at an element for which isBufferingRequired is true and covers all its
		// nested content. During replay every element goes to the superclass.
		if (!bufferedHandler.isProcessing() && (bufferedHandler.isEnabled() || isBufferingRequired(uri, localName, qName))) {
			// buffer the element
			bufferedHandler.startElement(uri, localName, qName, attributes);
		} else {
			// process the element
			super.startElement(uri, localName, qName, attributes);
		}
	}

	@Override
	public void startPrefixMapping(String prefix, String uri) {
		// Mappings declared inside a buffered region go to the buffered handler, not to the
		// superclass.
		if (bufferedHandler.isEnabled()) {
			try {
				bufferedHandler.startPrefixMapping(prefix, uri);
			} catch (SAXException e) {
				// These overrides do not declare SAXException, so it is rethrown unchecked.
				throw new RuntimeException(e);
			}
		} else {
			super.startPrefixMapping(prefix, uri);
		}
	}

	@Override
	public void endPrefixMapping(String prefix) {
		if (bufferedHandler.isEnabled()) {
			try {
				bufferedHandler.endPrefixMapping(prefix);
			} catch (SAXException e) {
				throw new RuntimeException(e);
			}
		} else {
			super.endPrefixMapping(prefix);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals(BufferedHandler.DUMMY_ROOT)) {
			// dummy element only used to ease buffering of elements
			return;
		}
		// The end tag is checked before the level is decremented, so the closing tag of the
		// element that started buffering is still buffered.
		if (bufferedHandler.isEnabled()) {
			try {
				bufferedHandler.endElement(uri, localName, qName);
			} catch (SAXException e) {
				throw new RuntimeException(e);
			}
		} else if (qName.equals("xmi:XMI")) {
			// process the buffered elements
			try {
				bufferedHandler.process();
			} catch (SAXException e) {
				throw new RuntimeException(e);
			}
		} else {
			super.endElement(uri, localName, qName);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (bufferedHandler.isEnabled()) {
			try {
				bufferedHandler.characters(ch, start, length);
			} catch (SAXException e) {
				throw new RuntimeException(e);
			}
		} else {
			super.characters(ch, start, length);
		}
	}

}
