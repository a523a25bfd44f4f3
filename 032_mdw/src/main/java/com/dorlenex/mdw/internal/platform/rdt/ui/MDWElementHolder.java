/*
 * Lets any object expose the MDW element it carries.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui;

import com.dorlenex.mdw.platform.rdt.MDWElement;

public interface MDWElementHolder {
    
    MDWElement getElement();
}
