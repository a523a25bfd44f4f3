/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator.factory;

import com.ibm.xtools.uml.navigator.IModelServerElement;
import com.ibm.xtools.uml.navigator.ModelElementDescriptor;
import com.ibm.xtools.uml.navigator.ModelServerElement;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives the navigator element that wraps a model element.
 */
public final class UMLNavigatorWrapperFactory {

	private static final UMLNavigatorWrapperFactory INSTANCE = new UMLNavigatorWrapperFactory();

	public static UMLNavigatorWrapperFactory getInstance() {
		return INSTANCE;
	}

	private UMLNavigatorWrapperFactory() {
	}

	public IModelServerElement getViewerElement(EObject element) {
		return new ModelServerElement(new ModelElementDescriptor(element));
	}

}
