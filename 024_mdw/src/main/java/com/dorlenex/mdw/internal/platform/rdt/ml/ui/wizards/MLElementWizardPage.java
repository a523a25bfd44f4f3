/*
 * Base page for a new package element whose file content can come from a selectable template
 * section. The subclass supplies the sections, which fill a list beside a read-only description
 * pane. The list selection drives the description, the wizard buttons and the next page. A single
 * selected section that needs an additional page makes this page incomplete and enables Next. Next
 * opens a TemplateSectionPage that is cached per section and hosted by its own blank
 * TemplateSectionWizard. createElementFileContent asks the single selected section for the text,
 * or uses the subclass default otherwise, and encodes it with the requested charset.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;

abstract class MLElementWizardPage extends AbstractPackageElementWizardPage {

	private static final int TEMPLATE_LIST_MARGIN_HEIGHT = 20;
	private static final int TEMPLATE_LIST_HEIGHT = 150;
	/**
	 * Passed to SashForm.setWeights in list-then-description order; its length must equal the
	 * number of sash children, which is two here.
	 */
	private static final int TEMPLATE_LIST_WEIGHT[] = {40, 60}; // percentage to give to list (left) and description (right)

	
	/**
	 * Created during createElementContentControl; every method below that reads the selection
	 * needs the control to exist first.
	 */
	private ListViewer templateViewer;
	private Text descriptionText;	

	// for each section, memorize the additional page created (or null if none)
	private Map sectionPages = new HashMap(); // of TemplateSection, TemplateSectionPage

	/**
	 * Turns the viewer input, the list built from createTemplateSections, into the array of list
	 * items.
	 */
	private static class TemplateContentProvider implements IStructuredContentProvider {
		public Object[] getElements(Object inputElement) {
			return ((Collection) inputElement).toArray();
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private static class TemplateLabelProvider extends LabelProvider {
		public String getText(Object element) {
			return ((TemplateSection) element).getName();
		}
	}

	public MLElementWizardPage(String pageName, String title) {
		super(pageName, title);
	}

	/**
	 * Builds a one-column block with a label over a horizontal sash. The sash children are created
	 * list first and description second, which is the order the weights refer to.
	 */
	public void createElementContentControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
		layout.marginHeight = TEMPLATE_LIST_MARGIN_HEIGHT;
		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.heightHint = TEMPLATE_LIST_HEIGHT;
		composite.setLayoutData(data);
		SWTUtils.createLabel(composite, Messages.MLElementWizardPage_labelPatterns);
		SashForm sash = new SashForm(composite, SWT.HORIZONTAL);
		sash.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		createTemplateList(sash);
		descriptionText = new Text(sash, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		sash.setWeights(TEMPLATE_LIST_WEIGHT);
	}

	private void createTemplateList(Composite parent) {
		// The list allows several items; a multiple selection clears the description, keeps Next
		// disabled and makes the page incomplete.
		templateViewer = new ListViewer(new List(parent, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER));
		templateViewer.setContentProvider(new TemplateContentProvider());
		templateViewer.setLabelProvider(new TemplateLabelProvider());
		templateViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleTemplateChanged();
			}
		});
		templateViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Double-click acts like Next, but only when a single selected section needs an
				// extra page.
				if (canFlipToNextPage()) {
					MLElementWizardPage.this.getContainer().showPage(getNextPage());
				}
			}
		});	
		
		// The order of the subclass's array becomes the order of the list.
		TemplateSection[] sections = createTemplateSections();
		templateViewer.setInput(Arrays.asList(sections));
	}

	/**
	 * Refreshing the buttons is needed because isPageComplete and canFlipToNextPage both depend on
	 * the selection.
	 */
	private void handleTemplateChanged() {
		IStructuredSelection selection = (IStructuredSelection) templateViewer.getSelection();
		if (selection.isEmpty()) {
			descriptionText.setText("");
		} else if (selection.size() == 1) {
			TemplateSection section = (TemplateSection) selection.getFirstElement();
			descriptionText.setText(section.getDescription());
		} else {
			descriptionText.setText("");
		}
		getContainer().updateButtons();
	}
	
	/**
	 * Return true if we can flip to the next page
	 */
	public boolean canFlipToNextPage() {
		// can flip if something is selected, and it needs an additional page
		if (!super.isPageComplete()) {
			return false;
		}		
		IStructuredSelection selection = (IStructuredSelection) templateViewer.getSelection();
		if (selection.size() == 1) {
			// For example, with one selected section whose needsAdditionalPage returns true, Next
			// is enabled while isPageComplete returns false.
			return ((TemplateSection) selection.getFirstElement()).needsAdditionalPage();
		} else {
			return false;
		}
	}

	public boolean isPageComplete() {
		// page can be completed if
		// - main page is complete AND
		// - selection is empty OR
		// - single selection which do not need an additional page
		if (!super.isPageComplete()) {
			return false;
		}
		IStructuredSelection selection = (IStructuredSelection) templateViewer.getSelection();
		if (selection.isEmpty()) {
			return true;
		} else if (selection.size() == 1) {
			return !((TemplateSection) selection.getFirstElement()).needsAdditionalPage();
		} else {
			// With several items selected this returns false, so the page stays incomplete until
			// at most one item is selected.
			return false;		
		}		
	}
	
	/**
	 * Returns null, meaning no next page, unless exactly one section is selected; in that case it
	 * returns the cached page of that section.
	 */
	public IWizardPage getNextPage() {
		IStructuredSelection selection = (IStructuredSelection) templateViewer.getSelection();
		if (selection.size() != 1) {
			return null; 
		}
		TemplateSection section = (TemplateSection) selection.getFirstElement();
		return getSectionPage(section);
	}
	
	/**
	 * Creates the section's page on the first request and returns the same page object afterwards,
	 * keyed by the section object. Each new page is added to its own blank TemplateSectionWizard,
	 * so getWizard on the page is non-null when TemplateSectionPage.createControl sets the window
	 * title.
	 */
	private IWizardPage getSectionPage(TemplateSection section) {
		if (sectionPages == null) {
			sectionPages = new HashMap();
		}
		TemplateSectionPage page = (TemplateSectionPage) sectionPages.get(section);
		if (page == null) {
			page = new TemplateSectionPage(section);
			TemplateSectionWizard sectionWizard = new TemplateSectionWizard(); // create a blank wizard, so that we can add the page
			page.setWizard(sectionWizard);
			sectionWizard.addPage(page);
			sectionPages.put(section, page);
		}
		return page;
	}

	/**
	 * Called once, while the template list is built; the returned order is the list order.
	 */
	protected abstract TemplateSection[] createTemplateSections();

	/**
	 * Create the file contents of the given page. When a single template section is selected, that section creates the contents,
	 * otherwise <code>createDefaultFileContents(StringBuffer)</code> is called.
	 */
	public byte[] createElementFileContent(String charsetName) throws CoreException {
		// For example, an empty selection or two selected items use createDefaultFileContents,
		// while exactly one selected item uses that section's own generator.
		StringBuffer buffer = new StringBuffer();
		IStructuredSelection selection = (IStructuredSelection) templateViewer.getSelection();
		if (selection.size() != 1) {
			createDefaultFileContents(buffer);
		} else {
			TemplateSection section = (TemplateSection) selection.getFirstElement();
			section.createFileContents(buffer);
		}
		try {
			// An unknown charset name is rethrown as an error CoreException that carries the
			// original exception.
			return buffer.toString().getBytes(charsetName);
		} catch (UnsupportedEncodingException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ml", e.toString(), e));
		}
	}

	/**
	 * Create the default document contents of the package element.
	 */
	protected abstract void createDefaultFileContents(StringBuffer buffer) throws CoreException;
		
}
