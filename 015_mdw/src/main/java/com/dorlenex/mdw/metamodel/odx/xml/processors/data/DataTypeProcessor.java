/*
 * Handles an element that holds one attribute value of the enclosing object. The constructor looks
 * the EAttribute up by tag name in the parent object's class. At element end, the gathered text
 * goes to the parent TypeProcessor's setAttribute, which converts and stores it. Child elements
 * fall through to the inherited skip.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;
import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.eclipse.emf.ecore.EAttribute;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DataTypeProcessor extends StructuralFeatureProcessor{
	
	public DataTypeProcessor(XMLProcessor parent, Attributes attrs, String localName, String qName) {
		super(parent, attrs);
		this.sf = OdxUtils.getEAttributeFromTag(getParentEClass(), localName);
		this.modelHandler.getLogger().debugMessage("Attribute "+getParentEClass().getName()+"."+localName);
	}

	@Override
	public XMLProcessor endElement(String uri,String localName,String qName, OdxModelHandler modelHandler) throws SAXException{
		// setAttribute returns without change on empty text or a null feature, so an empty element
		// or an unknown tag leaves the object untouched.
		getParentProcessor().setAttribute((EAttribute)this.sf, getBuffer());
		return this.getParent();
	}

	@Override
	public void characters (char[] ch, int start, int length) throws SAXException{
		super.characters(ch, start, length);
	}

}
