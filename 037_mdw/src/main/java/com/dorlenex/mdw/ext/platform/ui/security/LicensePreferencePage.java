/*
 * Preference page that hosts a LicensePart through an inner subclass, which forwards the part's
 * error message to the page and marks the page valid only when there is no message. createContents
 * shows a tab folder with location and status tabs when the security manager enables license
 * status. Otherwise it shows the location area alone, and it also falls back to that area when
 * obtaining the security manager throws CoreException. An application property can reduce the page
 * to an empty composite. On OK, the page checks whether a restart is needed before saving, then
 * posts at most one restart question per page instance.
 */
package com.dorlenex.mdw.ext.platform.ui.security;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.ext.platform.WorkbenchApplicationDescriptor;
import com.dorlenex.mdw.ext.platform.ui.InternalPlatformUIPlugin;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.ui.security.LicenseStatusPart;
import com.dorlenex.mdw.internal.platform.ui.security.SecurityCheckerImpl;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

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
 * A preference page which lets the user set the license of the product.
 */
public class LicensePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * The activator passes this same text to LicenseDialog, so the dialog and the page show the
	 * same detail message.
	 */
	final static String DETAIL_MESSAGE = Messages.LicensePreferencePage_messageEvaluationRequest;

	private final LicensePart licensePart;
	private final boolean disablePage;

	/**
	 * Set once a restart job is registered, so pressing Apply or OK again does not queue a second
	 * question.
	 */
	private boolean restartPosted;

	private class PreferenceLicensePart extends LicensePart {
		@Override
		protected void setErrorMessage(String errorMessage) {
			LicensePreferencePage.this.setErrorMessage(errorMessage);
			// Keeps the page's OK state in step with validation: OK and Apply are blocked while
			// any error is shown.
			LicensePreferencePage.this.setValid(errorMessage == null);
		}
	}

	public LicensePreferencePage() {
		super(NLS.bind(Messages.LicensePreferencePage_title, PlatformPlugin.getProductName()));
		this.licensePart = new PreferenceLicensePart();
		// Set in the constructor so the message is already in place when createContents builds the
		// part.
		setDetailMessage(DETAIL_MESSAGE);

		// allows to disable the page
		WorkbenchApplicationDescriptor descriptor = InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor();
		boolean disablePage = descriptor.getProperty("license.disablePreferencePage", false); //$NON-NLS-1$
		this.disablePage = disablePage;
	}

	public void setDetailMessage(String detailMessage) {
		this.licensePart.setDetailMessage(detailMessage);
	}

	private void createSpacer(Composite composite, int colSpan) {
		Label spacer = new Label(composite, SWT.NONE);
		GridData gd = new GridData();
		gd.horizontalSpan = colSpan;
		spacer.setLayoutData(gd);
	}

	@Override
	protected Control createContents(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		SWTUtils.setGridLayout(composite, 1, false, false);

		// When the page is disabled, the license part's widgets are never built; performDefaults
		// and performOk then skip the part, so the empty form cannot overwrite the stored license
		// preferences.
		if (disablePage) {
			return composite;
		}

		try {
			InternalMDWorkbench workbench = (InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench();
			com.dorlenex.mdw.corext.security.SecurityManager securityManager = workbench.getSecurityManager();
			if (securityManager.isLicenseStatusEnabled()) {
				TabFolder tabFolder = new TabFolder(composite, SWT.TOP);
				tabFolder.setLayoutData(new GridData(GridData.FILL_BOTH));

				TabItem licenseTabItem1 = new TabItem(tabFolder, SWT.NONE);
				licenseTabItem1.setText(Messages.LicensePreferencePage_tabLocation);
				licenseTabItem1.setControl(createLocationArea(tabFolder));

				TabItem licenseTabItem2 = new TabItem(tabFolder, SWT.NONE);
				licenseTabItem2.setText(Messages.LicensePreferencePage_tabStatus);
				LicenseStatusPart licensePart = new LicenseStatusPart(securityManager);
				licenseTabItem2.setControl(licensePart.createControl(tabFolder));

				// An error icon takes precedence over a warning icon; with neither, the status tab
				// shows no image.
				if (licensePart.hasErrors()) {
					licenseTabItem2.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
				} else if (licensePart.hasWarnings()) {
					licenseTabItem2.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK));
				}

				tabFolder.setSelection(0);
			} else {
				// Without license status the location area is placed directly on the page, with no
				// tabs.
				createLocationArea(composite);
			}
		} catch (CoreException e) {
			// Obtaining the security manager failed, so the page still offers the location
			// settings.
			createLocationArea(composite);
		}

		return composite;
	}

	private Control createLocationArea(Composite parent) {
		Composite area = SWTUtils.createComposite(parent);
		area.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout layout = SWTUtils.setGridLayout(area, 1, false, true);
		layout.verticalSpacing = 0;

		SWTUtils.createLabel(area, NLS.bind(Messages.LicensePreferencePage_message, PlatformPlugin.getProductName()));

		SecurityCheckerImpl securityChecker = (SecurityCheckerImpl) InternalPlatformUIPlugin.getDefaultInternal().getSecurityChecker();
		// The red expiration notice is shown only when the security checker reports that the
		// license has expired.
		if (securityChecker.isLicenseExpired()) {
			Label expirationLabel = SWTUtils.createLabel(area, Messages.LicensePreferencePage_labelExpiration);
			expirationLabel.setForeground(expirationLabel.getDisplay().getSystemColor(SWT.COLOR_RED));
		}

		createSpacer(area, 1);

		this.licensePart.createControl(area);

		createSpacer(area, 1);

		String noteMessage = Messages.LicensePreferencePage_noteContents;
		createNoteComposite(parent.getFont(), area, Messages.LicensePreferencePage_noteTitle, noteMessage);

		return area;
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	protected void performDefaults() {
		if (!disablePage) {
			// Reloads the stored preference values rather than built-in defaults, discarding
			// unsaved edits in the form.
			this.licensePart.restoreValues();
		}
		super.performDefaults();
	}

	@Override
	public boolean performOk() {
		if (disablePage) {
			return super.performOk();
		}

		// Must run before saveValues: once the new values are stored, the comparison would always
		// find them equal.
		boolean restartRequired = this.licensePart.isRestartRequired();
		this.licensePart.saveValues();

		if (restartRequired) {
			addRestartJob();
		}

		return super.performOk();
	}

	private void addRestartJob() {
		// The job is registered only in a workbench preference container, which runs registered
		// jobs after the preference dialog closes.
		if (!this.restartPosted && getContainer() instanceof IWorkbenchPreferenceContainer) {
			IWorkbenchPreferenceContainer container = (IWorkbenchPreferenceContainer) getContainer();
			UIJob job = new UIJob("Restart Request") {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					// Default button index 1 is No, so pressing Enter does not restart the
					// workbench.
					MessageDialog dialog = new MessageDialog(WorkbenchUtils.getActiveShell(), Messages.LicensePreferencePage_dialogTitleLicenseRestart, null, Messages.LicensePreferencePage_dialogLabelLicenseRestart, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 1);
					int answer = dialog.open();
					// Index 0 is the Yes button; any other answer, including closing the dialog,
					// skips the restart.
					if (answer == 0) {
						PlatformUI.getWorkbench().restart();
					}

					return Status.OK_STATUS;
				}
			};
			// As a system job it does not appear in the progress views.
			job.setSystem(true);
			container.registerUpdateJob(job);
			this.restartPosted = true;
		}
	}
}
