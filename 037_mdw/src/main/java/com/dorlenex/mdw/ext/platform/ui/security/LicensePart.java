/*
 * Builds an SWT form where the user enters a license server name or a license file path, saves the
 * choice in the core plugin preferences, and reports input problems through the abstract
 * setErrorMessage hook. Three application descriptor properties, read in the constructor, decide
 * which areas and radio buttons are built; widgets that are not built stay null, and the getters
 * and restoreValues check for that. createControl must run before the other methods can read user
 * input. Before it runs they find no widgets and treat the mode as file mode with an empty path.
 * Each text edit and each server radio change calls validate, so the subclass receives a message,
 * or null, after every change.
 */
package com.dorlenex.mdw.ext.platform.ui.security;

import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.ext.platform.WorkbenchApplicationDescriptor;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.ui.security.SecurityCheckerImpl;

import java.io.File;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;

abstract class LicensePart {

	/**
	 * Both flags come from the application descriptor. When neither is set, the user switches
	 * modes with radio buttons; when one is set, only the other mode's area is built.
	 */
	private final boolean disableFloatingCapability;
	private final boolean disableNodeLockedCapability;

	private final boolean disableContactMessage;

	/**
	 * Read only inside createControl, so it must be set before that call for the message area to
	 * appear.
	 */
	private String detailMessage;

	/**
	 * Both radio buttons exist only when neither capability is disabled; otherwise they stay null
	 * and the mode is fixed by which text field exists.
	 */
	private Button radioServer;
	private Button radioFile;
	private Text serverText;
	private Button fileButton;
	private Text fileText;

	public LicensePart() {
		// Each property defaults to false, so a descriptor that does not mention them gets both
		// modes and the contact message.
		WorkbenchApplicationDescriptor descriptor = InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor();
		this.disableFloatingCapability = descriptor.getProperty("license.disableFloatingCapability", false);
		this.disableNodeLockedCapability = descriptor.getProperty("license.disableNodeLockedCapability", false);
		this.disableContactMessage = descriptor.getProperty("license.disableContactMessage", false);
	}

	public void setDetailMessage(String detailMessage) {
		this.detailMessage = detailMessage;
	}

