package com.dorlenex.mdw.platform.rdt;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IType;

/**
 * Represents an MDW unit referencing an existing Java type.
 */
public interface JavaType extends ProjectUnit {
		
	/**
	 * The JDT type this unit refers to. Resolving it may throw CoreException.
	 */
	IType getJavaType() throws CoreException;

}
