package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.platform.model.adapter.ComposedElement;

/**
 * An item of the N2 diagram.
 */
public interface N2Item extends ComposedElement {
  // no specific method added
}
