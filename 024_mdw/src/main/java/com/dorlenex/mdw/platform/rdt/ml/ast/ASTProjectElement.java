/*
 * Gives callers one view of visibility and parameters, whichever kind of callable project element
 * they hold. The count and the name lists describe the same parameters.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * An element of a project that can be called: a project unit or its unit declaration, with a
 * visibility and parameters.
 */
public interface ASTProjectElement {

	String getVisibility();

	/** The {@link ASTParameter} of the element. */
	List getParameters();

	int getParameterCount();

	List getParameterNames();

	List getParameterTypeNames();
}
