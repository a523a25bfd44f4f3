package com.dorlenex.mdw.ext.platform.rdt.ui.codemanipulation;

import com.dorlenex.mdw.internal.platform.rdt.ui.codemanipulation.InternalOrganizeImportsOperation;
import com.dorlenex.mdw.platform.rdt.MDWElement;

import java.util.Collection;
import java.util.Collections;

/**
 * This operation applies the "Organize imports" action to
 * a set of elements.
 */
public class OrganizeImportsOperation extends InternalOrganizeImportsOperation {
  
  /**
   * Creates a new OrganizeImportsOperation for the given elements.
   */
  public OrganizeImportsOperation(Collection elements) {
    super(elements);
  }
  
  /**
   * Creates a new OrganizeImportsOperation for a single element.
   */
  public OrganizeImportsOperation(MDWElement element) {
    // Wraps the element in an immutable one-element set. A null element gives a set holding null,
    // not an empty collection.
    super(Collections.singleton(element));
  }
}
