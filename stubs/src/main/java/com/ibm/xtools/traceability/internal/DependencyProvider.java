/*
 * Stand-in for IBM Rational Software Architect (com.ibm.xtools), the UML modeling tool that
 * hosts this plug-in and that no registry serves. It holds only the members that the project
 * calls, working in memory on UML2 and GMF notation models.
 */
package com.ibm.xtools.traceability.internal;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;

/**
 * Gives the dependencies of an element in a direction for the traceability analysis.
 */
public abstract class DependencyProvider {

	public abstract Collection<TrcDependency> getDependencies(EObject trigger, int direction, IProgressMonitor monitor);

}
