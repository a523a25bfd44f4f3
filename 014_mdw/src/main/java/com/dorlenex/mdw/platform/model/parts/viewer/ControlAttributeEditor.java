/*
 * Answers AttributeFieldEditor's focus queries and requests by delegating to the control returned
 * by getControl.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.swt.widgets.Control;

/**
 * An attribute editor built on one main control, which holds the focus.
 */
public abstract class ControlAttributeEditor extends AttributeFieldEditor {

  /**
   * @return the main control of this editor.
   */
  public abstract Control getControl();

  @Override
  public boolean isFocusControl() {
    Control control = getControl();
    // When no control exists yet, or it was disposed, this answers false instead of throwing.
    return (control != null) && !control.isDisposed() && control.isFocusControl();
  }

  @Override
  public boolean setFocus() {
    Control control = getControl();
    // Same guard: returns false whenever the control is missing, disposed or refuses the focus.
    return (control != null) && !control.isDisposed() && control.setFocus();
  }
}
