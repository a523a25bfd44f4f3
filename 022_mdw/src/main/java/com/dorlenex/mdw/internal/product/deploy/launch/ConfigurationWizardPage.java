/*
 * Wizard page for choosing a launch configuration file and an evaluation directory. The user types
 * a path into the editable combo, picks a recent file, or browses. When a path is an existing
 * .launch file, it is loaded into a RuntimeConfiguration stored in the shared
 * DeployedConfiguration model. That configuration drives the parameter viewer and enables the
 * directory controls. After every change, validate recomputes the error message and page
 * completion, and copies the chosen directory into the launch configuration.
 */
package com.dorlenex.mdw.internal.product.deploy.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.product.deploy.configuration.RuntimeConfiguration;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * User interface allowing to select an evaluation in running application.
 */
class ConfigurationWizardPage extends WizardPage {

	/**
	 * Dialog-settings key that stores the last evaluation directory chosen through the Browse
	 * dialog.
	 */
	private static final String SETTING_LAST_EVALUATION_DIRECTORY = "last.evaluation.directory";

	/**
	 * Shared model that holds the configuration manager and the currently loaded configuration.
	 * This page replaces that configuration whenever the combo text changes.
	 */
	private final DeployedConfiguration configuration;
	
	private Combo comboConfigurations;	
	/**
	 * Kept in a field so resetRecentFiles can detach and reattach the same listener.
	 */
	private ModifyListener comboModifyListener;
	private Button configurationButton;
	private ParameterValueSetViewer parametersViewer;
	private Text evaluationDirectoryText;
	private Button evaluationDirectoryButton;
	
