/*
 * Collects a target file, a delimiter and two options, then writes a table part to a CSV file
 * through CSVExportEngine. The inner FileSelectionBlock owns the path field, the browse buttons
 * and path validation, and reports each result as an IStatus to updateStatus(IStatus), which sets
 * the page's error message and completeness. Earlier choices are read back from the dialog
 * settings when the controls are built, and performFinish writes them again before the export
 * runs. createControl must have run before performFinish, because performFinish reads the widgets
 * directly.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.corext.model.io.FileExtensionDescriptorImpl;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.util.FileExtensionDescriptorUtils;
import com.dorlenex.mdw.internal.platform.model.actions.CSVExportEngine;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;
import java.util.Arrays;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Acts as its own IShellProvider, so the file block can open its dialogs on the page's shell.
 */
class CSVExportPage extends WizardPage implements IShellProvider {

	/**
	 * Keys under which performFinish stores the user's choices and from which the next opening of
	 * the page restores them.
	 */
	private static final String SETTING_FILE = "com.dorlenex.mdw.platform.model.csv.file"; //$NON-NLS-1$
	private static final String SETTING_DELIMITER = "com.dorlenex.mdw.platform.model.csv.delimiter"; //$NON-NLS-1$
	private static final String SETTING_COLUMN_HEADERS = "com.dorlenex.mdw.platform.model.csv.columnHeaders"; //$NON-NLS-1$
	private static final String SETTING_OPEN_FILE = "com.dorlenex.mdw.platform.model.csv.openFile"; //$NON-NLS-1$

	private FileSelectionBlock selectionBlock;
	private Combo comboDelimiters;
	private Button buttonColumnHeaders;
	private Button buttonOpenFile;

	CSVExportPage() {
		super("main"); //$NON-NLS-1$
		setTitle(Messages.CSVExportPage_title);
		setDescription(Messages.CSVExportPage_description);
	}

	/**
	 * Builds the block lazily, once, and copies the page title and description into it at that
	 * moment. Its updateStatus override sends path results straight to this page. With SWT.SAVE,
	 * computeURIStatus accepts a file that does not exist yet but still requires an absolute path.
	 */
	protected FileSelectionBlock getSelectionBlock() {

		if (this.selectionBlock == null) {
			this.selectionBlock = new FileSelectionBlock(this) {

				@Override
				protected void updateStatus(IStatus status) {
					CSVExportPage.this.updateStatus(status);
				}

			};
			this.selectionBlock.setTitle(getTitle());
			this.selectionBlock.setDescription(getDescription());
			this.selectionBlock.setInitialFile(getDialogSettings().get(SETTING_FILE));
			this.selectionBlock.setFileDialogStyle(SWT.SAVE);
			this.selectionBlock.setFileExtensionDescriptors(new FileExtensionDescriptor[] { new FileExtensionDescriptorImpl("csv", Messages.CSVExportPage_csvExtensionDescription, true) }); //$NON-NLS-1$
		}
		return this.selectionBlock;
	}

	/**
	 * The block is built before the options area, so the delimiter combo does not exist yet when
	 * the block runs its first path validation. That validation only goes through
	 * updateStatus(IStatus), which does not touch the combo.
	 */
	public void createControl(Composite parent) {

		initializeDialogUnits(parent);

		Composite composite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
		FontMetrics fm = SWTUtils.getFontMetrics(composite);
		layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, 7);
		setControl(composite);

