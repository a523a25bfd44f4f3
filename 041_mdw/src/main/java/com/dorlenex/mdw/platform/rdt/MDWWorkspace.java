/*
 * The model's workspace node, also Configurable: it finds projects by name or lists them all,
 * exposes the Eclipse workspace and JDT Java model, registers element change listeners, and gives
 * access to the type hierarchy manager.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaModel;

/**
 * Represents the MDW workspace.
 */
public interface MDWWorkspace extends MDWElement, Configurable {
	
	MDWProject getProject(String name);
	
    Collection getProjects() throws CoreException;

    IWorkspace getWorkspace();
    
    IJavaModel getJavaWorkspace();
    
    void addElementChangedListener(MDWElementChangedListener listener);

    void removeElementChangedListener(MDWElementChangedListener listener);
    
    TypeHierarchyManager getTypeHierarchyManager();

}
