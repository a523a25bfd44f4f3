/*
 * Creates project type hierarchies under a progress monitor, tests whether it holds one for a
 * project, and registers hierarchy change listeners.
 */
package com.dorlenex.mdw.platform.rdt;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface TypeHierarchyManager {
	
	TypeHierarchy create(MDWProject project, IProgressMonitor progressMonitor) throws CoreException;
	
	boolean contains(MDWProject project);
	
	void addTypeHierarchyChangedListener(TypeHierarchyChangedListener listener);
	
	void removeTypeHierarchyChangedListener(TypeHierarchyChangedListener listener);

}
