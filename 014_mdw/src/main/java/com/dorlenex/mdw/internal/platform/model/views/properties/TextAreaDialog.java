/*
 * Shows text in a resizable titled dialog holding one wrapping, scrolling multi-line text widget,
 * with extra style bits from the caller. If those bits include SWT.READ_ONLY, only an OK button is
 * made. setText does nothing until the dialog area exists, so it must be called after that. close
 * copies the widget's contents back, so getText returns the last shown or edited text once the
 * dialog is gone.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A simple dialog to see a text in a multi line area, styled or not.
 */
public class TextAreaDialog extends TitleAreaDialog {
  private final int textStyle;

  private String text;
  private Text textWidget;

  public TextAreaDialog(Shell parentShell, int textStyle) {
    super(parentShell);
    this.textStyle = textStyle;
    // Adds SWT.RESIZE to the default shell style, so the text area, which grabs extra space, can
    // grow with the window.
    setShellStyle(getShellStyle() | SWT.RESIZE);
  }

  protected Image getImage() {
    // no image
    return null;
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Composite container = SWTUtils.createComposite((Composite) super.createDialogArea(parent));
    SWTUtils.setGridLayout(container, 1, false, true);
    container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

    // the multiline text
    int style = textStyle | SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER;
    textWidget = new Text(container, style);
    GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    // Preferred size is 600 by 300 pixels; the fill layout data may still stretch it.
    gridData.widthHint = 600;
    gridData.heightHint = 300;
    textWidget.setLayoutData(gridData);
    
    return parent;
  }

  private boolean isReadOnly() {
    if ((textStyle & SWT.READ_ONLY) != 0) {
      return true;
    }
    return false;
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    if (isReadOnly()) {
      // read only mode, only need a close button
      createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    }
    else {
      super.createButtonsForButtonBar(parent);
    }
  }

  @Override
  public boolean close() {
    // Reads the widget's contents before super.close disposes it.
    text = textWidget.getText();
    return super.close();
  }

  public void setText(String text) {
    if (textWidget == null) {
      // the dialog area is not created yet
      return;
    }

    // A null text is stored and shown as an empty string.
    if (text == null) {
      text = "";
    }
    this.text = text;
    SWTUtils.setLimitedText(textWidget, this.text);
  }

  public String getText() {
    return text;
  }
}
