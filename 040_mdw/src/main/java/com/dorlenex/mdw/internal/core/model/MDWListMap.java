package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.core.util.AbstractListMap;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A mapping between {@link MetaObject} of metamodels and a list of model elements.
 */
public class MDWListMap<E extends EObject> extends AbstractListMap<MetaObject, E> {

    /**
     * Add a new unique entry: the entry must not already exist.
     * 
     * @see #add(Object, Object)
     */
    public boolean addUnique(MetaObject key, E value) {
        return super.add(key, value, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public MDWList<E> get(Object key) {
        // A key that is not a MetaObject gets a new empty list, never null.
        if (key instanceof MetaObject) {
            return getInstances((MetaObject) key);
        }
        else {
            return new DefaultMDWList<E>();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends E> MDWList<T> getInstances(MetaObject key) {
        // A stored value is null, a single element kept directly, or a List. Each form is turned
        // into an MDWList here. A single element gets a list of capacity 2.
        Object values = map.get(key);
        if (values == null) {
            return new DefaultMDWList<T>();
        }
        else if (values instanceof List<?>) {
            return new DefaultMDWList<T>((List) values);
        }
        else {
            DefaultMDWList<T> list = new DefaultMDWList<T>(2);
            list.add((T) values);
            return list;
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public MDWList<E> values() {
        return getInstances();
    }

    @SuppressWarnings("unchecked")
    public <T extends E> MDWList<T> getInstances() {
        MDWList<T> result;

        // compute the total number of entries
        int size = 0;
        // The first pass counts entries so the result list is allocated once at its final size.
        // The second pass appends entries in map.values() order.
        for (Object values : map.values()) {
            if (values != null) {
                if (values instanceof List<?>) {
                    size += ((List<?>) values).size();
                }
                else {
                    size++;
                }
            }
        }
        result = new DefaultMDWList<T>(size);

        // create the final list with all entries
        for (Object values : map.values()) {
            if (values != null) {
                if (values instanceof List<?>) {
                    result.addAll((List<? extends T>) values);
                }
                else {
                    result.add((T) values);
                }
            }
        }

        return result;
    }

    /**
     * Compute the number of instances registered for a key.
     * 
     * @return the number of elements
     */
    public int size(Object key) {
        // Counts without building a list: 0 for an absent key, 1 for a single stored element, and
        // the list size otherwise.
        Object values = map.get(key);
        if (values == null) {
            return 0;
        }
        else if (values instanceof List<?>) {
            return ((List<?>) values).size();
        }
        else {
            return 1;
        }
    }

}
