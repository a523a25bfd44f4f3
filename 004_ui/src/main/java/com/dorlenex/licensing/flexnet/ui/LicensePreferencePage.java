/*
 * Builds a preference page where the user picks a license server or license file for a product.
 * When a license provider is given, the page also shows license status on a second tab. The
 * constructor wires a location part to the page, so each validation result becomes the page's
 * error message and validity. createContents lays out either the location area alone or a two-tab
 * folder. Edits stay in the widgets until performOk asks the part to save them into the site's
 * settings, and performDefaults reloads the stored settings into the widgets.
 */
package com.dorlenex.licensing.flexnet.ui;

import com.dorlenex.licensing.flexnet.LicenseProvider;
import com.dorlenex.licensing.flexnet.ui.internal.LicenseLocationPart;
import com.dorlenex.licensing.flexnet.ui.internal.LicenseStatusPart;
import com.dorlenex.licensing.flexnet.ui.internal.SWTUtils;
import com.dorlenex.licensing.flexnet.ui.internal.nls.Messages;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * A standard page that let you enter licensing settings.
 * <script>
 * disqus_identifier = 'LicensePreferencePage';
 * </script>
 */
public class LicensePreferencePage extends PreferencePage {

  private final LicenseSite licenseSite;
  private final LicenseProvider licenseProvider;
  private final LicenseLocationPart licensePart;

  public LicensePreferencePage(LicenseSite licenseSite, LicenseProvider licenseProvider) {
    // The product name is bound into the localized title template, so the site must already carry
    // its name here.
    super(NLS.bind(Messages.LicensePreferencePage_title, licenseSite.getProductName()));
    this.licenseSite = licenseSite;
    // The part calls this after every validation: null clears the error and marks the page valid,
    // and any message is shown and marks the page invalid.
    this.licensePart = new LicenseLocationPart(licenseSite, errorMessage -> {
      setErrorMessage(errorMessage);
      setValid(errorMessage == null);
    });
    this.licenseProvider = licenseProvider;
  }

  /**
   * Creates an empty label with a grid span property. Can be used for layout purpose.
   */
  private void createSpacer(Composite composite, int columnSpan) {
    final Label label= new Label(composite, SWT.NONE);
    GridData gd= new GridData();
    gd.horizontalSpan= columnSpan;
    label.setLayoutData(gd);
  }

  @Override
  protected Control createContents(Composite parent) {

    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.setGridLayout(composite, 1, false, false);

    // Without a provider there is no status to show and nothing to check for expiry, so the
    // location area is placed directly in the page with no tabs.
    if (this.licenseProvider == null) {
      createLocationArea(composite);
    } else {
      TabFolder tabFolder = new TabFolder(composite, SWT.TOP);
      tabFolder.setLayoutData(new GridData(GridData.FILL_BOTH));
      TabItem locationTab = new TabItem(tabFolder, SWT.NONE);
      locationTab.setText(Messages.LicensePreferencePage_tabLocation);
      locationTab.setControl(createLocationArea(tabFolder));
      TabItem detailTab = new TabItem(tabFolder, SWT.NONE);
      detailTab.setText(Messages.LicensePreferencePage_tabStatus);
      LicenseStatusPart licenseStatusPart = new LicenseStatusPart(this.licenseProvider);
      detailTab.setControl(licenseStatusPart.createControl(tabFolder));
      // Errors win over warnings, so the tab gets at most one icon, and it gets none when the
      // status part reports neither.
      if (licenseStatusPart.hasErrors()) {
        detailTab.setImage(JFaceResources.getImage(org.eclipse.jface.dialogs.Dialog.DLG_IMG_MESSAGE_ERROR));
      } else if (licenseStatusPart.hasWarnings()) {
        detailTab.setImage(JFaceResources.getImage(org.eclipse.jface.dialogs.Dialog.DLG_IMG_MESSAGE_WARNING));
      }
      // The location tab is always shown first, even when the status tab carries an error icon.
      tabFolder.setSelection(0);
    }
    return composite;
  }

  private Control createLocationArea(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    // setGridLayout returns the layout so its spacing can be changed; vertical gaps come only from
    // the spacer labels added below.
    GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, true);
    layout.verticalSpacing = 0;

    SWTUtils.createLabel(composite, NLS.bind(Messages.LicensePreferencePage_message, this.licenseSite.getProductName()));
    // The red expiry warning appears only when the provider reports at least one status entry that
    // LicenseStatusPart.isExpired accepts.
    if (hasExpiredLicense()) {
      Label label = SWTUtils.createLabel(composite, Messages.LicensePreferencePage_labelExpiration);
      label.setForeground(label.getDisplay().getSystemColor(SWT.COLOR_RED));
    }

    createSpacer(composite, 1);

    this.licensePart.createControl(composite);

    createSpacer(composite, 1);
    String note = Messages.LicensePreferencePage_noteContents;
    // The note uses the parent's font so it matches the surrounding page text.
    createNoteComposite(parent.getFont(), composite, Messages.LicensePreferencePage_noteTitle, note);
    return composite;
  }

  private boolean hasExpiredLicense() {
    if (this.licenseProvider == null) {
      return false;
    }
    // anyMatch returns false for an empty status list, so no entries means no expiry warning.
    return this.licenseProvider.getLicenseStatus().stream().anyMatch(LicenseStatusPart::isExpired);
  }

  @Override
  protected void performDefaults() {
    // Reloads the widgets from the stored settings, discarding unsaved edits, before the inherited
    // default handling runs.
    this.licensePart.restoreValues();
    super.performDefaults();
  }

  @Override
  public boolean performOk() {
    // Saving also records in the settings whether the new location needs a restart, before the
    // inherited OK handling closes the page.
    this.licensePart.saveValues();
    return super.performOk();
  }
}
