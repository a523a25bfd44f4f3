/*
 * Element info for elements that never have children: getChildren returns an empty list and
 * hasChildren returns false.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.Collection;
import java.util.Collections;

class EmptyElementInfo extends ElementInfo {

    @Override
    Collection getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    boolean hasChildren() {
        return false;
    }
}
