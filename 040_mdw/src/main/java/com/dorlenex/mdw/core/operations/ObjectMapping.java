/*
 * Record of the outputs of one input element: setPrimary replaces the single primary output, while
 * secondary outputs accumulate in a list.
 */
package com.dorlenex.mdw.core.operations;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * The outputs of one input element: at most one primary output, and any number of secondary ones.
 */
public interface ObjectMapping {

	EObject getInput();

	EObject getPrimary();

	void setPrimary(EObject output);

	/**
	 * Returns the live list of secondary outputs; adding to it records a secondary output.
	 */
	List<EObject> getSecondary();

}
