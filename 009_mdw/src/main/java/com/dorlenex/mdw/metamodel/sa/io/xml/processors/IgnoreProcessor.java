package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Manages the balance of elements when section in the object XML should be ignored.
 * 
 */
public class IgnoreProcessor extends XMLChildProcessor {

	private int depth = 0;

	public IgnoreProcessor(XMLProcessor parent) {
		super(parent);
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		// ignored, but track balance of element
		this.depth += 1;
		return this;
	}

	@Override
	public XMLProcessor endElement(String localName) throws SAXException {
		// ignored, but track balance of element
		if (this.depth > 0) {
			this.depth -= 1;
			return this;
		} else {
			return super.endElement(localName);
		}
	}
}
