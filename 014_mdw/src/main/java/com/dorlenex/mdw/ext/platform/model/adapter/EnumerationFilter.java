/*
 * Hides EEnum elements, so enumerations disappear while every other element, including
 * non-enumeration data types, is kept.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter enumeration type elements.
 */
public class EnumerationFilter extends ViewerFilter {

  /**
   * Creates a new instance.
   */
  public EnumerationFilter() {
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    return !(element instanceof EEnum);
  }

}
