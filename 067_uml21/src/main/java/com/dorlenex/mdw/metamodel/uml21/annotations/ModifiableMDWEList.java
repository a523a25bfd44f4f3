/*
 * List built from a given collection that also meets EMF's InternalEList contract: each basic and
 * unique operation maps straight onto the ordinary list operation. basicAdd and basicRemove hand
 * back the notification chain they were given, adding nothing to it.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.util.InternalEList;

public final class ModifiableMDWEList<E> extends DefaultMDWList<E> implements MDWEList<E>, InternalEList<E> {

    public ModifiableMDWEList(Collection<E> collection) {
        super(collection);
    }

    public boolean addAllUnique(Collection c) {
        return addAllUnique(size(), c);
    }

    public boolean addAllUnique(int index, Collection<? extends E> collection) {
        boolean result = false;

        // Null or empty input returns false. Otherwise elements go in at consecutive positions in
        // order: index 2 with three elements fills positions 2, 3 and 4, currentIndex ends at 5,
        // and 5 - 2 == 3 gives true.
        if ((collection != null) && (collection.size() != 0)) {
            int currentIndex = index;
            for (E name : collection) {
                addUnique(currentIndex, name);
                currentIndex++;
            }
            result = (currentIndex - index) == collection.size();
        }
        return result;
    }

    @Override
    public void addUnique(int index, E elem) {
        add(index, elem);
    }

    @Override
    public void addUnique(E elem) {
        add(elem);
    }

    @Override
    public NotificationChain basicAdd(E eobject, NotificationChain notifications) {
        add(eobject);
        return notifications;
    }

    public boolean basicContains(Object object) {
        return basicList().contains(object);
    }

    public boolean basicContainsAll(Collection collection) {
        return basicList().containsAll(collection);
    }

    @Override
    public E basicGet(int i) {
        return get(i);
    }

    public int basicIndexOf(Object object) {
        return basicList().indexOf(object);
    }

    @Override
    public Iterator basicIterator() {
        return iterator();
    }

    public int basicLastIndexOf(Object object) {
        return basicList().lastIndexOf(object);
    }

    /**
     * Returns this list itself, so the basic queries see exactly the same elements as the public
     * ones.
     */
    @Override
    public List basicList() {
        return this;
    }

    @Override
    public ListIterator basicListIterator() {
        return listIterator();
    }

    @Override
    public ListIterator basicListIterator(int i) {
        return listIterator(i);
    }

    @Override
    public NotificationChain basicRemove(Object object, NotificationChain notifications) {
        remove(object);
        return notifications;
    }

    public Object[] basicToArray() {
        return basicList().toArray();
    }

    public Object[] basicToArray(Object[] array) {
        return basicList().toArray(array);
    }

    /**
     * The element is removed first, so j counts positions in the shortened list: moving index 0 of
     * [a, b, c] to 2 gives [b, c] and then [b, c, a].
     */
    public E move(int i, int j) {
        E elem = get(i);
        remove(i);
        add(j, elem);
        return elem;
    }

    @Override
    public void move(int i, Object object) {
        // Moves the element from its current position to i; an element not in the list is ignored.
        int j = indexOf(object);
        if (j != -1) {
            move(j, i);
        }
    }

    public E setUnique(int i, E elem) {
        return set(i, elem);
    }

}
