/*
 * Search manager that creates nothing: each action and query factory returns null, and removing an
 * input has no effect. NullIDEAdapter supplies it.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.corext.model.InternalMetamodel;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.ui.IEditorInput;

class NullModelSearchManager extends ModelSearchManager {

    @Override
    public IAction createTextSearchAction() {
        // Callers get null here instead of an action.
        return null;
    }

    @Override
    public void modelInputRemoved(Object input) {

    }

    @Override
    public IAction createSearchAction(ISelectionProvider selectionProvider, int limitTo, IInputProvider inputProvider) {
        return null;
    }


    @Override
    public ISearchQuery create(int limitTo, ISelection selection, InternalMetamodel metamodel) {
        // Returns null for every limit, selection and metamodel.
        return null;
    }

    @Override
    public ISearchQuery createDeclarationQuery(IEditorInput input, String text, int matchRule) {
        return null;
    }
}
