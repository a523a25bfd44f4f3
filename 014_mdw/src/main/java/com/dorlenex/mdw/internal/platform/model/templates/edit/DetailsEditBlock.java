/*
 * Hosts one TableTemplateEditBlock inside a ViewForm. The block is created on the first non-null
 * input and reused for later inputs. A null input only empties the form without disposing the
 * block. createControl must run before setInput, which places content into the form.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class DetailsEditBlock extends EditBlock {

	private ViewForm form;
	private TableTemplateDescriptor descriptor;
	private TableTemplateEditBlock editBlock;
	private Control editControl;

	@Override
	public Control createControl(Composite parent) {
		form = new ViewForm(parent, SWT.FLAT | SWT.BORDER);
		return form;
	}
	
	@Override
	public void dispose() {
		if (editBlock != null) {
			editBlock.dispose();
		}
		super.dispose();
	}

	@Override
	public void setInput(TableTemplateDescriptor descriptor) {
		// Passing the same descriptor again is a no-op, so its widgets are not reloaded.
		if (this.descriptor == descriptor) {
			return;
		}
		this.descriptor = descriptor;

		if (descriptor != null) {
			if (editBlock == null) {
				// first time initialization
				editBlock = new TableTemplateEditBlock();
				editControl = editBlock.createControl(form);
			}
			editBlock.setInput(descriptor);
			form.setContent(editControl);
		} else {
			form.setContent(null);
		}
	}
	
	/**
	 * Returns null until the first non-null input has created the inner block.
	 */
	public ISelectionProvider getSelectionProvider() {
		if (editBlock != null) {
			return editBlock.getSelectionProvider();
		}
		return null;
	}
}
