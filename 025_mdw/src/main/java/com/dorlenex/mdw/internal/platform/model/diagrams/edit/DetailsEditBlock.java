/*
 * Shows the page-specific edit UI of one diagram template descriptor inside a bordered ViewForm;
 * createControl must run before setInput, which places the chosen block's control in that form.
 * The edit provider is looked up by the descriptor's page id. While successive descriptors share a
 * page id, the same edit block and control are reused and only given the new input; otherwise the
 * old block is disposed and a new one is created.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.model.diagrams.edit.EditBlock;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ViewForm;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A details editor able to choose the template edition specialist UI.
 */
public class DetailsEditBlock extends EditBlock {

	private final DiagramTemplateEditManager editManager;

	private ViewForm form;
	private DiagramTemplateDescriptor descriptor;
	private DiagramTemplateEditProvider editProvider;
	private EditBlock editBlock;
	private Control editControl;

	/**
	 * Creates the details edit block.
	 * @param editManager the edit manager defining the diagram template edit specialist UI according to page id. This parameter cannot be null.
	 */
	public DetailsEditBlock(DiagramTemplateEditManager editManager) {
		this.editManager = editManager;
	}

	@Override
	public Control createControl(Composite parent) {
		this.form = new ViewForm(parent, SWT.BORDER | SWT.FLAT);
		return this.form;
	}

	@Override
	public void dispose() {
		if (this.editBlock != null) {
			this.editBlock.dispose();
		}
		super.dispose();
	}

	@Override
	public void setInput(DiagramTemplateDescriptor descriptor) {
		// The same descriptor instance as before needs no work.
		if (this.descriptor == descriptor) {
			return;
		}
		this.descriptor = descriptor;
		if (descriptor != null) {
			if (this.editProvider == null || !this.editProvider.getPageId().equals(descriptor.getPageId())) {
				if (this.editBlock != null) {
					this.editBlock.dispose();
				}
				this.editProvider = this.editManager.getTemplateEditProvider(descriptor.getPageId());
				this.editBlock = this.editProvider.createEditBlock();
				this.editControl = this.editBlock.createControl(this.form);
			}
			this.editBlock.setInput(descriptor);
			this.form.setContent(this.editControl);
		}
		else {
			// A null descriptor only empties the form; the current block and provider are kept, so
			// a later descriptor with the same page id reuses them.
			this.form.setContent(null);
		}
	}
}
