/*
 * Links a processor to the one that opened it. The model handler is taken from the parent, and
 * getParent returns that parent so the inherited endElement hands control back there.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors;

import org.xml.sax.Attributes;

public class XMLChildProcessor extends XMLProcessor {
	
	protected XMLProcessor parent;
	protected Attributes attrs;
	
	public final XMLProcessor getParent() {return this.parent;}
	public final Attributes getAttrs() {return this.attrs;}
	
	public XMLChildProcessor(XMLProcessor parent, Attributes attrs) {
		super(parent.getModelHandler());
		this.parent = parent;
		this.attrs = attrs;
	}
	
	/**
	 * This constructor leaves attrs null.
	 */
	public XMLChildProcessor(XMLProcessor parent) {
		super(parent.getModelHandler());
		this.parent = parent;
	}
	
}
