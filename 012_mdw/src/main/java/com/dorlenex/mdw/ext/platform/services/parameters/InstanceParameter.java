package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.services.wizard.InstanceSelectionKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Defines a parameter for a launch configuration that is in fact based on one or more Instance of a specified MetaObject.
 */
public class InstanceParameter extends LaunchParameter {

  private final ModelParameter modelParameter;
  private final MetaObject metaObject;
  private final InstanceSelectionKind selectionKind;
  /**
   * Stays null until the first filter is added.
   */
  private List<ViewerFilter> viewerFilters;
  /**
   * Defaults to false, so a single selection must contain an instance unless this is set.
   */
  private boolean allowEmptySelection;

  /**
   * Constructor.
   * 
   * @param modelParameter
   *          the defining ModelParameter
   * @param metaObject
   *          the MetaObject for the Instance we want to select
   * @param selectionKind
   *          what type of selection needs to be performed (dynamic or not, and single or multi)
   */
  public InstanceParameter(ModelParameter modelParameter, MetaObject metaObject, InstanceSelectionKind selectionKind) {
    this.modelParameter = modelParameter;
    this.metaObject = metaObject;
    this.selectionKind = selectionKind;
  }

  /**
   * Get the defining ModelParameter for the selection.
   */
  public ModelParameter getModelParameter() {
    return modelParameter;
  }

  /**
   * Get the MetaObject for the Instance.
   */
  public MetaObject getMetaObject() {
    return metaObject;
  }

  /**
   * Get what type of selection needs to be performed (dynamic or not, and single or multi).
   */
  public InstanceSelectionKind getSelectionKind() {
    return selectionKind;
  }

  /**
   * Get the viewer filters that apply to the selection.
   */
  public List<ViewerFilter> getViewerFilters() {
    if (viewerFilters != null) {
      // Read-only view of the live list, which reflects later adds and removes.
      return Collections.unmodifiableList(viewerFilters);
    } else {
      // Never returns null; the list is empty when no filter was ever added.
      return Collections.emptyList();
    }
  }

  /**
   * Add a viewer filter to apply to the selection.
   */
  public void addViewerFilter(ViewerFilter viewerFilter) {
    if (viewerFilters == null) {
      viewerFilters = new ArrayList<ViewerFilter>();
    }
    // Duplicates are kept, so adding the same filter twice applies it twice.
    viewerFilters.add(viewerFilter);
  }

  /**
   * Remove a viewer filter that used to apply to the selection.
   */
  public void removeViewerFilter(ViewerFilter viewerFilter) {
    if (viewerFilters != null) {
      // Removes only the first equal occurrence. Does nothing if no filter was ever added.
      viewerFilters.remove(viewerFilter);
    }
  }

  /**
   * Is the empty selection allowed (in single-selection mode) ?
   */
  public boolean isEmptySelectionAllowed() {
    return allowEmptySelection;
  }

  /**
   * Set if the empty selection is allowed (in single-selection mode) ; default to false.
   */
  public void setEmptySelectionAllowed(boolean allowEmptySelection) {
    this.allowEmptySelection = allowEmptySelection;
  }

  @Override
  public String toString() {
    // Dereferences metaObject without a check, so a parameter built with a null metaObject fails
    // here.
    return metaObject.getName();
  }

}
