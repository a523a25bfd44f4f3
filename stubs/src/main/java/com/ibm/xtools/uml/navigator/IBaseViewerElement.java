/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator;

/**
 * An element shown in the modeler's navigator, wrapping a model element.
 */
public interface IBaseViewerElement {

	Object getElement();

}
