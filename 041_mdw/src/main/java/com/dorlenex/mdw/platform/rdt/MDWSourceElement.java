package com.dorlenex.mdw.platform.rdt;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents an element with a source range in an MDW unit.
 */
public interface MDWSourceElement extends MDWElement {
	
	/**
	 * Both ranges carry a line number besides the offset and length.
	 */
	SourceRange getNameRange() throws CoreException;

	SourceRange getSourceRange() throws CoreException;

}
