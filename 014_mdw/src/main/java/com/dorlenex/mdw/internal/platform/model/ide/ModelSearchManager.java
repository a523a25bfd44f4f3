package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.corext.model.InternalMetamodel;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.ui.IEditorInput;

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

	/**
	 * Creates the query searching the declarations (LIMIT_DECLARATIONS) or the references
	 * (LIMIT_REFERENCES) of the selected element; null when the selection cannot be searched.
	 */
	public abstract ISearchQuery create(int limitTo, ISelection selection, InternalMetamodel metamodel);

	/**
	 * Creates the query searching the elements of the model edited with the input whose name
	 * matches the text (R_ flags); null when the input is not a model.
	 */
	public abstract ISearchQuery createDeclarationQuery(IEditorInput input, String text, int matchRule);
}
