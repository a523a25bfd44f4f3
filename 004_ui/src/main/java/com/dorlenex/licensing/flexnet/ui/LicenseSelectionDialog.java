/*
 * Offers the same license location choice as a resizable title-area dialog. Validation messages
 * from the location part go to the dialog's error line and toggle the OK button.
 * createButtonsForButtonBar reruns validation once OK exists, so its first enabled state matches
 * the restored values. Pressing OK writes the widget values into the site's settings before the
 * dialog closes.
 */
package com.dorlenex.licensing.flexnet.ui;

import com.dorlenex.licensing.flexnet.ui.internal.LicenseLocationPart;
import com.dorlenex.licensing.flexnet.ui.internal.SWTUtils;
import com.dorlenex.licensing.flexnet.ui.internal.nls.Messages;

import java.util.Objects;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * A standard dialog that let you enter licensing settings.
 * <script>
 * disqus_identifier = 'LicenseSelectionDialog';
 * </script>
 */
public class LicenseSelectionDialog extends TitleAreaDialog {

  private final LicenseSite site;
  private final LicenseLocationPart licensePart;

  /**
   * Constructs the dialog with given {@link LicenseSite} and parent {@link Shell} instance.
   * 
   * @param parentShell the parent {@link Shell} instance.
   * @param site the {@link LicenseSite}.
   */
  public LicenseSelectionDialog(Shell parentShell, LicenseSite site) {
    super(parentShell);
    // A null site fails here at once instead of later inside the location part.
    Objects.requireNonNull(site , "Site must not be null");
    setShellStyle(getShellStyle() | SWT.RESIZE);
    this.site = site;
    this.licensePart = new LicenseLocationPart(site, errorMessage -> {
      super.setErrorMessage(errorMessage);
      Button button = getButton(OK);
      // Setting text during createControl fires validation before the button bar is built, when
      // getButton still returns null, so only the error line is updated then.
      if ((button != null) && (!button.isDisposed())) {
        button.setEnabled(errorMessage == null);
      }
    });
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    Composite area = (Composite) super.createDialogArea(parent);
    Composite composite = new Composite(area, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.setGridLayout(composite, 1, false, true);

    this.licensePart.createControl(composite);
    // The shell title reuses the preference page title template, and the title area copies it.
    getShell().setText(NLS.bind(Messages.LicensePreferencePage_title, this.site.getProductName()));
    setTitle(getShell().getText());
    setMessage(NLS.bind(Messages.LicensePreferencePage_message, this.site.getProductName()));

    return composite;
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    super.createButtonsForButtonBar(parent);
    // Runs after the inherited call so the OK button exists and can be enabled or disabled from
    // the current input.
    this.licensePart.validate();
  }

  @Override
  protected void okPressed() {
    this.licensePart.saveValues();
    super.okPressed();
  }
}
