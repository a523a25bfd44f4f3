/*
 * Object manager for single-step mappings: it derives no secondaries, so each secondary list holds
 * only the outputs explicitly added for the input.
 */
package com.dorlenex.mdw.internal.core.operations.mapping;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

class DirectObjectManager extends ObjectManager {

    @Override
    List<EObject> getSecondary(EObject input) {
        return new DirectSecondaryList(input);
    }

    private class DirectSecondaryList extends SecondaryList {

        private DirectSecondaryList(EObject input) {
            super(input);
        }

        @Override
        List<EObject> getDelegate() {
            // With an empty delegate, SecondaryList indices map straight onto the stored entries.
            return Collections.<EObject> emptyList();
        }

    }

}
