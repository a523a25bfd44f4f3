/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.uml.navigator;

/**
 * A navigator element wrapping an element of a model held by the modeler.
 */
public interface IModelServerElement extends IBaseViewerElement {

}
