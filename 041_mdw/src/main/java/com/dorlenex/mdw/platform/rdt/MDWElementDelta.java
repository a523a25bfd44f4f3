/*
 * Describes a change to one element, with int kind and flags and child collections grouped by
 * change.
 */
package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

public interface MDWElementDelta {

    MDWElement getElement();

    int getKind();

    int getFlags();


    Collection getAddedChildren();
    
    Collection getChangedChildren();
    
    Collection getRemovedChildren();
    
    Collection getAffectedChildren();

}
