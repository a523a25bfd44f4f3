/*
 * Builds a two-column grid of labelled field editors, one per EMF attribute, then loads and saves
 * their values for the selected element. createControls makes the editor site and the toolkit, and
 * createEditors lays out the grid and calls the subclass's addEditors. That method calls addEditor
 * once per row to create the label, the editor and the map entry. resetValues pushes each mapped
 * attribute's value, read through the overridable getValue, into its editor. Edits come back
 * through the site's saveValue, which schedules an update operation. The site, toolkit and map
 * must exist before addEditor runs, so rows can only be added from addEditors.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.operations.OperationStack;
import com.dorlenex.mdw.platform.doors.model.operations.UpdateAttributeOperation;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.parts.viewer.FieldEditorSite;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Base class for properties section based on an information retrieved from a given EObject attribute.
 */
public abstract class DoorsEAttributeSection extends DoorsSection {

	private DoorsEditorSite site;

	/**
	 * Keyed by attribute, so a second editor added for the same attribute replaces the first in
	 * the map, and only the second is refreshed by resetValues.
	 */
	private Map<EAttribute, AttributeFieldEditor> editors;

	private FormToolkit toolkit;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		this.site = new DoorsEditorSite();
		// Created here and disposed in dispose; its colours paint the grid, every label and every
		// editor composite.
		this.toolkit = new FormToolkit(parent.getDisplay());
		createEditors(parent);
	}

	private void createEditors(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(toolkit.getColors().getBackground());
		// Two columns: each addEditor call fills one row with a label on the left and its editor
		// on the right.
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Created before addEditors runs so that addEditor can register each editor.
		this.editors = new HashMap<>();
		addEditors(composite);
	}

	abstract void addEditors(Composite parent);

	final void addEditor(Composite parent, String label, EAttribute attribute, AttributeFieldEditor editor, boolean editable) {
		// The colon is appended here, so callers pass the bare label text.
		Label labelControl = SWTUtils.createLabel(parent, label + ":");
		labelControl.setBackground(toolkit.getColors().getBackground());
		labelControl.setForeground(toolkit.getColors().getForeground());

		GridData labelData = new GridData();
		// Top alignment keeps the label level with the first line of taller multi-line editors.
		labelData.verticalAlignment = SWT.TOP;
		labelControl.setLayoutData(labelData);

		Composite viewerComposite = new Composite(parent, SWT.NONE);
		SWTUtils.setGridLayout(viewerComposite, 1, false, false);
		// The editor column grabs spare horizontal space but not vertical space.
		GridData textData = new GridData(SWT.FILL, 0, true, false);
		viewerComposite.setLayoutData(textData);
		viewerComposite.setBackground(toolkit.getColors().getBackground());
		// Each editor draws into its own one-column composite and gets the shared site for the
		// shell, the toolkit and saving.
		editor.create(viewerComposite, site, attribute);
		editor.setEditable(editable);

		editors.put(attribute, editor);
	}

	@Override
	public void dispose() {
		super.dispose();
		if (toolkit != null) {
			toolkit.dispose();
		}
	}

	@Override
	void resetValues() {
		// With no input the editors keep their current contents; otherwise every registered editor
		// is set from getValue.
		if (getInput() != null) {
			for (Map.Entry<EAttribute, AttributeFieldEditor> entry : editors.entrySet()) {
				Object value = getValue(entry.getKey());
				entry.getValue().setValue(value);
			}
		}
	}

	/**
	 * Default lookup: adapts the input to MDWObject and reads the attribute reflectively with
	 * eGet. Input that is not IAdaptable gives null. Subclasses override this to supply computed
	 * values.
	 */
	protected Object getValue(EAttribute attribute) {
		if (getInput() instanceof IAdaptable) {
			MDWObject object = ((IAdaptable) getInput()).getAdapter(MDWObject.class);
			return object.eGet(attribute);
		}
		return null;
	}

	/**
	 * Connects the editors back to this section: it gives them the part's shell and the shared
	 * toolkit, and turns saved values into update operations.
	 */
	private class DoorsEditorSite implements FieldEditorSite {

		@Override
		public Shell getShell() {
			return getPart().getSite().getShell();
		}

		@Override
		public FormToolkit getToolkit() {
			return toolkit;
		}

		@Override
		public void saveValue(AttributeFieldEditor editor, Object value) {
			// Saving applies only to DoorsObject input; for other input the edit is dropped
			// without a message.
			if (!(getInput() instanceof DoorsObject)) {
				return;
			}

			MDWObject object = ((DoorsObject) getInput()).getAdapter(MDWObject.class);
			if (object == null) {
				return;
			}

			// Compared with the stored value so that an unchanged edit schedules nothing; saving
			// the current heading text again, for example, returns here.
			Object oldValue = object.eGet(editor.getAttribute());
			if (value.equals(oldValue)) {
				// no change
				return;
			}

			// save
			UpdateAttributeOperation operation = new UpdateAttributeOperation((DoorsObject) getInput(), editor.getAttribute(), value);
			// The change goes through OperationStack under the operation's label instead of being
			// set on the model object directly.
			OperationStack.schedule(operation.getLabel(), operation);
		}

		@Override
		public EditingDomain getEditingDomain() {
			// no EditingDomain
			return null;
		}

		@Override
		public IStatus validateInput(AttributeFieldEditor editor, AttributeInputValidator validator, String input) {
			// no validation
			return null;
		}

	}

}
