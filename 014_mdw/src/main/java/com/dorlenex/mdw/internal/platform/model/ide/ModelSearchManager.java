package com.dorlenex.mdw.internal.platform.model.ide;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;

/**
 * The R_ constants are bit flags meant to be combined with '|'. R_EXACT_MATCH is 0, so exact
 * matching simply means R_PATTERN_MATCH is not set.
 */
public abstract class ModelSearchManager {

	/**
	 * Match the value exactly, e.g. "corp".
	 */
	public final static int R_EXACT_MATCH = 0;

	/**
	 * Consider the value as a pattern, e.g. "cor*".
	 */
	public final static int R_PATTERN_MATCH = 2;
	
	/**
	 * Match the value on full words only, e.g. "within" won't match "corp_within_approved".
	 */
	public final static int R_WHOLE_WORD = 4;
	
	/**
	 * Case sensitive search.
	 */
	public final static int R_CASE_SENSITIVE = 8;

	/**
	 * Search for values of attributes.
	 */
	public final static int R_ATTRIBUTE_VALUES = 16;

	/**
	 * Search for references names.
	 */
	public final static int R_REFERENCE_NAMES = 32;

	/**
	 * Only search for declarations.
	 */

	public final static int LIMIT_DECLARATIONS = 0;

	/**
	 * Search for declarations and usages.
	 */
	public final static int LIMIT_REFERENCES = 1;

	public abstract IAction createTextSearchAction();

	/**
	 * limitTo takes LIMIT_DECLARATIONS or LIMIT_REFERENCES, not the R_ flags.
	 */
	public abstract IAction createSearchAction(ISelectionProvider selectionProvider, int limitTo, IInputProvider input);

	public abstract void modelInputRemoved(Object input);
}
