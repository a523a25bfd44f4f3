package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Helper for processing a pseudo-ClassType element.
 */
public class ClassProcessor extends XMLChildProcessor {

	private static final String CLASS = "Class"; //$NON-NLS-1$

	private ContentProcessor contentProcessor = null;

	public ClassProcessor(XMLProcessor parent) {
		super(parent);
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		if (CLASS.equals(localName)) {
			contentProcessor = new ContentProcessor(this);
			return contentProcessor;
		} else {
			modelHandler.getLogger().errorTag(localName);
			return super.startElement(localName, attrs);
		}
	}
}
