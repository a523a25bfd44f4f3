/*
 * Base for processors whose element stands for one structural feature of the enclosing object. It
 * keeps that EStructuralFeature for subclasses to set and for other code to read.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.xml.sax.Attributes;

public abstract class StructuralFeatureProcessor extends XMLChildProcessor{
	
	protected EStructuralFeature sf;
	
	public final EStructuralFeature getSF() {return this.sf;}
	protected final void setSF(EStructuralFeature sf) {this.sf = sf;}

	public StructuralFeatureProcessor(XMLProcessor parent, Attributes attrs) {
		super(parent, attrs);
	}

}