	ConfigurationWizardPage(DeployedConfiguration configuration) {
		super("page");
		setTitle("Launch Configuration");
		setDescription("Select a Deployed Launch Configuration to execute.");
		this.configuration = configuration;
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, true);
		createConfigurationArea(composite);
		createEvaluationDirectoryArea(composite);
		// Validation runs before the combo has any text, so the page starts incomplete with no
		// error message. Setting the preferred file afterwards fires the modify listener, which
		// loads that file.
		validate();
		resetRecentFiles();
		File launchFile = configuration.getPreferredLaunchFile();
		if (launchFile != null) {
			comboConfigurations.setText(launchFile.getPath());
		}
		setControl(composite);
	}
	
	private void createConfigurationArea(Composite parent) {
		Composite group = SWTUtils.createGroup(parent, " Launch Configuration ");
		SWTUtils.setGridLayout(group, 1, false, false);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Composite composite = SWTUtils.createComposite(group);
		SWTUtils.setGridLayout(composite, 1, false, true);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		createConfigurationFileArea(composite);
		createConfigurationParametersArea(composite);
	}
	
	private void createConfigurationFileArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		SWTUtils.createLabel(composite, "File:");	
		comboModifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				handleConfigurationModified();
			}
		};		
		// SWT.NONE gives an editable combo, so any typed path goes through
		// handleConfigurationModified.
		comboConfigurations = new Combo(composite, SWT.NONE);
		comboConfigurations.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		comboConfigurations.addModifyListener(comboModifyListener);
		configurationButton = SWTUtils.createPushButton(composite, "Browse...");
		configurationButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseLaunchConfiguration();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});		
	}
	
	private void createConfigurationParametersArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 150;
		composite.setLayoutData(data);	
		parametersViewer = new ParameterValueSetViewer(this);
		parametersViewer.createControl(composite);	
	}
			
	private void createEvaluationDirectoryArea(Composite parent) {
		Composite group = SWTUtils.createGroup(parent, " Evaluation Directory ");
		SWTUtils.setGridLayout(group, 1, false, false);
		group.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		Composite composite = SWTUtils.createComposite(group);
		SWTUtils.setGridLayout(composite, 2, false, true);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		evaluationDirectoryText = SWTUtils.createTextSingle(composite);
		// The directory field and its Browse button stay disabled until setConfiguration receives
		// a non-null configuration.
		evaluationDirectoryText.setEnabled(false);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.widthHint = 100;
		evaluationDirectoryText.setLayoutData(data);
		evaluationDirectoryText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		evaluationDirectoryButton = SWTUtils.createPushButton(composite, "Browse...");
		evaluationDirectoryButton.setEnabled(false);
		evaluationDirectoryButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleBrowseEvaluationDirectory();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}
			
	/**
	 * Allow to get the evaluation directory entered by the user
	 * @return result directory or null if none.
	 */
	private File getEvaluationDirectory() {
		// Trimmed text. For example, "  " gives an empty string and so null, which validate
		// reports as "Evaluation directory is empty".
		String directory = evaluationDirectoryText.getText().trim();
		if (directory.length() != 0) {
			return new File(directory);
		}
		return null;
	}	
	
	private void handleBrowseLaunchConfiguration() {
		final FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
		dialog.setText("Choose a launch configuration");
		// Opens in the last launch directory, which DeployedConfiguration defaults to the
		// workspace when no value is stored.
		final String directory = MDWRCPPlugin.getDefault().getDialogSettings().get(DeployedConfiguration.SETTING_LAST_LAUNCH_CONFIGURATION_DIRECTORY);
		if (directory != null) {
			dialog.setFilterPath(directory);
		}
		dialog.setFilterExtensions(new String[] { "*.launch", "*.*" });
		dialog.setFilterNames(new String[] { "Launch Configuration Files (*.launch)", "All Files (*.*)" });
		String filename = dialog.open();
		if (filename == null) {
			return;
		}
		
		// The parent folder is remembered for the next browse. Setting the combo text then fires
		// the modify listener, which loads the chosen file.
		MDWRCPPlugin.getDefault().getDialogSettings().put(DeployedConfiguration.SETTING_LAST_LAUNCH_CONFIGURATION_DIRECTORY, new File(filename).getParent());
		comboConfigurations.setText(filename);
	}
	
	private void handleBrowseEvaluationDirectory() {
		final DirectoryDialog dialog = new DirectoryDialog(evaluationDirectoryText.getShell());
		dialog.setMessage("Choose an evaluation directory:");
		dialog.setFilterPath(evaluationDirectoryText.getText().trim());
		String directory = dialog.open();
		if (directory != null) {
			// Setting the text triggers validate through the field's modify listener, which pushes
			// the directory into the launch configuration.
			evaluationDirectoryText.setText(directory);
			MDWRCPPlugin.getDefault().getDialogSettings().put(SETTING_LAST_EVALUATION_DIRECTORY, directory);
		}
	}
	
	/**
	 * The page is marked incomplete and the error is cleared first, so every early return leaves
	 * the page incomplete. With no loaded configuration, an empty name shows no error, and any
	 * other name gets an error. For example, an existing "notes.txt" gives "is not a valid launch
	 * configuration". A directory path that does not exist yet is accepted. Only an existing
	 * non-directory is rejected.
	 */
	void validate() {
		setPageComplete(false);
		setErrorMessage(null);
		if (configuration.getConfiguration() == null) {
			String filename = comboConfigurations.getText();
			if (filename.length() == 0) {
				return;
			}
			File file = new File(filename);
			if (!file.exists()) {
				setErrorMessage("The file " + filename + " does not exist");
				return;
			}
			if (file.isDirectory()) {
				setErrorMessage(filename + " is a directory");
				return;
			}
			setErrorMessage(filename + " is not a valid launch configuration");
			return;
		}
		String error = configuration.getConfiguration().getParameterSet().validate();
		if (error != null) {
			setErrorMessage(error);
			return;
		}
		File evaluationDirectory = getEvaluationDirectory();
		if (evaluationDirectory == null) {
			setErrorMessage("Evaluation directory is empty");
			return;
		}
		if (evaluationDirectory.exists() && !evaluationDirectory.isDirectory()) {
			setErrorMessage(evaluationDirectory + " is not a directory");
			return;
		}
		// This is reached only when all checks pass, so the launch configuration never receives a
		// directory from a page state that failed validation.
		configuration.getConfiguration().getParameterSet().getLaunchConfiguration().setEvaluationDirectory(evaluationDirectory);
		setPageComplete(true);
	}
	
	/**
	 * Null disables the directory controls but leaves their text unchanged. A non-null
	 * configuration fills the text from its own evaluation directory, which also triggers
	 * validate.
	 */
	private void setConfiguration(RuntimeConfiguration configuration) {
		this.configuration.setConfiguration(configuration);
		boolean enabled = (configuration != null);
		parametersViewer.setConfiguration(configuration);		
		evaluationDirectoryButton.setEnabled(enabled);
		evaluationDirectoryText.setEnabled(enabled);
		if (enabled) {
			evaluationDirectoryText.setText(configuration.getParameterSet().getLaunchConfiguration().getEvaluationDirectory().getPath());
		}
	}
	
	/**
	 * Only an existing file whose name ends in ".launch" is loaded. Any other text drops a loaded
	 * configuration. For example, a missing "a.launch" clears the configuration, and validate then
	 * reports that the file does not exist.
	 */
	private void handleConfigurationModified() {
		String filename = comboConfigurations.getText();
		if (filename != null) {
			if (filename.endsWith(".launch")) {
				File file = new File(filename);
				if (file.exists()) {
					handleConfigurationModified(file); // we have an existing launch file
					return;
				}
			}
		}
		if (this.configuration.getConfiguration() != null) {
			setConfiguration(null);
		}
		validate();
	}

	private void handleConfigurationModified(final File file) {
		// Reloading is skipped when the manager reports that the current configuration is not out
		// of sync with the file.
		if (!this.configuration.getConfigurationManager().isOutOfSynch(this.configuration.getConfiguration(), file)) {
			return;
		}
		// While the combo is visible, loading runs as a user Job with a progress dialog.
		// Otherwise, as when createControl sets the preferred file, it runs directly on the
		// current thread.
		if (comboConfigurations.isVisible()) {
			String message = "Loading " + file.getName() + "...";
			Job job = new Job(message) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {
					return loadConfiguration(file);
				}
			};
			job.setUser(true);
			job.schedule();
			PlatformUI.getWorkbench().getProgressService().showInDialog(comboConfigurations.getShell(), job);
		} else {
			loadConfiguration(file);
		}
	}
	
	private IStatus loadConfiguration(final File file) {
		// A one-element array lets the Runnable in the finally block read a result assigned inside
		// the try block.
		final RuntimeConfiguration[] configurations = new RuntimeConfiguration[1];
		try {
			configurations[0] = this.configuration.getConfigurationManager().get(file);
			return Status.OK_STATUS;
		} catch (CoreException e) {
			return new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.getMessage(), e);
		} catch (SecurityException e) {
			// The SecurityException is not attached to the status, only its message.
			return new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.getMessage(), null);
		} catch(final Throwable e) {
			// toString keeps the exception class name in the status message, even when the
			// throwable has no message of its own.
			return new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.toString(), e);
		} finally {
			// The finally block runs after both success and failure. After a failure the array
			// slot is still null, so the page clears the configuration and validate reports the
			// file as invalid. The Job calls this off the display thread, which is why syncExec is
			// used.
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					setConfiguration(configurations[0]);
					validate();
					resetRecentFiles();
				}
			});
		}
	}
		
	/**
	 * The listener is detached so that replacing the items and restoring the text does not start
	 * another load. The typed text is saved first so it survives the item reset.
	 */
	private void resetRecentFiles() {
		comboConfigurations.removeModifyListener(comboModifyListener);
		final String text = comboConfigurations.getText();
		File[] files = this.configuration.getConfigurationManager().getRecentFiles();
		String[] pathArray = new String[files.length];
		for (int i = 0; i < pathArray.length; i++) {
			pathArray[i] = files[i].getPath();
		}
		comboConfigurations.setItems(pathArray);
		comboConfigurations.setText(text);
		comboConfigurations.addModifyListener(comboModifyListener);
	}
}
