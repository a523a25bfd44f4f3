package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.ModelSearchManager;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;

/**
 * Enablement and text follow the selection through selectionChanged.
 */
public final class SearchAction extends Action implements ISelectionChangedListener {

	private final int limitTo;
	private final ISelectionProvider selectionProvider;
	private final IInputProvider inputProvider;

	/**
	 * Runs a search for the currently selected elements within the current metamodel. The action is disabled if no metamodel is
	 * available or if no search scope can be computed for the selection.
	 * 
	 * @param limitTo
	 *            0 for declarations, 1 for references
	 * @param selectionProvider
	 *            used to compute the search scope of the selected elements
	 * @param inputProvider
	 *            used to check if a metamodel is currently available
	 */
	public SearchAction(int limitTo, ISelectionProvider selectionProvider, IInputProvider inputProvider) {
		super();
		this.limitTo = limitTo;
		this.selectionProvider = selectionProvider;
		this.inputProvider = inputProvider;

		// Any other limitTo leaves the action without an image.
		switch (limitTo) {
		case ModelSearchManager.LIMIT_DECLARATIONS:
			setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_DECLARATIONS));
			break;
		case ModelSearchManager.LIMIT_REFERENCES:
			setImageDescriptor(ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_SEARCH_REFERENCES));
			break;
		default:
			break;
		}

		// The listener stays registered until dispose is called.
		this.selectionProvider.addSelectionChangedListener(this);
		checkEnabled();
	}

	/**
	 * Stops listening for selection changes. Should be called when the action is no longer used.
	 */
	public void dispose() {
		if (selectionProvider != null) {
			selectionProvider.removeSelectionChangedListener(this);
		}
	}

	private void checkEnabled() {
		// The metamodel is checked first. Without one, no scope is computed.
		if (getMetamodel(inputProvider.getInput()) == null) {
			setEnabled(false);
			return;
		}

		String scope = IDEModelSearchManager.getSearchScope(limitTo, selectionProvider.getSelection());
		if (scope != null) {
			// The action text is the computed scope text, refreshed on every selection change.
			setText(scope);
			setEnabled(true);
		}
		else {
			setEnabled(false);
		}
	}

	private static InternalMetamodel getMetamodel(Object input) {
		if (input instanceof MetamodelReference) {
			try {
				return (InternalMetamodel) ((MetamodelReference) input).getMetamodel();
			}
			catch (CoreException e) {
				// A metamodel that cannot be loaded disables the action instead of propagating the
				// error.
				return null;
			}
		}
		else if (input instanceof InternalMetamodel) {
			return (InternalMetamodel) input;
		}
		else {
			return null;
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		checkEnabled();
	}

	@Override
	public void run() {
		// Enablement is checked again because run can be called directly.
		if (!this.isEnabled()) {
			return;
		}

		// Selection and metamodel are read again at run time, not taken from the last check. A
		// null query runs nothing.
		ISearchQuery query = ((IDEModelSearchManager) IDEAdapter.getDefault().getSearchManager()).create(limitTo, selectionProvider.getSelection(), getMetamodel(inputProvider.getInput()));
		if (query == null) {
			return;
		}
		// The result view is activated before the query starts in the background.
		NewSearchUI.activateSearchResultView();
		NewSearchUI.runQueryInBackground(query);
	}
}