	public Control createControl(Composite parent) {
		Composite area = SWTUtils.createComposite(parent);
		area.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		SWTUtils.setGridLayout(area, 2, false, false);

		// Example: with only node-locked disabled, the server area is built without radioServer,
		// so isServerMode returns true. With only floating disabled, only the file area is built
		// and isServerMode returns false. With both disabled, the form is empty.
		if (!this.disableFloatingCapability) {
			if (!this.disableNodeLockedCapability) {
				this.radioServer = createRadioButton(area, Messages.LicensePart_radioUseServer);
				// SWT also sends a selection event to the radio button being deselected, so this
				// single listener also covers switching to file mode; radioFile needs none.
				this.radioServer.addSelectionListener(new SelectionListener() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						handleModeSelectionChanged();
						validate();
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
					}
				});
			}
			createServerArea(area);
		}

		if (!this.disableNodeLockedCapability) {
			if (!this.disableFloatingCapability) {
				this.radioFile = createRadioButton(area, Messages.LicensePart_radioUseFile);
			}
			createFileArea(area);
		}

		// The message appears only when the contact message is enabled and the text is non-null
		// and non-empty.
		if (!this.disableContactMessage && this.detailMessage != null && this.detailMessage.length() != 0) {
			createDetailMessageArea(area);
		}

		// Fills the widgets from the stored preferences and sets the enabled state, so the form
		// opens showing the saved configuration.
		restoreValues();

		return area;
	}

	/**
	 * Creates explanation message area.
	 */
	private void createDetailMessageArea(Composite parent) {
		Composite area = SWTUtils.createComposite(parent);
		GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 2;
		area.setLayoutData(gridData);

		final GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginTop = 20;

		area.setLayout(gridLayout);

		final Link link = new Link(area, SWT.NONE);
		link.setText(this.detailMessage);
		link.setFont(area.getFont());
		link.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		link.addSelectionListener(SecurityCheckerImpl.createDefaultHyperlinkListener());
	}

	void restoreValues() {
		Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();

		// When node-locked is disabled, server mode is chosen whatever the stored useServer flag
		// says. Both branches fill both texts; only the radio that gets selected differs.
		if (this.disableNodeLockedCapability || preferences.getBoolean("com.dorlenex.mdw.core.license.useServer")) {
			if (this.radioServer != null) {
				this.radioServer.setSelection(true);
			}
			if (this.serverText != null) {
				this.serverText.setText(preferences.getString("com.dorlenex.mdw.core.license.server"));
			}
			if (this.fileText != null) {
				this.fileText.setText(preferences.getString("com.dorlenex.mdw.core.license.file"));
			}
		} else {
			if (this.radioFile != null) {
				this.radioFile.setSelection(true);
			}
			if (this.fileText != null) {
				this.fileText.setText(preferences.getString("com.dorlenex.mdw.core.license.file"));
			}
			if (this.serverText != null) {
				this.serverText.setText(preferences.getString("com.dorlenex.mdw.core.license.server"));
			}
		}

		// setSelection does not fire selection events, so the enabled state must be refreshed
		// explicitly here.
		handleModeSelectionChanged();
	}

	/**
	 * Compares only the active mode's value with the stored one. Example: stored file mode with
	 * "a.lic", and the user edits only the server text: the result is false. Call this before
	 * saveValues, which overwrites the stored values.
	 */
	boolean isRestartRequired() {
		Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();
		if (isServerMode() != preferences.getBoolean("com.dorlenex.mdw.core.license.useServer")) {
			return true;
		}
		if (isServerMode()) {
			if (!getServerName().equals(preferences.getString("com.dorlenex.mdw.core.license.server"))) {
				return true;
			}
		} else {
			File licFile = getLicenseFile();
			String path = licFile != null ? licFile.getPath() : "";
			if (!path.equals(preferences.getString("com.dorlenex.mdw.core.license.file"))) {
				return true;
			}
		}

		return false;
	}

	void saveValues() {
		File licFile = getLicenseFile();

		Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();
		// Saving turns off the showDialog preference and stores both the server name and the file
		// path, including the value of the inactive mode; with no file, the path is stored as "".
		preferences.setValue("com.dorlenex.mdw.core.license.showDialog", false);
		preferences.setValue("com.dorlenex.mdw.core.license.useServer", isServerMode());
		preferences.setValue("com.dorlenex.mdw.core.license.server", getServerName());
		preferences.setValue("com.dorlenex.mdw.core.license.file", licFile != null ? licFile.getPath() : "");
		MDWCorePlugin.getDefault().savePluginPreferences();
	}

	private void createServerArea(Composite area) {
		createLabel(area, Messages.LicensePart_labelServer);
		this.serverText = createText(area);
		this.serverText.setToolTipText(Messages.LicensePart_tooltipServer);
	}

	private void createFileArea(Composite composite) {
		createLabel(composite, Messages.LicensePart_labelFile);

		// The text field and Browse button go into a nested two-column composite so together they
		// fill a single cell of the outer two-column grid.
		Composite area = SWTUtils.createComposite(composite);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		area.setLayoutData(data);
		SWTUtils.setGridLayout(area, 2, false, false);

		this.fileText = createText(area);

		this.fileButton = SWTUtils.createPushButton(area, Messages.LicensePart_buttonBrowse);
		this.fileButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseFile();
			}
		});
	}

	private Button createRadioButton(Composite area, String caption) {
		Button button = SWTUtils.createRadioButton(area, caption);
		GridData gridData = new GridData(SWT.LEFT, SWT.NONE, false, false);
		// Spanning both columns puts each radio button on a row of its own above the label and
		// field it controls.
		gridData.horizontalSpan = 2;
		button.setLayoutData(gridData);
		return button;
	}

	private void createLabel(Composite area, String text) {
		Composite parent = SWTUtils.createComposite(area);
		parent.setLayoutData(new GridData(SWT.LEFT, SWT.NONE, false, false));

		GridLayout layout = SWTUtils.setGridLayout(parent, 1, false, false);
		// The 35-pixel indent is applied only when both radio buttons exist, so labels line up
		// under their radio button.
		if (!this.disableFloatingCapability && !this.disableNodeLockedCapability) {
			layout.marginLeft = 35;
		}

		SWTUtils.createLabel(parent, text);
	}

	private Text createText(Composite composite) {
		Text text = SWTUtils.createTextSingle(composite);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		text.setLayoutData(data);
		// Every text change revalidates, including text set by restoreValues or by the Browse
		// dialog.
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		return text;
	}

	private void handleBrowseFile() {
		FileDialog dialog = SWTUtils.createFileDialog(this.fileText.getShell(), SWT.OPEN);
		dialog.setText(Messages.LicensePart_dialogText);
		dialog.setFilterExtensions(new String[] { "*.lic", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.setFilterNames(new String[] { Messages.LicensePart_dialogFilterLic, Messages.LicensePart_dialogFilterAll });
		// Opens the dialog at the current file's folder with its name preselected. A null result
		// means the user cancelled, and the text is left unchanged.
		File licenseFile = getLicenseFile();
		if (licenseFile != null) {
			dialog.setFileName(licenseFile.getName());
			dialog.setFilterPath(licenseFile.getParent());
		}
		String filePath = dialog.open();
		if (filePath != null) {
			this.fileText.setText(filePath);
		}
	}

	private String getServerName() {
		if (this.serverText != null) {
			// Trimmed, so a name made only of spaces counts as empty and fails validation. Returns
			// "" when no server area was built.
			return this.serverText.getText().trim();
		}
		return "";
	}

	private File getLicenseFile() {
		if (this.fileText == null) {
			return null;
		}

		// Returns null both when there is no file area and when the trimmed text is empty. A
		// relative path is resolved by java.io.File against the working directory.
		String path = this.fileText.getText().trim();
		if (path.length() == 0) {
			return null;
		}
		return new File(path);
	}

	private boolean isServerMode() {
		if (this.serverText != null) {
			// Server mode requires a server field, and either no radio button (server-only form)
			// or a selected server radio.
			return this.radioServer == null || this.radioServer.getSelection();
		}
		return false;
	}

	/**
	 * Only the active mode's widgets are enabled; null widgets are skipped.
	 */
	private void handleModeSelectionChanged() {
		boolean serverMode = isServerMode();

		if (this.serverText != null) {
			this.serverText.setEnabled(serverMode);
		}

		if (this.fileText != null) {
			this.fileText.setEnabled(!serverMode);
		}

		if (this.fileButton != null) {
			this.fileButton.setEnabled(!serverMode);
		}
	}

	protected void validate() {
		if (isServerMode()) {
			String serverName = getServerName();
			// Any non-empty server name is accepted; it is not contacted or resolved.
			if (serverName.length() != 0) {
				// no check for valid server
				setErrorMessage(null); // ok
			} else {
				setErrorMessage(Messages.LicensePart_messageServerUnspecified);
			}
		} else {
			File licenseFile = getLicenseFile();
			// Checks run in order: blank path, missing file, directory, then the '&' character.
			// The first failing check sets the message.
			if (licenseFile == null) {
				setErrorMessage(Messages.LicensePart_messageFileUnspecified);
			} else if (!licenseFile.exists()) {
				setErrorMessage(NLS.bind(Messages.LicensePart_messageFileNotExists, licenseFile.getPath()));
			} else if (licenseFile.isDirectory()) {
				setErrorMessage(NLS.bind(Messages.LicensePart_messageFileIsDirectory, licenseFile.getPath()));
			} else {
				// license file path is rejected when containing '&'
				char[] charArray = licenseFile.getPath().toCharArray();
				// Example: the path "lic&a.lic" exists, but the loop stops at '&' and reports it,
				// leaving the error set.
				for (char c : charArray) {
					if (c == '&') {
						setErrorMessage(NLS.bind(Messages.LicensePart_messageFileHasInvalidCharacter, String.valueOf(c)));
						return;
					}
				}

				setErrorMessage(null); // ok
			}
		}
	}

	/**
	 * A null message means the input is acceptable; a non-null one describes the first problem
	 * found.
	 */
	protected abstract void setErrorMessage(String message);
}
