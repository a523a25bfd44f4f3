/*
 * A list that fulfils EMF's InternalEList contract by sending each "unique" and "basic" operation
 * to the matching ordinary list operation of its DefaultMDWList base. Notification chains pass
 * through unchanged, and basicList returns the list itself, so the basic queries see exactly what
 * the normal ones see. Moves are done as a remove followed by an insert.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.util.InternalEList;

public final class ModifiableMDWEList extends DefaultMDWList implements MDWEList, InternalEList {

    public ModifiableMDWEList(final Collection<?> items) {
        super(items);
    }

    /**
     * Appends by inserting from the current end position.
     */
    public boolean addAllUnique(final Collection elements) {
        return addAllUnique(size(), elements);
    }

    public boolean addAllUnique(int index, final Collection elements) {
        // A null or empty collection leaves the list unchanged and reports false.
        if (elements == null || elements.size() == 0)
            return false;
        int i = index;
        // Each element goes in at the position after the previous one, so order is kept: inserting
        // [x,y] at 1 into [a,b] gives [a,x,y,b].
        for (Iterator<?> iter = elements.iterator(); iter.hasNext(); i++) {
            addUnique(i, iter.next());
        }
        // True when the loop ran once per element that the collection's size reports.
        return (i - index) == elements.size();
    }

    public void addUnique(final Object object) {
        add(object);
    }

    public void addUnique(int index, final Object object) {
        add(index, object);
    }

    public Object setUnique(int index, final Object object) {
        return set(index, object);
    }

    /**
     * No notification is added here; the caller's chain is handed back as given.
     */
    public NotificationChain basicAdd(final Object object, final NotificationChain notifications) {
        add(object);
        return notifications;
    }

    public NotificationChain basicRemove(final Object object, final NotificationChain notifications) {
        remove(object);
        return notifications;
    }

    public Iterator basicIterator() {
        return iterator();
    }

    public ListIterator basicListIterator() {
        return listIterator();
    }

    public ListIterator basicListIterator(final int index) {
        return listIterator(index);
    }

    public Object[] basicToArray() {
        return basicList().toArray();
    }

    public Object[] basicToArray(final Object[] array) {
        return basicList().toArray(array);
    }

    public boolean basicContains(final Object object) {
        return basicList().contains(object);
    }

    public boolean basicContainsAll(final Collection collection) {
        return basicList().containsAll(collection);
    }

    public Object basicGet(final int index) {
        return get(index);
    }

    public int basicIndexOf(final Object object) {
        return basicList().indexOf(object);
    }

    public int basicLastIndexOf(final Object object) {
        return basicList().lastIndexOf(object);
    }

    /**
     * Returning this makes every basic query an ordinary query on the same list.
     */
    public List basicList() {
        return this;
    }

    // The first argument is the target position of the element, the second its current position.
    public Object move(final int newPosition, final int oldPosition) {
        // The element is removed before it is reinserted, so newPosition counts positions in the
        // shortened list: [a,b,c] with move(2,0) gives [b,c,a].
        Object tmp = get(oldPosition);
        remove(oldPosition);
        add(newPosition, tmp);
        return tmp;
    }

    public void move(int newPosition, final Object object) {
        // Only the first occurrence is moved; an object not in the list leaves it unchanged.
        int index = indexOf(object);
        if (index != -1) {
            move(newPosition, index);
        }
    }

}
