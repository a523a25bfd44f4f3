package com.dorlenex.mdw.ext.platform.rdt.ui;

import com.dorlenex.mdw.internal.platform.rdt.ui.UIContextHelper;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.Type;

/**
 * Provides information about the current UI context in which
 * RDT-related services are used.
 */
public abstract class UIContext {
  /** Get the current context, as provided by {@link UIContextHelper}. */
  public static final UIContext getCurrent() {
    // Each getter on the returned context may return null when the selection has no such element,
    // so callers check every result before use.
    return UIContextHelper.getContext();
  }
  
  /**
   * Returns the project of the selected element, or null
   * if none.
   */
  public abstract MDWProject getProject();
  
  /**
   * Returns the package fragment root of the selected element, or null
   * if none.
   */
  public abstract MDWPackageFragmentRoot getPackageFragmentRoot();
  
  /**
   * Returns the package fragment of the selected element, or null
   * if none.
   */
  public abstract MDWPackageFragment getPackageFragment();
  
  /**
   * Returns the type of the selected element, or null
   * if none.
   */
  public abstract Type getType();
  
  /**
   * Returns the element, or null
   * if none.
   */
  public abstract MDWElement getElement();
}
