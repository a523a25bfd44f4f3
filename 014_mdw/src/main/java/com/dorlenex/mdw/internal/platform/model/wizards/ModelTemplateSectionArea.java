/*
 * Lists the templates available for a metamodel in a sorted table, with a read-only description
 * pane beside it, and tells the owning wizard page whether to finish, move to Next or do neither.
 * metamodelChanged rebuilds the table's input and preselects one entry. Each change of selection
 * refreshes the description and the wizard buttons. A double click either finishes the wizard or
 * opens the selected template's option page. getSelectedSection saves the chosen template's id in
 * plugin preferences, and the next rebuild reads that id to choose its preselection.
 */
package com.dorlenex.mdw.internal.platform.model.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.registry.ModelTemplateDescriptor;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.templates.ModelTemplateSection;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A section area for model template selection
 */
class ModelTemplateSectionArea {
	/**
	 * Holds the id of the last section returned by getSelectedSection; metamodelChanged compares
	 * descriptor ids against it to pick the preselected row.
	 */
	private static final String PREFERENCE_KEY = "com.dorlenex.mdw.platform.model.modelTemplate"; //$NON-NLS-1$
	private final NewModelWizardPage parentPage;
	private TableViewer viewer;
	private Text descriptionText;

	private static class TemplateSectionLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			// The cast holds because metamodelChanged fills the input only with TemplateSection
			// instances.
			return ((TemplateSection) element).getName();
		}
	}

	ModelTemplateSectionArea(NewModelWizardPage parentPage) {
		this.parentPage = parentPage;
	}

	void createControl(Composite parent) {
		SashForm sash = new SashForm(parent, SWT.HORIZONTAL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = 300;
		data.heightHint = 70;
		sash.setLayoutData(data);
		createViewer(sash);
		createDescriptionArea(sash);
		// The weights apply to the sash children in creation order: 40 for the table and 60 for
		// the description.
		sash.setWeights(new int[] { 40, 60 });
	}

	private void createViewer(Composite parent) {
		viewer = new TableViewer(parent, SWT.MULTI | SWT.SINGLE | SWT.BORDER);
		viewer.setLabelProvider(new TemplateSectionLabelProvider());
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setComparator(new ViewerComparator());
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				handleSelectionChanged();
				// Finish takes priority over Next, and the dialog closes only when performFinish
				// reports success. Otherwise, a single selected section that has an option page
				// moves the wizard straight to that page.
				if (parentPage.getWizard().canFinish()) {
					if (parentPage.getWizard().performFinish()) {
						((WizardDialog) parentPage.getContainer()).close();
					}
				} else if (canFlipToNextPage()) {
				    parentPage.getContainer().showPage(getNextPage());
				}
			}
		});
	}

	private void createDescriptionArea(Composite parent) {
		descriptionText = new Text(parent, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY | SWT.V_SCROLL | SWT.BORDER);
	}

	TemplateSection getSelectedSection() {
		TemplateSection section = (TemplateSection) WorkbenchUtils.getSelectedElement(viewer);
		if (section != null) {
			// Reading the selection also saves its id. This is the only write to PREFERENCE_KEY,
			// so only a template actually read here is remembered.
			ModelPlugin.getDefault().getPluginPreferences().setValue(PREFERENCE_KEY, section.getId());
		}
		return section;
	}

	private void handleSelectionChanged() {
		TemplateSection descriptor = (TemplateSection) WorkbenchUtils.getSelectedElement(viewer);
		if (descriptor != null) {
			descriptionText.setText(descriptor.getDescription());
		} else {
			descriptionText.setText(""); //$NON-NLS-1$
		}
		// Buttons are refreshed only once the container shows a page, so a selection made while
		// the input is first built does not update a container that has no current page.
		if (parentPage.getContainer().getCurrentPage() != null) {
			parentPage.getContainer().updateButtons();
		}
	}

	boolean canFlipToNextPage() {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection.size() == 1) {
			// This is the opposite of isPageComplete for a single selection, so Next and Finish
			// are never both enabled by this area.
			return ((TemplateSection) selection.getFirstElement()).hasOptionPage();
		} else {
		    return false;
		}
	}

	/**
	 * Indicates whether the section area is "Page Complete".
	 * 
	 * @return true if a model template is selected and does not need additional option page.
	 */
	boolean isPageComplete() {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection.size() == 1) {
			return !((TemplateSection) selection.getFirstElement()).hasOptionPage();
		} else {
		    return false;
		}
	}

	/**
	 * Return the option page to show if any. If there is no more pages to show, return null.
	 * 
	 * @return the page to show, null if there is no more page.
	 */
	IWizardPage getNextPage() {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection.size() != 1) {
			// An empty selection yields no next page.
			return null; // nominal case
		}
		TemplateSection descriptor = (TemplateSection) selection.getFirstElement();
		return descriptor.getOptionsPage();
	}

	void metamodelChanged(Metamodel metamodel) {
		if (metamodel == viewer.getInput()) {
			return;
		}

		// update input
		Set<String> overridenIds = new HashSet<String>();
		// Overrides are gathered in a first pass so that a template is hidden even when the
		// descriptor overriding it comes later in the list.
		for (ModelTemplateDescriptor descriptor : ModelTemplateDescriptor.getDescriptors(metamodel)) {
			overridenIds.add(descriptor.getOverride());
		}
		List<TemplateSection> templateSections = new ArrayList<TemplateSection>();

		// store selection (either the default template section or the last selected one from preferences)
		TemplateSection defaultTemplateSection = null;
		String lastId = ModelPlugin.getDefault().getPluginPreferences().getString(PREFERENCE_KEY);

		// add template descriptors to input
		TemplateSection defaultTemplateSectionIdBased = null;
		for (ModelTemplateDescriptor descriptor : ModelTemplateDescriptor.getDescriptors(metamodel)) {
			if (overridenIds.contains(descriptor.getID())) {
				continue;
			}
			ModelTemplateSection section = descriptor.createSection();
			if (section != null) {
				TemplateSection templateSection = new TemplateDescriptorSection(descriptor, section);
				templateSections.add(templateSection);
				// Example: descriptor A is marked default, descriptor B has id equal to lastId.
				// Both candidates are set, and B wins below. If lastId matches nothing, A is
				// selected.
				if ((defaultTemplateSectionIdBased == null) && (descriptor.getID().equals(lastId))) {
					defaultTemplateSectionIdBased = templateSection;
				}
				if ((defaultTemplateSection == null) && (descriptor.isDefault())) {
					defaultTemplateSection = templateSection;
				}
			}
		}

		// add blank template section to input
		BlankTemplateSection blankSection = new BlankTemplateSection();
		// The blank section is added only if no descriptor overrides its id. It becomes the
		// fallback default only when no descriptor is marked default.
		if (!overridenIds.contains(blankSection.getId())) {
			templateSections.add(blankSection);
			if ((defaultTemplateSectionIdBased == null) && (blankSection.getId().equals(lastId))) {
				defaultTemplateSectionIdBased = blankSection;
			}
			if (defaultTemplateSection == null) {
				defaultTemplateSection = blankSection;
			}
		}
		// The remembered choice outranks a descriptor's default flag.
		if (defaultTemplateSectionIdBased != null) {
			defaultTemplateSection = defaultTemplateSectionIdBased;
		}

		// The comparator sorts rows by label, so list order affects only which duplicate match is
		// found first. If every template is overridden, the selection is empty.
		viewer.setInput(templateSections);
		viewer.setSelection(defaultTemplateSection == null ? StructuredSelection.EMPTY
				: new StructuredSelection(defaultTemplateSection));
	}
}
