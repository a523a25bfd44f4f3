/*
 * Builds the license preference page as two tabs: a location tab that holds a LicensePart for
 * picking the license file, and a status tab that shows a LicenseStatusPart table. Both tabs get
 * the DXLRCPAdapter from DXLActivator, and a CoreException there quietly leaves that content out.
 * LicensePart reports validation through PreferenceLicensePart, which sets the page's error
 * message and validity. On OK, the page asks whether a restart is needed before saving, then
 * registers a restart prompt with the workbench preference container, at most once per page
 * instance.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.FLEXlmLicenseAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicensePart;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.nls.Messages;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;
import org.eclipse.ui.progress.UIJob;

/**
 * A preference page used to configure the license.
 */
public class LicensePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

  /**
   * Uses the inner subclass so that LicensePart's validation errors reach this page.
   */
  private final LicensePart licensePart = new PreferenceLicensePart();
  /**
   * Set once a restart job is registered, so pressing Apply or OK again does not queue a second
   * prompt.
   */
  private boolean restartPosted;

  /**
   * Constructor used for preference pages.
   */
  public LicensePreferencePage() {
    // Binds the product name into the localized title message.
    super(NLS.bind(Messages.LicensePreferencePage_title, "DXL Editor")); //$NON-NLS-1$
  }

  /**
   * Create empty space to pad the UI
   * @param composite The parent
   * @param span The horizontal span
   */
  private void createSpacer(Composite composite, int span) {
    // An empty label spanning `span` grid columns, used only as vertical padding.
    Label label = new Label(composite, SWT.NONE);
    GridData data = new GridData();
    data.horizontalSpan = span;
    label.setLayoutData(data);
  }

  @Override
  protected Control createContents(Composite parent) {
    // The root composite fills the page and holds only the tab folder.
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    SWTUtils.setGridLayout(composite, 1, false, false);
    
    TabFolder folder = new TabFolder(composite, SWT.TOP);
    folder.setLayoutData(new GridData(GridData.FILL_BOTH));

    // create location tab
    TabItem locationTabItem = new TabItem(folder, SWT.NONE);
    // The location tab is created first, so it has index 0 and is the one selected below.
    locationTabItem.setText(Messages.LicensePreferencePage_tabLocation);
    locationTabItem.setControl(createLocationArea(folder));

    // The status tab item exists before the adapter lookup, so a CoreException leaves the tab
    // present but with no control and no image.
    try {
      // create status tab
      TabItem statusTabItem = new TabItem(folder, SWT.NONE);
      statusTabItem.setText(Messages.LicensePreferencePage_tabStatus);
      DXLRCPAdapter adapter = (DXLRCPAdapter) DXLActivator.getDefault().getPlatformAdapter();
      LicenseStatusPart statusPart = new LicenseStatusPart(adapter);
      statusTabItem.setControl(statusPart.createControl(folder));
      // The error icon takes precedence, and the warning icon is used only when no status has
      // failed.
      if (statusPart.hasErrors()) {
        statusTabItem.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
      }
      else if (statusPart.hasWarnings()) {
        statusTabItem.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK));
      }
    } catch (CoreException e) {
      // ignore
    }

    // Opens the page on the location tab.
    folder.setSelection(0);
    return composite;
  }

  private Control createLocationArea(Composite parent) {
    Composite composite = SWTUtils.createComposite(parent);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, true);
    layout.verticalSpacing = 0;
    
    SWTUtils.createLabel(composite, NLS.bind(Messages.LicensePreferencePage_message, "DXL Editor")); //$NON-NLS-1$
    
    // The red expiration label appears only when the license adapter reports an expired license,
    // and is skipped if the adapter lookup fails.
    try {
      DXLRCPAdapter adapter = (DXLRCPAdapter) DXLActivator.getDefault().getPlatformAdapter();
      FLEXlmLicenseAdapter licenseAdapter = adapter.getLicenseAdapter();
      if (licenseAdapter.isLicenseExpired()) {
        Label label = SWTUtils.createLabel(composite, Messages.LicensePreferencePage_labelExpiration);
        label.setForeground(label.getDisplay().getSystemColor(SWT.COLOR_RED));
      }
    } catch (CoreException e) {
      // ignore
    }

    createSpacer(composite, 1);
    // The license file controls sit between two spacer rows.
    licensePart.createControl(composite);
    createSpacer(composite, 1);

    String noteContents = Messages.LicensePreferencePage_noteContents;

    // createNoteComposite comes from PreferencePage and shows the note title and text in the
    // parent's font.
    createNoteComposite(parent.getFont(), composite, Messages.LicensePreferencePage_noteTitle, noteContents);
    return composite;
  }

  /**
   * No workbench setup is needed; everything is built in createContents.
   */
  @Override
  public void init(IWorkbench workbench) {

  }

  @Override
  protected void performDefaults() {
    // Puts the license controls back to their default values before the base class handles its own
    // defaults.
    licensePart.restoreValues();
    super.performDefaults();
  }

  @Override
  public boolean performOk() {
    // The restart decision is read before saveValues runs, so it reflects the state before this
    // save.
    boolean relaunch = licensePart.isRestartRequired();
    licensePart.saveValues();
    if (relaunch) {
      addRestartJob();
    }
    return super.performOk();
  }

  private void addRestartJob() {
    // Without an IWorkbenchPreferenceContainer there is nowhere to register the job, so no restart
    // prompt is shown.
    if (!restartPosted && (getContainer() instanceof IWorkbenchPreferenceContainer)) {
      IWorkbenchPreferenceContainer container = (IWorkbenchPreferenceContainer) getContainer();

      // create a job for handling a restart request
      UIJob job = new UIJob("Restart Request") { //$NON-NLS-1$
        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
          // Yes is button 0 and No is button 1. The default index 1 makes No the default, so only
          // an explicit Yes (result 0) restarts the workbench.
          MessageDialog dialog = new MessageDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), Messages.LicensePreferencePage_dialogTitleLicenseRestart, null,
            Messages.LicensePreferencePage_dialogLabelLicenseRestart, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 1);
          int result = dialog.open();
          if (result == 0) {
            PlatformUI.getWorkbench().restart();
          }
          return Status.OK_STATUS;
        }
      };
      // Marked as a system job so it stays out of the progress UI; registerUpdateJob makes the
      // container run it after the preference dialog closes.
      job.setSystem(true);
      container.registerUpdateJob(job);
      restartPosted = true;
    }
  }

  /**
   * Routes LicensePart's error reporting into this page.
   */
  private class PreferenceLicensePart extends LicensePart {

    @Override
    protected void setErrorMessage(String errorMessage) {
      LicensePreferencePage.this.setErrorMessage(errorMessage);
      // A null message makes the page valid. Any non-null message marks it invalid, which blocks
      // OK.
      LicensePreferencePage.this.setValid(errorMessage == null);
    }
  }

}
