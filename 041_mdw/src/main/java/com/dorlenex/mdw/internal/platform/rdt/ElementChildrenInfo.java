/*
 * Element info that stores an optional child collection, normalized through
 * createInternalCollection.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.Collection;
import java.util.Collections;

class ElementChildrenInfo extends ElementInfo {

    private Collection children;

    @Override
    final Collection getChildren() {
        // A null field means there are no children; empty input is stored as null, so both cases
        // read back as no children.
        if (children != null) {
            return children;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    final boolean hasChildren() {
        if (children != null) {
            return true;
        }
        return false;
    }

    final void setChildren(Collection children) {
        this.children = createInternalCollection(children);
    }
}
