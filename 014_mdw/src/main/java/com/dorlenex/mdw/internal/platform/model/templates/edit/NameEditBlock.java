/*
 * Edits a table template's name, applied metamodel extensions and row height factor. Widget
 * listeners write changes straight into the descriptor. setInput loads the widgets and enables
 * them according to the descriptor's editable flag. refresh re-syncs them on property changes,
 * setting only the widgets whose values differ. The extensions row is excluded from the layout
 * when the metamodel has no applicable extensions, and the enclosing ScrolledForm is then
 * reflowed.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.dialogs.MetamodelExtensionSelectionDialog;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ScrolledForm;

class NameEditBlock extends NotifiableEditBlock {

	private Text textName;
	private Label labelExtensions;
	private Text textExtensions;
	private Button buttonExtensions;
	private Spinner spinnerHeight;

	@Override
	public Control createControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 2, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Name
		SWTUtils.createLabel(composite, Messages.NameEditBlock_labelName);
		this.textName = SWTUtils.createTextSingle(composite);
		this.textName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.textName.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// The descriptor is null before the first setInput, so early text changes are
				// ignored.
				if (getDescriptor() != null) {
					getDescriptor().setName(textName.getText());
				}
			}
		});

		// Metamodel extensions
		this.labelExtensions = SWTUtils.createLabel(composite, "Extensions:");
		this.labelExtensions.setLayoutData( new GridData());
		Composite compoExtensions = SWTUtils.createComposite(composite);
		SWTUtils.setGridLayout(compoExtensions, 2, false, false);
		compoExtensions.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.textExtensions = new Text(compoExtensions, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		this.textExtensions.setLayoutData( new GridData(GridData.FILL_HORIZONTAL));
		this.buttonExtensions = new Button(compoExtensions, SWT.PUSH);
		this.buttonExtensions.setText("Edit...");
		this.buttonExtensions.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleApplyExtensions();
			}
		});

		// Height of rows
		SWTUtils.createLabel(composite, Messages.NameEditBlock_labelRowHeight);
		this.spinnerHeight = new Spinner(composite, SWT.BORDER);
		// With a minimum of 1, the spinner never stores a factor below 1.
		this.spinnerHeight.setMinimum(1);
		spinnerHeight.addModifyListener(new ModifyListener() {			
			@Override
			public void modifyText(ModifyEvent e) {
				if (getDescriptor() != null) {
					getDescriptor().setRowHeightFactor(spinnerHeight.getSelection());
				}
			}
		});
		return composite;
	}

	@Override
	public void setInput(TableTemplateDescriptor descriptor) {
		// The descriptor is stored first. The name setText below fires the modify listener, which
		// writes the same name back into this descriptor.
		super.setInput(descriptor);
		this.textName.setText(descriptor.getName());
		this.textName.setEditable(descriptor.isEditable());

		// update extensions
		InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId()).getMetamodel();
		boolean hasApplicableExtensions = (metamodel != null) && !metamodel.getApplicableMetamodelExtensions().isEmpty();
		// Layout and visibility change only when the excluded state flips, which avoids a reflow
		// on every input.
		boolean wasExcluded = ((GridData) labelExtensions.getLayoutData()).exclude;
		boolean newExcluded = !hasApplicableExtensions;
		if (wasExcluded != newExcluded) {
			((GridData) labelExtensions.getLayoutData()).exclude = newExcluded;
			((GridData) textExtensions.getParent().getLayoutData()).exclude = newExcluded;
			labelExtensions.setVisible(!newExcluded);
			textExtensions.getParent().setVisible(!newExcluded);
			// reflow all composites, in the hierarchy
			Composite parent = textName.getParent();
			// Walks up to the nearest ScrolledForm ancestor, so this block must sit inside one.
			while (! (parent instanceof ScrolledForm)) {
				parent = parent.getParent();
			}
			((ScrolledForm) parent).reflow(true);
			((ScrolledForm) parent).redraw();
		}
		if (hasApplicableExtensions) {
			this.textExtensions.setText(MetamodelExtensionUtils.getAppliedMetamodelExtensionsText(metamodel));
		} else {
			this.textExtensions.setText("");
		}
		this.buttonExtensions.setEnabled(getDescriptor().isEditable());
		
		// A factor of zero or less means unset and is shown as 1, the spinner minimum.
		if (descriptor.getRowHeightFactor() > 0) {
			this.spinnerHeight.setSelection(descriptor.getRowHeightFactor());
		} else {
			this.spinnerHeight.setSelection(1);
		}
		this.spinnerHeight.setEnabled(descriptor.isEditable());
	}
	
	@Override
	protected void refresh(PropertyChangeEvent event) {
		String name = getDescriptor().getName();
		if (!textName.getText().equals(name)) {
			textName.setText(name);
		}
		InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId()).getMetamodel();
		String newExtensions = null;
		if (metamodel != null) {
			newExtensions = MetamodelExtensionUtils.getAppliedMetamodelExtensionsText(metamodel);
		} else {
			newExtensions = "";
		}
		if (!textExtensions.getText().equals(newExtensions)) {
			textExtensions.setText(newExtensions);
		}
		// For example, a factor of 0 against a spinner at 1 differs, and the spinner is set to 1
		// again.
		if (getDescriptor().getRowHeightFactor() != spinnerHeight.getSelection()) {
			if (getDescriptor().getRowHeightFactor() > 0) {
				spinnerHeight.setSelection(getDescriptor().getRowHeightFactor());
			} else {
				spinnerHeight.setSelection(1);
			}
		}
	}

	/**
	 * Does nothing when the metamodel fails validation, and cancelling the dialog leaves the
	 * descriptor unchanged. On OK, the extensions are applied to yield a new metamodel, whose
	 * extended ID replaces the descriptor's metamodel ID.
	 */
	private void handleApplyExtensions() {
		InternalMetamodel metamodel = (InternalMetamodel) StatusValidator.DEFAULT.validateMetamodel(getDescriptor().getMetamodelId()).getMetamodel();
		if (metamodel == null) {
			return;
		}
		MetamodelExtensionSelectionDialog dialog = new MetamodelExtensionSelectionDialog(textExtensions.getShell(), metamodel);
		if (dialog.open() == Window.OK) {
			metamodel = metamodel.applyMetamodelExtensions(dialog.getSelectedExtensions());
			getDescriptor().setMetamodelId(metamodel.getExtendedID());
		}
	}

}
