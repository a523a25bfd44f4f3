/*
 * Registry interface through which the metamodels of a workbench are listed and looked up, either
 * by identifier or by their EMF package; both lookups may throw CoreException.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * The registry of the metamodels known to a workbench.
 */
public interface MetamodelManager {

	MDWorkbench getWorkbench();

	Collection<Metamodel> getMetamodels();

	Metamodel getMetamodel(String metamodelID) throws CoreException;

	Metamodel getMetamodel(EPackage ePackage) throws CoreException;
}
