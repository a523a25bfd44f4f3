/*
 * Handles an element that stands for a single-valued reference and at the same time for the
 * referenced object. The constructor resolves the reference, derives tag names from its target
 * class and builds a TypeProcessor for it at once. All start and end events are then forwarded to
 * that TypeProcessor, so the element's children become features of the new object.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;
import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.eclipse.emf.ecore.EClass;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReferenceProcessor extends StructuralFeatureProcessor{

	private TypeProcessor tp = null;
	public ReferenceProcessor(XMLProcessor parent, Attributes attrs, String localName, String qName) {
		super(parent, attrs);
		this.sf = OdxUtils.getEReferenceFromTag(getParentEClass(), localName);
		this.modelHandler.getLogger().debugMessage("Reference "+getParentEClass().getName()+"."+localName);
		// The reference's target type is taken as the class of the object this element describes.
		EClass ecla = (EClass)this.sf.getEType();
		String newLocalName = OdxUtils.buildLocalTag(ecla);
		String newQName = OdxUtils.buildQTag(ecla);
		// sf must already be set here, because the TypeProcessor constructor reads it through
		// getSF to link the new object into the enclosing one.
		tp = new TypeProcessor(this, attrs, newLocalName, newQName);
	}
	@Override
	public XMLProcessor startElement(String uri,String localName,String qName,Attributes attrs, OdxModelHandler modelHandler) throws SAXException{
		return tp.startElement(uri, localName, qName, attrs, modelHandler);
	}

	@Override
	public XMLProcessor endElement(String uri,String localName,String qName, OdxModelHandler modelHandler) throws SAXException{
		// The TypeProcessor sees this processor as its parent and returns the grandparent, so
		// control skips this processor on the way back.
		return tp.endElement(uri, localName, qName, modelHandler);
	}

}
