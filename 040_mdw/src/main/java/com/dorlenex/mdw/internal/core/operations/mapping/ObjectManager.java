/*
 * Records one primary output per input in a hash map and any number of extra (secondary) outputs
 * in a list map. Subclasses supply a delegate list of derived secondaries. SecondaryList shows
 * that delegate followed by the stored secondaries as one list, and all writes go only to the
 * stored part.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;

import java.util.AbstractList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

abstract class ObjectManager {

    /**
     * Indices below the delegate size read from the delegate, the rest from stored entries; for
     * example, with 2 derived and 1 stored output, size is 3 and index 2 reads stored index 0.
     */
    abstract class SecondaryList extends AbstractList<EObject> {

        private final EObject input;

        SecondaryList(EObject input) {
            this.input = input;
        }

        final EObject getInput() {
            return input;
        }

        @Override
        public final boolean add(EObject output) {
            if (output == null) {
                throw new IllegalArgumentException("Object must not be null");
            }
            return secondary.add(input, output);
        }

        @Override
        public final void add(int index, EObject output) {
            if (output == null) {
                throw new IllegalArgumentException("Object must not be null");
            }
            // The index is ignored; the output is always appended to the stored entries for this
            // input.
            secondary.add(input, output);
        }

        @Override
        public final void clear() {
            // Only stored entries are cleared; the delegate part remains, so size may stay above
            // zero.
            secondary.remove(input);
        }

        @Override
        public final EObject get(int index) {
            int delegateSize = getDelegate().size();
            if (index >= delegateSize) {
                return secondary.get(input).get(index - delegateSize);
            }
            return getDelegate().get(index);
        }

        @Override
        public final boolean remove(Object output) {
            // Always returns true, whether or not the output was present; delegate entries cannot
            // be removed this way.
            secondary.remove(input, output);
            return true;
        }

        @Override
        public final int size() {
            int size = getDelegate().size();
            if (secondary.containsKey(input)) {
                size += secondary.get(input).size();
            }
            return size;
        }

        abstract List<EObject> getDelegate();

    }

    /**
     * Its keys are what getInputs reports, so an input that has only secondaries is not listed
     * there.
     */
    private final Map<EObject, EObject> primary = new HashMap<EObject, EObject>();
    private final ListMap<EObject, EObject> secondary = new DefaultListMap<EObject, EObject>();

    Collection<EObject> getInputs() {
        return primary.keySet();
    }

    EObject getPrimary(EObject input) {
        return primary.get(input);
    }

    /**
     * A later call replaces the earlier primary; a null output is stored as given, making
     * getPrimary return null while the input still appears in getInputs.
     */
    void setPrimary(EObject input, EObject output) {
        primary.put(input, output);
    }

    abstract List<EObject> getSecondary(EObject input);

}
