/*
 * Gates workbench actions behind license checks made by the security manager that the platform's
 * workbench supplies. Part-creation checks turn any failure into a PartInitException subclass and
 * schedule the license page to open, once per instance. The other checks go through checkLicense,
 * which shows an error dialog with a clickable link and then rethrows. Two flags are shared across
 * all checks: licensePageOpenedOnError is set only once, and licenseIsExpired stays true once set.
 * Clicks on the dialog link open either a mail window or the external browser, depending on the
 * text.
 */
package com.dorlenex.mdw.internal.platform.ui.security;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.SecurityManager;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.security.SecurityChecker;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.ui.PlatformUIPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class SecurityCheckerImpl implements SecurityChecker {

	/**
	 * Wraps one SecurityManager call so that checkLicense can add the dialog and error conversion
	 * around it.
	 */
	private static interface LicenseChecker {
		void run(SecurityManager manager) throws SecurityException;
	}

	/**
	 * fillInStackTrace returns this without capturing frames, so no stack trace is recorded, and
	 * toString yields only the message, without the class name.
	 */
	private static class PartInitSecurityException extends PartInitException {

		private static final long serialVersionUID = -2981058574321715967L;

		public PartInitSecurityException(String message) {
			super(message);
		}

		@Override
		public synchronized Throwable fillInStackTrace() {
			return this;
		}

		@Override
		public String toString() {
			return getMessage();
		}
	}

	/**
	 * The cast assumes the platform's workbench is an InternalMDWorkbench; any other kind raises
	 * ClassCastException here.
	 */
	private SecurityManager getSecurityManager() throws CoreException {
		return ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager();
	}
	private boolean licensePageOpenedOnError;
	private boolean licenseIsExpired;

	public boolean isLicenseExpired() {
		return licenseIsExpired;
	}

	/**
	 * LicenseException is caught before SecurityException so that its error code reaches
	 * checkLicenseIsExpired; all three paths then schedule the license page and throw with the
	 * message only, without chaining the cause.
	 */
	public void checkCreatePart() throws PartInitException {
		try {
			getSecurityManager().checkIDE();
		} catch (CoreException e) {
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		} catch (LicenseException e) {
			checkLicenseIsExpired(e);
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		} catch (SecurityException e) {
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		}
	}

	/**
	 * Same flow as checkCreatePart, but against checkRDT.
	 */
	public void checkCreateRDTPart() throws PartInitException {
		try {
			getSecurityManager().checkRDT();
		} catch (CoreException e) {
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		} catch (LicenseException e) {
			checkLicenseIsExpired(e);
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		} catch (SecurityException e) {
			scheduleOpenLicensePageOnError();
			throw new PartInitSecurityException(e.getMessage());
		}
	}

	/**
	 * The flag only moves from false to true, so a later error with another code cannot clear an
	 * expiry that was already recorded.
	 */
	private void checkLicenseIsExpired(LicenseException e) {
		if (!licenseIsExpired) {
			// -10 is the license expiration error code
			licenseIsExpired = (e.getErrorCode() == -10);
		}
	}

	private void scheduleOpenLicensePageOnError() {
		if (!licensePageOpenedOnError) {
			// The flag is set before canOpenLicensePage is consulted, so if the page cannot be
			// opened on the first error, later errors never try again.
			licensePageOpenedOnError = true;
			if (LicenseUtils.canOpenLicensePage()) {
				// A UIJob runs on the display thread, which lets callers on any thread request the
				// page; setSystem keeps the job out of the progress UI.
				UIJob job = new UIJob(PlatformUI.getWorkbench().getDisplay(), "License Error") {
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						LicenseUtils.openLicensePage();
						return Status.OK_STATUS;
					}
				};
				job.setSystem(true);
				job.schedule();
			}
		}
	}

	/**
	 * The inner try handles failures from the check itself; the outer try handles a CoreException
	 * from getSecurityManager, which is shown from its status and rethrown as a RuntimeException
	 * because this method declares no checked exception.
	 */
	private void checkLicense(LicenseChecker checker) throws SecurityException {
		try {
			try {
				checker.run(getSecurityManager());
			} catch (SecurityException e) {
				showLicenseErrorDialog(WorkbenchUtils.getActiveShell(), e);
				throw e;
			}
		} catch (CoreException e) {
			showLicenseErrorDialog(WorkbenchUtils.getActiveShell(), e.getStatus());
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * The expiry is recorded inside run, so it is already set when checkLicense shows the dialog
	 * and rethrows.
	 */
	private void checkIDEWithDialog() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				try {
					manager.checkIDE();
				} catch (LicenseException e) {
					checkLicenseIsExpired(e);
					throw e;
				}
			}
		});
	}

	private void checkRDTWithDialog() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				try {
					manager.checkRDT();
				} catch (LicenseException e) {
					checkLicenseIsExpired(e);
					throw e;
				}
			}
		});
	}

	/**
	 * Unlike the IDE and RDT checks, template and model checks do not record license expiry.
	 */
	public void checkCreateTextTemplate() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkUseTextTemplate();
			}
		});
	}

	public void checkCreateDocTemplate() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkUseDocTemplate();
			}
		});
	}

	/**
	 * Wizard creation and element opening share the IDE check and its dialog.
	 */
	public void checkCreateWizard() {
		checkIDEWithDialog();
	}

	public void checkCreateRDTWizard() {
		checkRDTWithDialog();
	}

	public void checkOpenElement() {
		checkIDEWithDialog();
	}

	public void checkModifyModel() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkModifyModel();
			}
		});
	}

	public void checkImportRulesComposer() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkImportRulesComposer();
			}
		});
	}

	public void checkImportMetamodel() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkImportMetamodel();
			}
		});
	}

	public void checkDeployProject() {
		checkLicense(new LicenseChecker() {
			public void run(SecurityManager manager) {
				manager.checkDeployProject();
			}
		});
	}

	/**
	 * With message "License invalid" and details "See account", the status text becomes "License
	 * invalid\n\nSee account"; null or empty details leave the message unchanged.
	 */
	public void showLicenseErrorDialog(Shell shell, SecurityException e) {
		String message = e.getMessage();
		if (e instanceof LicenseException) {
			String details = ((LicenseException) e).getDetails();
			if (details != null && details.length() != 0) {
				message += "\n\n" + details;
			}
		}
		IStatus status = new Status(IStatus.ERROR, PlatformUIPlugin.PLUGIN_ID, -1, message, e);
		showLicenseErrorDialog(shell, status);
	}

	private void showLicenseErrorDialog(Shell shell, IStatus status) {
		String title = Messages.SecurityCheckerImpl_dialogTitle;
		String message = Messages.SecurityCheckerImpl_dialogMessage;
		LicenseErrorDialog dialog = new LicenseErrorDialog(WorkbenchUtils.getActiveShell(), title, message, status);
		// create() comes before open() so the link can be fetched and wired before the modal
		// dialog blocks.
		dialog.create();
		Link link = dialog.getLink();
		SelectionListener listener = createDefaultHyperlinkListener();
		link.addSelectionListener(listener);
		dialog.open();
	}

	/**
	 * This is public and static, so other dialogs can reuse the same link behaviour.
	 */
	public static SelectionListener createDefaultHyperlinkListener() {
		return new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// ignore
			}
			public void widgetSelected(SelectionEvent e) {
				String text = e.text;
				// '@' must come after at least one character: "info@host" goes to mail, while
				// "@host" or "host" goes to the browser.
				if (text.indexOf('@') > 0) {
					// ouverture d'une fenêtre (locale) d'envoi d'email
					openMail(text);
				} else {
					// ouverture du navigateur externe
					openWebSite(text);
				}
			}
		};
	}

	private static void openMail(String text) {
		try {
			// A bare address gets the scheme added, for example "info@host" becomes
			// "mailto:info@host".
			if (!text.startsWith("mailto:")) {
				text = "mailto:" + text;
			}
			URL url = new URL(text);
			PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(url);
		} catch (MalformedURLException e) {
			// ignore
		} catch (PartInitException e) {
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
		}
	}

	private static void openWebSite(String text) {
		try {
			if (!text.startsWith("http:") && !text.startsWith("https:")) {
				text = "http://" + text;
			}
			URL url = new URL(text);
			PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(url);
		} catch (MalformedURLException e) {
			// ignore
		} catch (PartInitException e) {
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
		}
	}
}
