/*
 * Edits a boolean attribute with a check box made by the site's toolkit, saving through the site
 * on every user toggle. Because setValue removes the listener while restoring, programmatic
 * updates are not saved back.
 */
package com.dorlenex.mdw.platform.model.parts.viewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CheckBoxAttributeEditor extends ControlAttributeEditor implements SelectionListener {

  private Button checkBox;

  @Override
  protected void create(Composite parent) {
    checkBox = getSite().getToolkit().createButton(parent, "", SWT.CHECK);
  }

  @Override
  protected void installListeners() {
    checkBox.addSelectionListener(this);
  }
  
  @Override
  protected void uninstallListeners() {
    checkBox.removeSelectionListener(this);
  }

  @Override
  public Control getControl() {
    return checkBox;
  }
  
  @Override
  protected void restoreValue(Object value) {
    // Any value other than Boolean.TRUE, including null, leaves the box unchecked.
    checkBox.setSelection(Boolean.TRUE.equals(value));
  }
  
  /**
   * Editability is the button's enabled state.
   */
  public boolean isEditable() {
    return checkBox.isEnabled();
  }
  
  public void setEditable(boolean value) {
    checkBox.setEnabled(value);
  }

  public void widgetSelected(SelectionEvent e) {
    saveValue();
  }

  public void widgetDefaultSelected(SelectionEvent e) {
    widgetSelected(e);
  }

  @Override
  public void saveValue() {
    // Passes the selection as a Boolean, which the site compares with the old value before saving.
    getSite().saveValue(this, checkBox.getSelection());
  }

}
