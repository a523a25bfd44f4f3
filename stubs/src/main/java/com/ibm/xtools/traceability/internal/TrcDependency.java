/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability.internal;

/**
 * A dependency between two trace nodes.
 */
public interface TrcDependency {

	TrcNode getSource();

	TrcNode getTarget();

}
