/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator;

import org.eclipse.emf.ecore.EObject;

/**
 * Describes a model element for the navigator.
 */
public class ModelElementDescriptor {

	private final EObject element;

	public ModelElementDescriptor(EObject element) {
		this.element = element;
	}

	public EObject getElement() {
		return element;
	}

}
