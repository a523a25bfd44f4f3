package com.dorlenex.mdw.internal.platform.ui.security;

import com.dorlenex.mdw.ext.platform.ui.nls.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;

/**
 * Error dialog that renders its message in a Link widget instead of a plain label, so anchor
 * markup in the message shows as clickable text. When the license preference page exists, a second
 * link below the message opens it. createMessageArea builds both links in one single-column
 * composite, and getLink hands package callers the message link.
 */
class LicenseErrorDialog extends ErrorDialog {

  private Link link;

  public LicenseErrorDialog(Shell parentShell, String dialogTitle, String message, IStatus status) {
    super(parentShell, dialogTitle, message, status, IStatus.ERROR);
  }

  @Override
  protected Control createMessageArea(Composite composite) {
    // Fine grid layout
    Image image = getImage();
    if (image != null) {
      // Assigns the inherited imageLabel field rather than a local, so the base dialog still sees
      // the icon label.
      imageLabel = new Label(composite, 0);
      image.setBackground(imageLabel.getBackground());
      imageLabel.setImage(image);
      imageLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER | GridData.VERTICAL_ALIGN_BEGINNING));
    }

    if (message != null) {
      Composite c = new Composite(composite, SWT.NONE);
      GridLayout layout = new GridLayout(1, false);
      // The 10-pixel vertical gap separates the message link from the license link below it.
      layout.verticalSpacing = 10;
      c.setLayout(layout);
      c.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      link = new Link(c, getMessageLabelStyle());
      link.setText(message);
      GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
      // A preferred width of 300 dialog units keeps long messages from stretching the dialog.
      data.widthHint = convertHorizontalDLUsToPixels(300);
      link.setLayoutData(data);
      
      if (LicenseUtils.canOpenLicensePage()) {
        createOpenLicenseDialogArea(c);
      }
    }
    // The outer composite is returned, not the inner one holding the links.
    return composite;
  }
  
  protected void createOpenLicenseDialogArea(Composite parent) {
    // This local shadows the field, so getLink keeps returning the message link rather than this
    // one.
    Link link = new Link(parent, getMessageLabelStyle());
    link.setText("<a>" + Messages.LicenseErrorDialog_actionLabel + "</a>"); //$NON-NLS-1$ //$NON-NLS-2$
    GridData data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
    data.widthHint = convertHorizontalDLUsToPixels(300);
    link.setLayoutData(data);
    
    link.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        LicenseUtils.openLicensePage();
      }
    });
  }

  /**
   * Null until createMessageArea has run, and it stays null when the dialog has no message.
   */
  Link getLink() {
    return link;
  }
}
