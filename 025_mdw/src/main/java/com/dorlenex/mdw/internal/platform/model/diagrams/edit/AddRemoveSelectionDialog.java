/*
 * Presents an AddRemoveSelectionBlock inside a resizable selection dialog. The block's controls
 * are built first, then the dialog registers for its "result" events, and only after that does it
 * hand the block the metamodel. The OK button starts disabled and is enabled by the first add or
 * remove that the block reports as a change. Pressing OK copies the block's target collection into
 * the dialog result, and closing disposes the block.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;

import java.util.ArrayList;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionDialog;

class AddRemoveSelectionDialog extends SelectionDialog implements IPropertyChangeListener {

	private final AddRemoveSelectionBlock block;
	private final Metamodel metamodel;

	protected AddRemoveSelectionDialog(Shell parentShell, AddRemoveSelectionBlock block, Metamodel metamodel) {
		super(parentShell);
		setShellStyle(this.getShellStyle() | SWT.RESIZE);
		this.block = block;
		this.metamodel = metamodel;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite pane = (Composite) super.createDialogArea(parent);
		this.block.createContents(pane);
		this.block.addPropertyChangeListener(this);
		this.block.setMetamodel(this.metamodel);
		return pane;
	}
	
	@Override
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		// Disabled so the dialog cannot be confirmed before the user changes anything; once
		// propertyChange has enabled it, nothing in this class disables it again.
		getOkButton().setEnabled(false);
		return buttonBar;
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getProperty().equals("result")) { //$NON-NLS-1$
			getOkButton().setEnabled(true);
		}
	}

	@Override
	protected void okPressed() {
		// Copied into a new list, so the dialog result no longer follows later changes to the
		// block's collection.
		setResult(new ArrayList(this.block.getTargetInput()));
		super.okPressed();
	}

	@Override
	public boolean close() {
		if (this.block != null) {
			this.block.dispose();
		}
		return super.close();
	}
}
