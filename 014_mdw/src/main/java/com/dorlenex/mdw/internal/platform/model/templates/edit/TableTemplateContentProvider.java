/*
 * Presents the manager's table templates as a two-level tree: the roots are metamodels, and each
 * root's children are the templates that belong to it. Any descriptor whose metamodel ID fails
 * validation is left out of the tree. inputChanged takes the manager from the viewer input. Every
 * query returns an empty result while the input is not a TableTemplateEditManager.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class TableTemplateContentProvider implements ITreeContentProvider {

  private TableTemplateEditManager manager;

  @Override
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof Metamodel) {
      Metamodel metamodel = (Metamodel) parentElement;
      return getChildren(metamodel);
    }
    return new Object[0];
  }

  /**
   * A descriptor is listed under every root whose metamodel is assignable from its own, so a
   * template for a derived metamodel also appears under a base metamodel that is a root. The
   * HashSet drops duplicates and gives no fixed order.
   */
  private Object[] getChildren(Metamodel metamodel) {
    Set<Object> result = new HashSet<Object>();
    if (manager != null) {
      for (TableTemplateDescriptor descriptor : manager.getTemplateDescriptors()) {
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
        if (status.isOK() && metamodel.isAssignableFrom(status.getMetamodel())) {
          result.add(descriptor);
        }
      }
    }
    return result.toArray();
  }

  @Override
  public Object getParent(Object element) {
    if (element instanceof TableTemplateDescriptor) {
      TableTemplateDescriptor descriptor = (TableTemplateDescriptor) element;
      if (manager != null) {
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
        if (status.isOK()) {
          return status.getMetamodel();
        }
      }
    }
    return null;
  }

  /**
   * Builds the full child list just to test its length. Descriptors answer false, since only
   * metamodels get children.
   */
  @Override
  public boolean hasChildren(Object element) {
    return getChildren(element).length != 0;
  }

  @Override
  public Object[] getElements(Object inputElement) {
    if (manager != null) {
      Set<Object> result = new HashSet<Object>();
      for (TableTemplateDescriptor descriptor : manager.getTemplateDescriptors()) {
        MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
        if (status.isOK()) {
          InternalMetamodel metamodel = (InternalMetamodel)status.getMetamodel();
          // Roots are shown with applied extensions stripped. Descriptors whose metamodels differ
          // only in extensions therefore share one root whenever the stripped metamodels are
          // equal.
          if (! metamodel.getAppliedMetamodelExtensions().isEmpty()) {
            metamodel = metamodel.applyMetamodelExtensions(Collections.emptyList());
          }
          result.add(metamodel);
        }
      }
      return result.toArray();
    }
    return new Object[0];
  }

  @Override
  public void dispose() {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // Reset first so that any other input, including null, leaves the tree empty.
    manager = null;
    if (newInput instanceof TableTemplateEditManager) {
      manager = (TableTemplateEditManager) newInput;
    }
  }
}
