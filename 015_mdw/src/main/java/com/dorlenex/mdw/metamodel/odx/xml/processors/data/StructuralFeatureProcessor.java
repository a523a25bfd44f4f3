/*
 * Base for the feature processors in this package, adding access to the enclosing object. The
 * parent is cast to TypeProcessor, so these processors must be created with a TypeProcessor parent
 * or the cast fails. getParentEClass gives null when that TypeProcessor built no object.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors.data;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLChildProcessor;
import com.dorlenex.mdw.metamodel.odx.xml.processors.XMLProcessor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.xml.sax.Attributes;

public abstract class StructuralFeatureProcessor extends XMLChildProcessor{
	
	protected EStructuralFeature sf;
	
	public final EStructuralFeature getSF() {return this.sf;}
	protected final void setSF(EStructuralFeature sf) {this.sf = sf;}

	public StructuralFeatureProcessor(XMLProcessor parent, Attributes attrs) {
		super(parent, attrs);
	}

	public TypeProcessor getParentProcessor(){
		return ((TypeProcessor)parent);
	}
	
	public MDWEObject getParentEObject(){
		return getParentProcessor().getObject();
	}
	
	public EClass getParentEClass(){
		return getParentEObject()==null?null:getParentEObject().eClass();
	}
}
