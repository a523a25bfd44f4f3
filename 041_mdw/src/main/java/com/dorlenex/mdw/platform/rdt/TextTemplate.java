package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a MDW text template source file.
 *
 */
public interface TextTemplate extends ProjectUnit {
	
	/**
	 * These are the macros that completeMacro can filter by imported templates.
	 */
	Collection getMacros() throws CoreException;
	
	boolean isDocTemplate();
	
}
