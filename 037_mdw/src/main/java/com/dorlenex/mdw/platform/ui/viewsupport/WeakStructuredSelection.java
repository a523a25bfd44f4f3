/*
 * Holds a snapshot of selected elements only through weak references, so the selection does not
 * keep them alive. Every query walks the list and skips references whose target has been garbage
 * collected. Size, contents and emptiness can therefore shrink over time without any call on this
 * object.
 */
package com.dorlenex.mdw.platform.ui.viewsupport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * A {@link IStructuredSelection} that does not hold strong references to its elements. Elements that have been garbage
 * collected are ignored.
 */
public class WeakStructuredSelection implements IStructuredSelection {

    private final List<WeakReference<?>> references;

    public WeakStructuredSelection(Object[] elements) {
        // The list keeps one reference per input element and is never pruned. A null element
        // becomes a reference that returns null, which the queries skip just like a collected one.
        this.references = new ArrayList<WeakReference<?>>(elements.length);
        for (Object element : elements) {
            this.references.add(new WeakReference<Object>(element));
        }
    }

    @Override
    public Object getFirstElement() {
        for (WeakReference<?> reference : this.references) {
            Object object = reference.get();
            if (object != null) {
                return object;
            }
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // The selection counts as empty when no element is still reachable, even though the list
        // may still hold references.
        return (getFirstElement() == null);
    }

    @Override
    public int size() {
        int size = 0;
        for (WeakReference<?> reference : this.references) {
            Object object = reference.get();
            if (object != null) {
                ++size;
            }
        }
        return size;
    }

    @Override
    public List toList() {
        List<Object> result = new ArrayList<Object>(this.references.size());
        for (WeakReference<?> reference : this.references) {
            Object object = reference.get();
            if (object != null) {
                result.add(object);
            }
        }
        return result;
    }

    @Override
    public Object[] toArray() {
        // toArray, iterator and toString each take a new snapshot through toList. That snapshot
        // holds strong references, so an element collected later stays in it.
        return toList().toArray();
    }

    @Override
    public Iterator iterator() {
        return toList().iterator();
    }

    @Override
    public String toString() {
        return toList().toString();
    }
}
