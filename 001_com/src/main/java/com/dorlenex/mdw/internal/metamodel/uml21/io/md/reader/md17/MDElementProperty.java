/*
 * An immutable pair of an owning graph element and a property string, both set once at
 * construction; as a BasicEObjectImpl it can be held wherever an EObject is required.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.GraphElement;

import org.eclipse.emf.ecore.impl.BasicEObjectImpl;

class MDElementProperty extends BasicEObjectImpl {

	private final GraphElement owner;
	private final String property;

	MDElementProperty(GraphElement owner, String property) {
		this.owner = owner;
		this.property = property;
	}

	GraphElement getOwner() {
		return this.owner;
	}

	String getProperty() {
		return this.property;
	}

}
