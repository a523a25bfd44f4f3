/*
 * Handles the container element of a many-valued reference. Each child whose tag names a class,
 * resolved against the enclosing object's class, gets a TypeProcessor. That TypeProcessor builds
 * the object and adds it to the list behind this processor's feature. Other children are logged as
 * errors and skipped, and the inherited endElement returns to the owning TypeProcessor.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;
import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MultivaluateLinkProcessor extends StructuralFeatureProcessor{

	public MultivaluateLinkProcessor(XMLProcessor parent, Attributes attrs, String localName, String qName) {
		super(parent, attrs);
		this.sf = OdxUtils.getEReferenceFromTag(getParentEClass(), localName);
		this.modelHandler.getLogger().debugMessage("MultivaluateLink "+getParentEClass().getName()+"."+localName);
	}
	@Override
	public XMLProcessor startElement(String uri,String localName,String qName,Attributes attrs, OdxModelHandler modelHandler) throws SAXException{
		// The TypeProcessor constructor sees this processor as parent and appends its new object
		// to the feature's list.
		if (OdxUtils.getEClassFromTag(getParentEClass(), localName) != null) return new TypeProcessor (this, attrs, localName, qName);
		else{
			modelHandler.getLogger().errorTag(localName);
			return super.startElement(uri, localName, qName, attrs, modelHandler);
		}
	}



}
