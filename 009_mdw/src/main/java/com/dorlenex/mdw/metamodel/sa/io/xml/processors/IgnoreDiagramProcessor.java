package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Helper for ignoring an element inside a diagram.
 * 
 */
public class IgnoreDiagramProcessor extends IgnoreProcessor {

	private static final String SA_SYMBOL = "SASymbol"; //$NON-NLS-1$
	private static final String SA_OBJ_ID = "SAObjId"; //$NON-NLS-1$
	
	public IgnoreDiagramProcessor(XMLProcessor parent) {
		super(parent);
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		if (SA_SYMBOL.equals(localName)) {
			getModelHandler().getUtils().ignored(attrs.getValue(SA_OBJ_ID));
		}

		return super.startElement(localName, attrs);
	}
}
