/*
 * A project node that is also Configurable, bridging to the Eclipse project and the JDT Java
 * project; it maps JDT roots or resources to package fragment roots, lists roots through two
 * getters, and builds a type hierarchy under a progress monitor, which may throw CoreException.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;

/**
 * Represents a MDW project.
 */
public interface MDWProject extends MDWElement, Configurable {

	List getAllPackageFragmentRoots() throws CoreException;

	List getPackageFragmentRoots() throws CoreException;

	MDWPackageFragmentRoot getPackageFragmentRoot(IPackageFragmentRoot root);

	MDWPackageFragmentRoot getPackageFragmentRoot(IResource resource);

	IProject getProject();

	IJavaProject getJavaProject();

	TypeHierarchy createTypeHierarchy(IProgressMonitor monitor) throws CoreException;
}
