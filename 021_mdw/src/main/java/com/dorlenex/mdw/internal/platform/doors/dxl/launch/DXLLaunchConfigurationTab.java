/*
 * Builds the Main tab of the DXL launch configuration dialog, where the user picks a workspace DXL
 * file and may choose a DOORS folder or module to act as the 'current' item. createControl must
 * run before the other methods, because initializeFrom, isValid and performApply all read the
 * widgets it creates. Stored attributes flow through initializeFrom into the widgets and the
 * currentItemType field, and back out through performApply. Every widget edit goes through
 * handleConfigurationChanged, so the dialog marks the tab dirty and checks it again with isValid.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.launch;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.ApplicationErrorDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.dialogs.DoorsElementSelectionDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.WorkbenchUtils;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsFolder;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ResourceListSelectionDialog;

class DXLLaunchConfigurationTab extends AbstractLaunchConfigurationTab {
	
	/**
	 * Holds a workspace-relative path such as /proj/run.dxl; isValid and performApply both trim it
	 * before use.
	 */
	private Text textFile;
	private Button radioNoCurrent;
	private Button radioUseCurrent;
	/**
	 * Read-only, so only initializeFrom or a Browse choice fill it, always with a DOORS element
	 * full name of the kind database.getElement accepts.
	 */
	private Text textCurrentItem;
	private Button buttonBrowseCurrent;
	private Button checkBoxPromptEachTime;
	
	// type of selected current item: folder or module
	private String currentItemType;
	
	@Override
	public void createControl(Composite parent) {
		
		Composite composite = SWTUtils.createComposite(parent);
		// The root composite is registered right away so getControl() returns it for the help id
		// below and for the shell of the DOORS selection dialog.
		setControl(composite);
		
		SWTUtils.setGridLayout(composite, 1, false, true);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		createFileArea(composite);
		createCurrentArea(composite);
		
		// Attaches a help context id to the whole tab, so workbench help shows the same topic from
		// any widget in it.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.dorlenex.mdw.platform.doors.dxl.launch_context");
	}
	
	private void createFileArea(Composite parent) {
		
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		SWTUtils.createLabel(composite, "File:");
		
		textFile = SWTUtils.createTextSingle(composite);
		textFile.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Modify events also fire on programmatic setText, so loading a configuration or picking a
		// file through Browse marks the tab dirty too.
		textFile.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				handleConfigurationChanged();
			}
		});
		
		Button button = SWTUtils.createPushButton(composite, "Browse...");
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleChooseFile();
			}
		});
	}
	
	private void createCurrentArea(Composite parent) {
		
		Composite composite = SWTUtils.createGroup(parent, "DOORS Current Item");
		GridLayout layout = new GridLayout(1, true);
		layout.marginTop = 8;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		createCurrentRadioArea(composite);
		
		// Only stored as a boolean attribute by performApply; this tab does nothing else with it.
		checkBoxPromptEachTime = SWTUtils.createCheckButton(composite, "Prompt for an item selection on each launch");
		final GridData data = new GridData();
		data.verticalIndent = 10;
		checkBoxPromptEachTime.setLayoutData(data);
		checkBoxPromptEachTime.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleConfigurationChanged();
			}
		});
	}
	
	private void createCurrentRadioArea(Composite parent) {
		
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		radioNoCurrent = SWTUtils.createRadioButton(composite, "Do not set a 'current' item");
		final GridData data = new GridData();
		data.horizontalSpan = 3;
		radioNoCurrent.setLayoutData(data);
		
		radioUseCurrent = SWTUtils.createRadioButton(composite, "Use this 'current' item:");
		
		textCurrentItem = SWTUtils.createTextSingle(composite);
		textCurrentItem.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Typing is blocked so the name can only come from a real selection in the DOORS dialog or
		// from a saved configuration.
		textCurrentItem.setEditable(false);
		textCurrentItem.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				handleConfigurationChanged();
			}
		});
		
		buttonBrowseCurrent = SWTUtils.createPushButton(composite, "Browse...");
		buttonBrowseCurrent.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleChooseCurrentItem();
			}
		});
		// SWT also sends a selection event to the radio button that loses selection, so choosing
		// the other radio lands here with getSelection() false and disables Browse.
		radioUseCurrent.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				buttonBrowseCurrent.setEnabled(radioUseCurrent.getSelection());
				handleConfigurationChanged();
			}
		});
	}
	
	@Override
	public boolean isValid(ILaunchConfiguration launchConfig) {
		
		// Trimmed the same way performApply trims before saving, so the value checked here is the
		// value stored.
		String path = this.textFile.getText().trim();
		
		// A FILE path needs a project segment and a file segment, so "/proj/run.dxl" passes while
		// "" or "/proj" fail, and the workspace message is shown as the tab error.
		IStatus status = ResourcesPlugin.getWorkspace().validatePath(path, IResource.FILE);
		if (!status.isOK()) {
			setErrorMessage(status.getMessage());
			return false;
		}
		
		// findMember returns null for a missing path, and the instanceof check rejects both that
		// null and a folder of the same name.
		IResource file = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
		if (!(file instanceof IFile) || !file.exists()) {
			setErrorMessage("The file does not exist");
			return false;
		}
		
		// Only checks that some name is present; whether that item still exists in DOORS is not
		// tested here.
		if (radioUseCurrent.getSelection()) {
			if (this.textCurrentItem.getText().length() == 0) {
				setErrorMessage("Select a DOORS 'current' item.");
				return false;
			}
		}
		
		// Clears any earlier message so the dialog can enable Apply and Run again.
		setErrorMessage(null);
		return true;
	}
	
	/**
	 * updateLaunchConfigurationDialog makes the dialog refresh its buttons and messages, which
	 * calls isValid on this tab again.
	 */
	private void handleConfigurationChanged() {
		setDirty(true);
		updateLaunchConfigurationDialog();
	}
	
	private void handleChooseFile() {
		
		IContainer root = ResourcesPlugin.getWorkspace().getRoot();
		// The IResource.FILE mask limits the list to files, which is why the first result can be
		// cast to IFile below.
		FileListSelectionDialog dialog = new FileListSelectionDialog(getShell(), root, IResource.FILE);
		
		dialog.setTitle("Choose a DXL File");
		int result = dialog.open();
		if (result != Window.OK) {
			return;
		}
		
		Object[] selectedResources = dialog.getResult();
		// Guards against an OK press with nothing selected; only the first selected file is used.
		if (selectedResources == null || selectedResources.length == 0) {
			return;
		}
		IFile file = (IFile) selectedResources[0];
		if (file != null) {
			// getFullPath gives the workspace-relative form, such as /proj/run.dxl, that isValid
			// resolves with findMember.
			this.textFile.setText(file.getFullPath().toString());
		}
	}
	
	private void handleChooseCurrentItem() {
		
		try {
			// The database is fetched again on each Browse press, not cached in the tab.
			DoorsDatabase database = DXLActivator.getDefault().getDoorsApplication().getDatabase();
			
			// retrieve current selection (if any)
			DoorsElement initialSelection = null;
			String fullName = this.textCurrentItem.getText();
			// An empty field means no preselection; otherwise the stored full name is looked up so
			// the dialog can open on that element.
			if (fullName.length() != 0) {
				initialSelection = database.getElement(fullName);
			}
			
			DoorsElementSelectionDialog dialog = new DoorsElementSelectionDialog(getControl().getShell(), database);
			if (initialSelection != null) {
				dialog.setInitialSelections(new Object[] { initialSelection });
			}
			
			// Cancelling leaves both the text and currentItemType as they were.
			if (dialog.open() == Window.OK) {
				DoorsElement current = (DoorsElement) dialog.getFirstResult();
				this.textCurrentItem.setText(current.getFullName());
				// Any element that is not a DoorsFolder is recorded as a module, the same rule as
				// DXLLaunchUtils.getType.
				if (current instanceof DoorsFolder) {
					this.currentItemType = DXLLaunchUtils.TYPE_FOLDER;
				} else {
					this.currentItemType = DXLLaunchUtils.TYPE_MODULE;
				}
			}
			
		} catch (CoreException e) {
			// A CoreException from the calls above is shown in the application-specific dialog
			// when its status is recognised as an application error, and in the standard JFace
			// error dialog otherwise.
			Shell shell = getShell();
			if (ApplicationErrorDialog.isApplicationError(e.getStatus())) {
				ApplicationErrorDialog.open(shell, "Current Item Selection", e.getStatus());
			} else {
				ErrorDialog.openError(shell, null, null, e.getStatus());
			}
		}
	}
	
	@Override
	public String getName() {
		return "Main";
	}
	
	@Override
	public Image getImage() {
		return DXLImageRegistry.get(DXLImageRegistry.OBJ_DOORS);
	}
	
	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		
		try {
			// Each attribute group is read in its own try block, so a failure on one attribute
			// resets only its own widgets and leaves the others loaded.
			this.textFile.setText(configuration.getAttribute(DXLLaunchUtils.ATTR_FILE, ""));
		} catch (CoreException e) {
			this.textFile.setText("");
		}
		
		try {
			this.textCurrentItem.setText(configuration.getAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_FULLNAME, ""));
			// Null when the attribute is absent, for example after setDefaults removed it.
			this.currentItemType = configuration.getAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_TYPE, (String) null);
		} catch (CoreException e) {
			this.textCurrentItem.setText("");
			this.currentItemType = null;
		}
		
		try {
			if (configuration.getAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_SELECTED, false)) {
				// setSelection on an SWT radio does not clear its sibling, so both radios are set
				// explicitly along with the Browse button state.
				this.radioUseCurrent.setSelection(true);
				this.radioNoCurrent.setSelection(false);
				this.buttonBrowseCurrent.setEnabled(true);
			} else {
				this.radioNoCurrent.setSelection(true);
				this.radioUseCurrent.setSelection(false);
				this.buttonBrowseCurrent.setEnabled(false);
			}
		} catch (CoreException e) {
			this.radioNoCurrent.setSelection(true);
			this.radioUseCurrent.setSelection(false);
			this.buttonBrowseCurrent.setEnabled(false);
		}
		
		try {
			this.checkBoxPromptEachTime.setSelection(configuration.getAttribute(DXLLaunchUtils.ATTR_PROMPT_CURRENT_ITEM, false));
		} catch (CoreException e) {
			this.checkBoxPromptEachTime.setSelection(false);
		}
	}
	
	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		// currentItemType may be null here, which removes the type attribute from the
		// configuration.
		configuration.setAttribute(DXLLaunchUtils.ATTR_FILE, this.textFile.getText().trim());
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_SELECTED, this.radioUseCurrent.getSelection());
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_FULLNAME, this.textCurrentItem.getText());
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_TYPE, this.currentItemType);
		configuration.setAttribute(DXLLaunchUtils.ATTR_PROMPT_CURRENT_ITEM, this.checkBoxPromptEachTime.getSelection());
	}
	
	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		
		// The active editor's DXL file, if any, becomes both the configuration file and the base
		// of its name.
		IPath path = getActiveEditorPath();
		if (path != null) {
			// For /proj/scripts/run.dxl the last segment "run.dxl" is passed to generateName,
			// which returns a name unused by other configurations.
			configuration.rename(getLaunchConfigurationDialog().generateName(path.lastSegment()));
			configuration.setAttribute(DXLLaunchUtils.ATTR_FILE, path.toString());
		}
		
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_SELECTED, false);
		// Setting a null value removes the attribute, so initializeFrom later falls back to its ""
		// and null defaults.
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_FULLNAME, (String) null);
		configuration.setAttribute(DXLLaunchUtils.ATTR_CURRENT_ITEM_TYPE, (String) null);
		
		configuration.setAttribute(DXLLaunchUtils.ATTR_PROMPT_CURRENT_ITEM, false);
	}
	
	private IPath getActiveEditorPath() {
		
		// Returns null when there is no active page or editor, or when DXLLaunchUtils.getPath
		// cannot map the editor input to a workspace file.
		IWorkbenchPage page = WorkbenchUtils.getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor != null) {
				return DXLLaunchUtils.getPath(editor);
			}
		}
		return null;
	}
	
	/**
	 * Extension of ResourceListSelectionDialog with the "*.dxl" value prefilled into the pattern.
	 */
	static class FileListSelectionDialog extends ResourceListSelectionDialog {
		
		FileListSelectionDialog(final Shell parentShell, final IContainer container, final int typeMask) {
			super(parentShell, container, typeMask);
		}
		
		@Override
		public void create() {
			
			// The parent must build its widgets first, since the pattern field refers to a widget
			// created during create().
			super.create();
			
			try {
				// get the "pattern" control using reflection, making it accessible within a privileged action
				final Field field = ResourceListSelectionDialog.class.getDeclaredField("pattern"); //$NON-NLS-1$
				AccessController.doPrivileged(new PrivilegedAction<Void>() {
					@Override
					public Void run() {
						field.setAccessible(true);
						return null;
					}
				});
				// The field is read from this instance, so the prefill changes only this dialog's
				// pattern box.
				Text text = (Text) field.get(this);
				text.setText("*.dxl");
				
			} catch (Throwable t) {
				// ignored: the pattern is then just not initialized with "*.dxl"
			}
		}
	}
}
