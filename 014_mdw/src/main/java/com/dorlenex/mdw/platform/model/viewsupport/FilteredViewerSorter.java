package com.dorlenex.mdw.platform.model.viewsupport;

import java.text.Collator;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * A sorter that can be enabled or disabled depending on the objects selected in a given viewer.
 * <p>
 * Sub-classes tell through <code>isEnabledFor</code> whether they apply to a selected object.
 * </p>
 */
public abstract class FilteredViewerSorter extends ViewerSorter {
  
  /**
   * Construct a new instance
   */
  public FilteredViewerSorter() {
    super();
  }

  /**
   * Construct a new instance with the given collator
   * @param collator the collator
   */
  public FilteredViewerSorter(Collator collator) {
    // The collator is passed to ViewerSorter, which uses it to compare element labels. The
    // no-argument constructor keeps ViewerSorter's default collator.
    super(collator);
  }

  /**
   * Indicates if this sorter should handle the selected object or not. Sub-classes override this method.
   * @param selectedObject a selected object in the viewer the sorter is for.
   * @return true when the sorter can / should handle the selection
   */
  public abstract boolean isEnabledFor( Object selectedObject );
}
