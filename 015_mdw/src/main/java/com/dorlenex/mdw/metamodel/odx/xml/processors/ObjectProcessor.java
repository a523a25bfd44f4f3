/*
 * Base for processors whose element becomes one model object. Subclasses store the created
 * MDWEObject here, and other processors read it back through getObject.
 */
package com.dorlenex.mdw.metamodel.odx.xml.processors;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.xml.sax.Attributes;

public abstract class ObjectProcessor extends XMLChildProcessor{
	
	protected MDWEObject object;
	
	public final MDWEObject getObject() {return this.object;}
	protected final void setObject(MDWEObject object) {this.object = object;}

	public ObjectProcessor(XMLProcessor parent, Attributes attrs) {
		super(parent, attrs);
	}

}
