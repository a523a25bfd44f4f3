/*
 * Entry point of the chain. It has no parent and accepts only a top element recognized by
 * OdxUtils.isRootTag, which becomes a TypeProcessor with no enclosing object. It also records in
 * the model handler whether that root is of the ODX or the catalog kind. Any other top element is
 * logged and skipped.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.metamodel.odx.xml.OdxModelHandler;
import com.dorlenex.mdw.metamodel.odx.xml.OdxUtils;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RootProcessor extends XMLProcessor{

	/**
	 * Holds the same handler that is passed to super.
	 */
	private final OdxModelHandler modelHandler;
	private TypeProcessor tpr = null;

	public RootProcessor(OdxModelHandler modelHandler) {
		super(modelHandler);
		this.modelHandler = modelHandler;
	}

	@Override
	public final XMLProcessor getParent() {return null;}

	@Override
	public XMLProcessor startElement(String uri,String localName,String qName,Attributes attrs, OdxModelHandler modelHandler) throws SAXException{
		// The qualified name decides acceptance, while the local name is used to build the object
		// and to classify the root.
		if (OdxUtils.isRootTag(qName)){
			tpr = new TypeProcessor (this, attrs, localName, qName);
			checkKind (localName);
			return tpr;
		}
		else {
			modelHandler.getLogger().errorTag(localName);
			return super.startElement(uri, localName, qName, attrs, modelHandler);
		}
	}

	private void checkKind (String localName){
		// Both flags are written from the same tag, and each one is false when its test fails.
		this.modelHandler.setKindODX(OdxUtils.isRootTagODX(localName));
		this.modelHandler.setKindCatalog(OdxUtils.isRootTagCatalog(localName));
	}

}
