package com.dorlenex.mdw.platform.rdt;

import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a type of MDW source file with a visibility and parameters.
 */
public interface ProjectUnit extends MDWPackageElement  {
    
	String getVisibility() throws CoreException;
    
	/**
	 * Parameters of the unit itself, separate from those of its member methods.
	 */
	List getParameters() throws CoreException;

}
