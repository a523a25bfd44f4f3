/*
 * Restricts the input to the dialog element adapted to MDWObject and leaves the form contents to
 * subclasses.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.core.model.MDWObject;

/**
 * A Properties dialog page whose input is a model instance.
 */
public abstract class InstanceFormDialogPage extends FormDialogPage {

  @Override
  protected Class<?>[] getInputAdapters() {
    return new Class<?>[] { MDWObject.class };
  }
}
