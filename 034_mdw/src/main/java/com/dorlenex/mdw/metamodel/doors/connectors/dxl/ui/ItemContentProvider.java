package com.dorlenex.mdw.metamodel.doors.connectors.dxl.ui;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * A tree content provider for DOORS items: the children of a folder or project are its owned items.
 * The input is a collection of the top-level elements.
 */
public class ItemContentProvider implements ITreeContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof Collection<?>) {
            return ((Collection<?>) inputElement).toArray();
        }
        return getChildren(inputElement);
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof AggregatedElement) {
            return ((AggregatedElement) parentElement).getOwnedItems().toArray();
        }
        return new Object[0];
    }

    @Override
    public Object getParent(Object element) {
        if (element instanceof com.dorlenex.mdw.metamodel.doors.Item) {
            return ((com.dorlenex.mdw.metamodel.doors.Item) element).getOwner();
        }
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        return getChildren(element).length != 0;
    }

    @Override
    public void dispose() {
        // nothing to dispose
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // nothing to do
    }
}
