package com.dorlenex.mdw.ext.platform.model.adapter;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter data type elements.
 */
public class DataTypeFilter extends ViewerFilter {

  /**
   * Creates a new instance.
   */
  public DataTypeFilter() {
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    // EEnum is itself an EDataType, so it must be tested first; otherwise enumerations would be
    // hidden with the other data types.
    if ((element instanceof EEnum) || (!(element instanceof EDataType))) {
      // accept enumerations and non data types.
      return true;
    }
    else {
      return false;
    }
  }

}
