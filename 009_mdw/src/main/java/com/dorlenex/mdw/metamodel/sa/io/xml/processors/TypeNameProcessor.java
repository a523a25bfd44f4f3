package com.dorlenex.mdw.metamodel.sa.io.xml.processors;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Just build basic elements.
 */
public class TypeNameProcessor extends TypeProcessor {
	
	private static final String SA_OBJ_MINOR_TYPE_NUM = "SAObjMinorTypeNum"; //$NON-NLS-1$
	private static final String SA_OBJ_MINOR_TYPE_NAME = "SAObjMinorTypeName"; //$NON-NLS-1$
	private static final String SA_OBJ_NAME = "SAObjName"; //$NON-NLS-1$
	private static final String SA_OBJ_ID = "SAObjId"; //$NON-NLS-1$

	public TypeNameProcessor(XMLProcessor parent, String localName, Attributes attrs) {
		super(parent, localName);

		IdentifiableElement e = (IdentifiableElement) this.getObject();
		e.setObjId(attrs.getValue(SA_OBJ_ID));
		e.setObjName(attrs.getValue(SA_OBJ_NAME));
		e.setObjMinorTypeName(attrs.getValue(SA_OBJ_MINOR_TYPE_NAME));
		e.setObjMinorTypeNum(attrs.getValue(SA_OBJ_MINOR_TYPE_NUM));
	}

	@Override
	public XMLProcessor startElement(String localName, Attributes attrs) throws SAXException {
		// consume all xml elements
		return new IgnoreProcessor(this);
	}
}
