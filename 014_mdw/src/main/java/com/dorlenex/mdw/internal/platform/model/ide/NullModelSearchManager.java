package com.dorlenex.mdw.internal.platform.model.ide;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ISelectionProvider;

/**
 * Offers no search. Both action factories return null, so callers must handle a null action.
 */
class NullModelSearchManager extends ModelSearchManager {

    @Override
    public IAction createTextSearchAction() {
        return null;
    }

    @Override
    public void modelInputRemoved(Object input) {

    }

    @Override
    public IAction createSearchAction(ISelectionProvider selectionProvider, int limitTo, IInputProvider inputProvider) {
        return null;
    }

}
