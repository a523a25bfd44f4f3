/*
 * Shows a single fixed Dialog: it adds no controls of its own, and setDefaultLocation points the
 * inherited browser at that dialog through Browsers.setLocation.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.ui.browser.Browsers;

import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link DialogProviderPart} based on a given {@link Dialog}.
 */
public class SingleDialogProviderPart extends DialogProviderPart {

  private final Dialog dialog;

  SingleDialogProviderPart(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void createContents(Composite parent) {
  }

  @Override
  void setDefaultLocation() {
    Browsers.setLocation(getBrowser(), this.dialog);
  }
}
