/*
 * Extends EMF's PropertyDescriptor only to withhold a cell editor; labels, values and category
 * still come from the wrapped item property descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * A read-only property descriptor; its category is the one of the EMF item property descriptor.
 */
class CategorizedPropertyDescriptor extends PropertyDescriptor {

  CategorizedPropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
    super(object, itemPropertyDescriptor);
  }

  /**
   * No cell editor: the property cannot be changed.
   */
  @Override
  public CellEditor createPropertyEditor(Composite composite) {
    // A property sheet entry without a cell editor cannot be edited.
    return null;
  }
}
