package com.dorlenex.mdw.platform.services.wizard;

/**
 * The kind of selection principle and UI appearance used by an {@link InstanceSelectionPage} to display and select instances.
 */
public class InstanceSelectionKind {

  /**
   * Used to allow selecting a single instance in the model.
   */
  public static final InstanceSelectionKind SINGLE = new InstanceSelectionKind("single"); //$NON-NLS-1$

  /**
   * Used to allow selection of single or multiple instances in the model. The result is a list containing the selected instances.
   */
  public static final InstanceSelectionKind MULTI_LIST = new InstanceSelectionKind("multiList"); //$NON-NLS-1$

  /**
   * Used to allow selection of single or multiple instances in the model. The result is a list containing a single instance and references to the other ones
   * as sub-instances.
   */
  public static final InstanceSelectionKind MULTI_BAG = new InstanceSelectionKind("multiBag"); //$NON-NLS-1$

  /**
   * Used to allow selection of single or multiple instances in the model using a checkbox state. The result is a list containing the selected instances.
   */
  public static final InstanceSelectionKind MULTI_CHECKED = new InstanceSelectionKind("multiChecked"); //$NON-NLS-1$

  /**
   * Used only by toString, for example in the message of an unsupported kind.
   */
  private final String name;

  /**
   * The private constructor keeps the four constants as the only instances, so identity
   * comparisons with == are valid here and in the page.
   */
  private InstanceSelectionKind(String name) {
    this.name = name;
  }

  /**
   * Tells whether this selection kind is for single instances.
   * 
   * @return True if this is {@link #SINGLE}
   */
  public boolean isSingle() {
    // Identity test, which relies on there being exactly one instance per kind.
    if (this == SINGLE) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Tells whether this selection kind is working with multiple instances interpreted as a list.
   * 
   * @return True if this is {@link #MULTI_LIST}
   */
  public boolean isMultiList() {
    if (this == MULTI_LIST) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Tells whether this selection kind is working with multiple instances interpreted as a bag.
   * 
   * @return True if this is {@link #MULTI_BAG}
   */
  public boolean isMultiBag() {
    if (this == MULTI_BAG) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * Tells whether this selection kind is working with multiple checked instances interpreted as a list.
   * 
   * @return True if this is {@link #MULTI_CHECKED}
   */
  public boolean isMultiChecked() {
    if (this == MULTI_CHECKED) {
      return true;
    } else {
      return false;
    }
  }
  
  @Override
  public String toString() {
    return name;
  }
}
