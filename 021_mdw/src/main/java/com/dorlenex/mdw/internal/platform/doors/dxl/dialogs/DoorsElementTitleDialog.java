/*
 * Asks whether a DXL run should get a DOORS 'current' item and, if so, which one. The result field
 * starts as the element passed to setInitialElement. The Browse button opens
 * DoorsElementSelectionDialog, and the element chosen there replaces result. updateOKStatus
 * enables OK when no item is wanted or when an item has been chosen, and it clears result when no
 * item is wanted. After the dialog closes, callers read getFirstResult and isPromptUser;
 * isPromptUser is false once the use-as-default box is checked.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.dialogs;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;
import com.dorlenex.mdw.platform.doors.DoorsDatabase;
import com.dorlenex.mdw.platform.doors.DoorsElement;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The "DXL Execution" dialog to select the current item when running a DXL file in DOORS.
 */
public class DoorsElementTitleDialog extends TitleAreaDialog {

	private Button radioNoCurrent;
	private Button radioUseCurrent;
	private Text textCurrentItem;
	private Button buttonBrowseCurrent;
	private Button checkBoxUseAsDefault;
	/**
	 * Holds the initial element before opening and the chosen element afterwards; null means no
	 * current item.
	 */
	private DoorsElement result;
	/**
	 * Stays true unless the use-as-default check box is checked; the dialog only records this
	 * choice.
	 */
	private boolean promptUser = true;

	/**
	 * Constructor with an explicit parent shell
	 */
	public DoorsElementTitleDialog(Shell parent) {
		super(parent);
		int shellStyle = getShellStyle();
		setShellStyle(shellStyle | SWT.MAX | SWT.RESIZE);
	}

	public void setInitialElement(DoorsElement initialElement) {
		this.result = initialElement;
	}

	public Object getFirstResult() {
		return result;
	}

	public boolean isPromptUser() {
		return promptUser;
	}

	/* (non-Javadoc)
	 * Method declared on Dialog.
	 */
	@Override
    protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		Composite contentsComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		contentsComposite.setLayout(layout);

		contentsComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		getShell().setText("DXL Execution");
		setTitle("DOORS current module or folder selection");
		setMessage("Select a DOORS module or folder if the DXL file uses the 'current' keyword.");

		createRadioArea(contentsComposite);
		createUseAsDefaultArea(contentsComposite);

		// A preset initial element selects the second radio button and shows its full name.
		// Otherwise the no-current radio is selected and Browse stays disabled until the other
		// radio is chosen.
		if (result != null) {
			radioUseCurrent.setSelection(true);
			textCurrentItem.setText(result.getFullName());
			buttonBrowseCurrent.setEnabled(true);
		} else {
			radioNoCurrent.setSelection(true);
			buttonBrowseCurrent.setEnabled(false);
		}
		updateOKStatus();

		return composite;
	}

	private void createRadioArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		radioNoCurrent = SWTUtils.createRadioButton(composite, "Do not set a 'current' item");
		GridData data = new GridData();
		data.horizontalSpan = 3;
		radioNoCurrent.setLayoutData(data);

		radioUseCurrent = SWTUtils.createRadioButton(composite, "Use this 'current' item:");
		textCurrentItem = SWTUtils.createTextSingle(composite);
		textCurrentItem.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The field only displays the name; result changes only through Browse. The listener
		// re-checks OK whenever the shown name changes.
		textCurrentItem.setEditable(false);
		textCurrentItem.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				updateOKStatus();
			}
		});
		buttonBrowseCurrent = SWTUtils.createPushButton(composite, "Browse...");
		buttonBrowseCurrent.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleChooseCurrentItem();
			}
		});
		radioUseCurrent.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// In SWT a radio button also gets a selection event when it is deselected, so this
				// runs on both changes and keeps Browse enabled only while this radio is selected.
				buttonBrowseCurrent.setEnabled(radioUseCurrent.getSelection());
				updateOKStatus();
			}
		});
	}

	private void createUseAsDefaultArea(Composite composite) {
		checkBoxUseAsDefault = SWTUtils.createCheckButton(composite, "Use this as the default for this file, and do not ask again");
		GridData data = new GridData();
		data.verticalIndent = 20;
		checkBoxUseAsDefault.setLayoutData(data);
		checkBoxUseAsDefault.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking the box turns prompting off, and unchecking it turns prompting back on.
				promptUser = !checkBoxUseAsDefault.getSelection();
			}
		});
	}

	private void handleChooseCurrentItem() {
		try {
			// Browsing starts from the database of the current result if there is one, else from
			// the active DOORS application's database. A CoreException anywhere in this block is
			// shown in the catch below.
			DoorsDatabase database = null;
			if (result != null) {
				database = result.getDatabase();
			} else {
				database = DXLActivator.getDefault().getDoorsApplication().getDatabase();
			}
			// The database is passed as the root folder, so the tree lists its top-level children.
			DoorsElementSelectionDialog dialog = new DoorsElementSelectionDialog(getShell(), database);
			if (result != null) {
				dialog.setInitialSelections(new Object[] { result });
			}
			if (dialog.open() == Window.OK) {
				// Only an OK result replaces the element. Setting the text then fires the modify
				// listener, which updates the OK button.
				result = (DoorsElement) dialog.getFirstResult();
				textCurrentItem.setText(result.getFullName());
			}
		} catch (CoreException e) {
			Shell shell = getShell();
			// Status codes recognized by ApplicationErrorDialog get its fixed explanation and help
			// link; other failures use the standard error dialog.
			if (ApplicationErrorDialog.isApplicationError(e.getStatus())) {
				ApplicationErrorDialog.open(shell, "Current Item Selection", e.getStatus());
			} else {
				ErrorDialog.openError(shell, null, null, e.getStatus());
			}
		}
	}

	protected void updateOKStatus() {
		// The button bar is created after the dialog area, so the call at the end of
		// createDialogArea returns here without changing OK.
		if (getButton(IDialogConstants.OK_ID) == null) {
			return;
		}
		if (radioUseCurrent.getSelection()) {
			getButton(IDialogConstants.OK_ID).setEnabled(result != null);
		} else { // radioNoCurrent.getSelection() is true
			// Choosing no current item discards any chosen element, so switching back to the other
			// radio needs a new Browse before OK is enabled.
			result = null;
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		}
	}

}