		getSelectionBlock().createControl(composite);
		createOptionsArea(composite);
	}

	private void createOptionsArea(Composite parent) {

		Composite composite = SWTUtils.createGroup(parent, Messages.ModelSearchPage_labelOptions);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		SWTUtils.createLabel(composite, Messages.CSVExportPage_labelDelimiter);
		this.comboDelimiters = new Combo(composite, SWT.BORDER);
		this.comboDelimiters.add(","); //$NON-NLS-1$
		this.comboDelimiters.add(";"); //$NON-NLS-1$
		this.comboDelimiters.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateStatus();
			}
		});
		GridData data = new GridData();
		data.widthHint = 50;
		this.comboDelimiters.setLayoutData(data);
		// With no stored value, a "fr" or "FR" language prefix picks ";" and any other language
		// picks ","; for example "fr_CA" gives ";" and "en" gives ",".
		String delimiter = getDialogSettings().get(SETTING_DELIMITER);
		if (delimiter == null) {
			String userLanguage = System.getProperty("user.language"); //$NON-NLS-1$
			if ((userLanguage != null) && (userLanguage.startsWith("fr") || userLanguage.startsWith("FR"))) { //$NON-NLS-1$ //$NON-NLS-2$
				delimiter = ";"; //$NON-NLS-1$
			} else {
				delimiter = ","; //$NON-NLS-1$
			}
		}
		// Setting the text fires the modify listener, so the delimiter check in updateStatus()
		// already runs once while the page opens.
		this.comboDelimiters.setText(delimiter);

		this.buttonColumnHeaders = SWTUtils.createCheckButton(composite, Messages.CSVExportPage_labelColumnHeaders);
		// The box is checked unless the stored value is exactly "false", so a missing setting
		// (null) leaves it checked. The open-file box below follows the same rule.
		this.buttonColumnHeaders.setSelection(!Boolean.FALSE.toString().equals(getDialogSettings().get(SETTING_COLUMN_HEADERS)));
		GridData data1 = new GridData();
		data1.verticalIndent = 5;
		data1.horizontalSpan = 2;
		this.buttonColumnHeaders.setLayoutData(data1);

		this.buttonOpenFile = SWTUtils.createCheckButton(composite, Messages.CSVExportPage_labelOpenFile);
		this.buttonOpenFile.setSelection(!Boolean.FALSE.toString().equals(getDialogSettings().get(SETTING_OPEN_FILE)));
		GridData data2 = new GridData();
		data2.verticalIndent = 5;
		data2.horizontalSpan = 2;
		this.buttonOpenFile.setLayoutData(data2);
	}

	/**
	 * Settings are saved before the export, so the choices are kept even when the export fails. An
	 * empty delimiter falls back to ','; a longer one keeps only its first character.
	 */
	boolean performFinish(TableTemplatePart part) {

		final File file = getSelectionBlock().getFile();
		String delimiterString = this.comboDelimiters.getText();
		char delimiter = delimiterString.length() > 0 ? delimiterString.charAt(0) : ',';
		boolean columnHeaders = this.buttonColumnHeaders.getSelection();
		boolean openFile = this.buttonOpenFile.getSelection();

		// The raw field text is stored, not the resolved file, so a path written with variables
		// comes back with those variables the next time the page opens.
		getDialogSettings().put(SETTING_FILE, getSelectionBlock().getURI());
		getDialogSettings().put(SETTING_DELIMITER, delimiterString);
		getDialogSettings().put(SETTING_COLUMN_HEADERS, columnHeaders);
		getDialogSettings().put(SETTING_OPEN_FILE, openFile);

		try {
			CSVExportEngine engine = new CSVExportEngine(part, file, delimiter);
			engine.setExportColumnHeaders(columnHeaders);
			engine.run();

			// Launching on a new thread lets performFinish return without waiting for the external
			// program to start.
			if (openFile) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						Program.launch(file.getPath());
					}
				}).start();

			}
			return true;

		} catch (CoreException e) {
			ModelPlugin.getDefault().getLog().log(e.getStatus());
			ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, null, e.getStatus());
			return false;
		}
	}

	/**
	 * Validates the path first, which resets the error message and completeness. The delimiter is
	 * checked only when the path is valid and must be exactly one character, so "" or ";;" marks
	 * the page incomplete.
	 */
	private void updateStatus() {
		getSelectionBlock().updateURIStatus();
		if (isPageComplete()) {

			// let's check that the separator is only one character
			String delimiter = this.comboDelimiters.getText();
			if (delimiter.length() != 1) {
				setErrorMessage(Messages.CSVExportPage_errorDelimiter);
				setPageComplete(false);
				return;
			}
		}
	}

	/**
	 * A failing status with an empty message, such as the one for an empty path, marks the page
	 * incomplete without showing any error text.
	 */
	private void updateStatus(IStatus status) {
		if (!status.isOK() && (status.getMessage().length() != 0)) {
			setErrorMessage(status.getMessage());
		} else {
			setErrorMessage(null);
		}
		setPageComplete(status.isOK());
	}

	/**
	 * Reusable file-path area: a text field, a file-system browse button and, when the workspace
	 * is enabled, a workspace browse button. Each edit is revalidated and the result is passed to
	 * the abstract updateStatus.
	 */
	private abstract class FileSelectionBlock {

		private final IShellProvider shellProvider;
		private Text uriText;
		/**
		 * OPEN requires the file to exist; the export page switches this to SAVE.
		 */
		private int fileDialogStyle = SWT.OPEN;
		private String title;
		private String description;
		private String initialFilename;
		private FileExtensionDescriptor[] fileExtensionDescriptors;

		FileSelectionBlock(IShellProvider shellProvider) {
			this.shellProvider = shellProvider;
		}

		public Shell getShell() {
			return shellProvider.getShell();
		}

		protected final int getFileDialogStyle() {
			return fileDialogStyle;
		}

		public void setFileDialogStyle(int fileDialogStyle) {
			this.fileDialogStyle = fileDialogStyle;
		}

		protected String getInitialFilename() {
			return initialFilename;
		}

		protected void setInitialFile(String filename) {
			initialFilename = filename;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * An absolute initial name is used as is. A relative one is used only if variable
		 * substitution changes it or throws. For example, "${workspace_loc}/a.csv" is kept, while
		 * a plain "out.csv" is dropped. Validation then always runs, so an empty field leaves the
		 * page incomplete.
		 */
		public void createControl(Composite parent) {

			createFileSelectionArea(parent);

			// initialize the contents
			String initialFilename = getInitialFilename();
			if ((initialFilename != null) && (initialFilename.length() != 0)) {
				// initial path provided and it's not null
				File initialFile = new File(initialFilename);
				if (initialFile.isAbsolute()) {
					setURI(initialFilename);
				} else {
					// maybe it was provided as a variable
					try {
						String string = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(initialFilename);
						if (!string.equals(initialFilename)) {
							setURI(initialFilename);
						}
					} catch (CoreException e) {
						// ignore, not a variable
						setURI(initialFilename);
					}
				}
			}
			updateURIStatus();
		}

		protected void createFileSelectionArea(Composite parent) {

			Composite composite = SWTUtils.createComposite(parent);
			SWTUtils.setGridLayout(composite, 1, false, false);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

			// file selection
			Composite uriComposite = SWTUtils.createComposite(composite);
			SWTUtils.setGridLayout(uriComposite, 2, false, false);
			uriComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			createURILabel(uriComposite);
			this.uriText = SWTUtils.createTextSingle(uriComposite);
			GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
			data.widthHint = 250;
			this.uriText.setLayoutData(data);
			this.uriText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					updateURIStatus();
				}
			});

			// browse buttons
			boolean enableWorkspace = InternalModelPlugin.getDefaultInternal().getPluginAdapter().isWorkspaceEnabled();
			Composite buttonsComposite = SWTUtils.createComposite(composite);
			SWTUtils.setGridLayout(buttonsComposite, enableWorkspace ? 2 : 1, false, false);
			buttonsComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, true));

			String fileSystemButtonName = enableWorkspace ? Messages.ModelReferenceSelectionArea_browseFS : Messages.ModelReferenceSelectionArea_browse;
			Button browseFileSystemButton = SWTUtils.createPushButton(buttonsComposite, fileSystemButtonName);
			browseFileSystemButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					handleBrowseFileSystemSelected();
				}
			});

			if (enableWorkspace) {
				Button browseWorkspaceButton = SWTUtils.createPushButton(buttonsComposite, Messages.ModelReferenceSelectionArea_browseWorkspace);
				browseWorkspaceButton.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						handleBrowseWorkspaceSelected();
					}
				});
			}
		}

		/**
		 * Trimmed, so a field that holds only blanks counts as empty in computeURIStatus.
		 */
		protected final String getURI() {
			return this.uriText.getText().trim();
		}

		protected final void setURI(String uri) {
			this.uriText.setText(uri);
		}

		/**
		 * Resolves variables in the field text. Returns null when the expression cannot be
		 * resolved or the result is empty.
		 */
		protected File getFile() {

			String uri = getURI();
			try {
				uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
			} catch (CoreException e) {
				return null; // not a valid expression
			}

			if (uri.length() != 0) {
				return new File(uri);
			}
			return null;
		}

		protected abstract void updateStatus(IStatus status);

		private void updateURIStatus() {
			updateStatus(computeURIStatus());
		}

		/**
		 * Uses -1 as the status code and has no exception attached.
		 */
		protected IStatus createError(String message) {
			return new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null); //$NON-NLS-1$
		}

		/**
		 * An empty field yields an error with an empty message. A failed substitution returns the
		 * failure's own status. Otherwise the resolved path goes to the file checks.
		 */
		private IStatus computeURIStatus() {
			String uri = getURI();
			if (uri.length() == 0) {
				return createError(""); //$NON-NLS-1$
			}

			try {
				uri = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
			} catch (CoreException e) {
				return e.getStatus();
			}

			return computeURIStatus(uri);
		}

		/**
		 * Stores a copy of the array, so later changes to the caller's array do not reach the
		 * browse dialogs.
		 */
		public void setFileExtensionDescriptors(FileExtensionDescriptor[] fileExtensionDescriptors) {

			if (fileExtensionDescriptors != null) {
				this.fileExtensionDescriptors = new FileExtensionDescriptor[fileExtensionDescriptors.length];
				System.arraycopy(fileExtensionDescriptors, 0, this.fileExtensionDescriptors, 0, fileExtensionDescriptors.length);
			} else {
				this.fileExtensionDescriptors = null;
			}
		}

		protected void createURILabel(Composite parent) {
			SWTUtils.createLabel(parent, Messages.ModelReferenceSelectionArea_labelFile);
		}

		/**
		 * Starts the browse dialogs from the current field text, resolving it if possible and
		 * keeping the raw text if substitution fails. An empty field falls back to the stored
		 * initial name. The method returns null when both are empty.
		 */
		private File getInitialDialogFile() {

			String initialDialogURI = getURI();
			if (initialDialogURI.length() != 0) {
				try {
					initialDialogURI = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(initialDialogURI);
				} catch (CoreException e) {
					// ignore, not a variable
				}
			} else if (getInitialFilename() != null) {
				initialDialogURI = getInitialFilename();
			}

			if (initialDialogURI.length() != 0) {
				return new File(initialDialogURI);
			}
			return null;
		}

		protected void handleBrowseFileSystemSelected() {

			// browse the file system
			FileDialog dialog = SWTUtils.createFileDialog(getShell(), getFileDialogStyle());
			if (getTitle() != null) {
				dialog.setText(getTitle());
			}
			File initialFile = getInitialDialogFile();
			if (initialFile != null) {
				// A path that is not an existing directory, including one that does not exist, is
				// split into a file name and its parent folder. A directory only sets the folder.
				if (initialFile.isDirectory() == false) {
					dialog.setFileName(initialFile.getName());
					dialog.setFilterPath(initialFile.getParent());
				} else {
					dialog.setFilterPath(initialFile.getPath());
				}
			}
			if ((fileExtensionDescriptors != null) && (fileExtensionDescriptors.length != 0)) {
				// Row 0 of the result holds the filter patterns and row 1 their display names.
				String[][] extensions = FileExtensionDescriptorUtils.getExtensions(Arrays.asList(fileExtensionDescriptors), false);
				dialog.setFilterExtensions(extensions[0]);
				dialog.setFilterNames(extensions[1]);
			}
			String selectedFilename = dialog.open();
			if (selectedFilename != null) {
				setURI(selectedFilename);
			}
		}

		/**
		 * A null result, as when the dialog is cancelled, leaves the field unchanged.
		 */
		protected void handleBrowseWorkspaceSelected() {

			// browse the workspace
			String uri = IDEAdapter.getDefault().openWorkspaceFileDialog(getShell(), getFileDialogStyle(), getTitle(), getDescription(), getInitialDialogFile(),
					fileExtensionDescriptors);
			if (uri != null) {
				setURI(uri);
			}
		}

		/**
		 * A directory is always rejected. In SAVE mode the path only has to be absolute. Otherwise
		 * the file must also exist. For example, "out.csv" in SAVE mode fails with the
		 * not-absolute error, and an existing "C:/data" folder fails with the directory error.
		 */
		protected IStatus computeURIStatus(String resolvedURI) {

			File file = new File(resolvedURI);
			if (file.isDirectory()) {
				return createError(Messages.ModelReferenceSelectionArea_errorDirectory);

			} else if (getFileDialogStyle() == SWT.SAVE) {
				if (!file.isAbsolute()) {
					return createError(Messages.ModelReferenceSelectionArea_errorNotAbsolute);
				}

			} else {
				if (!file.exists()) {
					return createError(Messages.ModelReferenceSelectionArea_errorNotExist);

				} else if (!file.isAbsolute()) {
					return createError(Messages.ModelReferenceSelectionArea_errorNotAbsolute);
				}
			}

			return Status.OK_STATUS;
		}
	}
}
