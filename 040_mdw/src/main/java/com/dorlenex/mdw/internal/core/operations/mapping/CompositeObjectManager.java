/*
 * Object manager that resolves lookups by passing each input through the first manager and feeding
 * the resulting intermediate (pivot) object into the second. A primary set directly on this
 * manager takes precedence over the chained one. Secondary lists start with the outputs reached
 * through pivots and then add any secondaries stored directly for the input.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import java.util.List;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EObject;

class CompositeObjectManager extends ObjectManager {

    private final ObjectManager first;
    private final ObjectManager second;

    CompositeObjectManager(ObjectManager first, ObjectManager second) {
        this.first = first;
        this.second = second;
    }

    @Override
    EObject getPrimary(EObject input) {
        EObject primary = super.getPrimary(input);
        if (primary != null) {
            return primary;
        }
        // Example: if first maps A to B and second maps B to C, the composite primary of A is C;
        // if first has no primary for A, the result is null even when second knows A.
        EObject pivot = first.getPrimary(input);
        if (pivot != null) {
            return second.getPrimary(pivot);
        }
        return null;
    }

    @Override
    List<EObject> getSecondary(EObject input) {
        return new CompositeSecondaryList(input);
    }

    private class CompositeSecondaryList extends SecondaryList {

        private List<EObject> delegate;

        private CompositeSecondaryList(EObject input) {
            super(input);
        }

        @Override
        List<EObject> getDelegate() {
            // The merged list is computed on first access and cached, so later changes in the two
            // underlying managers do not show up in this list instance.
            if (delegate == null) {
                // UniqueEList skips an object already present, so an output reachable through
                // several pivots appears only once.
                delegate = new UniqueEList<EObject>();

                // first add the secondary outputs of the pivot primary
                EObject pivotPrimary = first.getPrimary(getInput());
                if (pivotPrimary != null) {
                    delegate.addAll(second.getSecondary(pivotPrimary));
                }

                // then add secondary composite outputs
                for (EObject pivotSecondary : first.getSecondary(getInput())) {
                    // Each pivot secondary contributes its own primary in second, then that
                    // pivot's secondaries, so the order follows the first manager's secondaries.
                    EObject secondPrimary = second.getPrimary(pivotSecondary);
                    if (secondPrimary != null) {
                        delegate.add(secondPrimary);
                    }
                    delegate.addAll(second.getSecondary(pivotSecondary));
                }
            }
            return delegate;
        }

    }

}
