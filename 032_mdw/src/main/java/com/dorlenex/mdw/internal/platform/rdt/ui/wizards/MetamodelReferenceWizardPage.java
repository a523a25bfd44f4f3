/*
 * Wizard page that lists the metamodels from ModelManager.INSTANCE in a checkbox table, with
 * buttons to check or uncheck all rows, and copies the checked ones into ProjectCreationData.
 * createControl must run before updateData, since the viewer is built there. Each check change and
 * each button calls validate, which always marks the page complete, so any selection, including
 * none, is accepted.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.ProjectCreationData;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

class MetamodelReferenceWizardPage extends WizardPage {

	private CheckboxTableViewer tableViewer;

	MetamodelReferenceWizardPage() {
		super("MetamodelsPage"); //$NON-NLS-1$
		setTitle(Messages.MetamodelReferenceWizardPage_title);
		setDescription(Messages.MetamodelReferenceWizardPage_description);
		// The page counts as incomplete until createControl runs validate.
		setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		initializeDialogUnits(parent);

		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayout(new GridLayout(1, true));
		composite.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.FILL_BOTH));

		SWTUtils.createLabel(composite, Messages.MetamodelReferenceWizardPage_tableTitle);
		createTableArea(composite);
		createButtonsArea(composite);

		// Input is set after the content provider, label provider and comparator are in place, so
		// the table fills with sorted ModelManager entries.
		tableViewer.setInput(ModelManager.INSTANCE);

		validate();

		setControl(composite);
	}

	private void createTableArea(Composite parent) {
		tableViewer = CheckboxTableViewer.newCheckList(parent, SWT.BORDER);
		tableViewer.setContentProvider(new ModelContentProvider());
		tableViewer.setLabelProvider(new ModelLabelProvider());
		tableViewer.setComparator(new ModelViewerSorter());
		tableViewer.getControl().setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.FILL_BOTH));

		tableViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				validate();
			}
		});
	}

	private void createButtonsArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayout(new GridLayout(2, true));
		// Two equal columns at the trailing edge hold the check-all and uncheck-all buttons side
		// by side.
		composite.setLayoutData(new GridData(SWT.END, SWT.NONE, false, false));

		Button button = SWTUtils.createPushButton(composite, Messages.MetamodelReferenceWizardPage_buttonSelectAll);
		button.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// setAllChecked changes the state programmatically without notifying the
				// check-state listener, so validate is called explicitly.
				tableViewer.setAllChecked(true);
				validate();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing to do
			}
		});

		button = SWTUtils.createPushButton(composite, Messages.MetamodelReferenceWizardPage_buttonDeselectAll);
		button.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				tableViewer.setAllChecked(false);
				validate();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// nothing to do
			}
		});
	}

	private void validate() {
		// No condition is checked: the page is complete whatever is ticked.
		setPageComplete(true);
	}

	/**
	 * Replaces the referenced metamodels with those of the checked rows, giving an empty list when
	 * nothing is checked. The cast requires every row to be a MetamodelReference.
	 */
	void updateData(ProjectCreationData data) throws CoreException {
		List<Metamodel> metamodels = new ArrayList<Metamodel>();
		for (Object element : tableViewer.getCheckedElements()) {
			MetamodelReference metamodelRef = (MetamodelReference) element;
			metamodels.add(metamodelRef.getMetamodel());
		}
		data.setReferencedMetamodels(metamodels);
	}
}
