package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a MDW library source file.
 *
 */
public interface Library extends ProjectUnit {
	
	/**
	 * Libraries hold macros, as text templates do.
	 */
	Collection getMacros() throws CoreException;
    
}
