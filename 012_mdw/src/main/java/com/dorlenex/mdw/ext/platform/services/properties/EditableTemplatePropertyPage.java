/*
 * Shows the editable templates of a rule service in a sorted, single-selection table above a
 * details area held in a PageBook. Selecting a row fills the read-only name, location and
 * description fields of the one DetailsPart. Its edit button closes the properties dialog when
 * that is a Window, then runs an edit action on the template shown. The first sorted row is
 * selected when the page opens, so details appear at once. The page element must be a RuleService.
 */
package com.dorlenex.mdw.ext.platform.services.properties;

import com.dorlenex.mdw.ext.platform.services.EditableTemplate;
import com.dorlenex.mdw.ext.platform.services.RuleService;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.services.actions.EditTemplateAction;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.part.PageBook;

/**
 * Lists the editable templates of a rule service.
 */
public class EditableTemplatePropertyPage extends PropertyPage {

	/**
	 * Built in createTableArea; every change to its selection goes through updateDetails.
	 */
	private TableViewer viewer;
	/**
	 * Switches between detailsControl and an empty composite, depending on whether a template is
	 * selected.
	 */
	private PageBook book;

	private DetailsPart detailsPart;
	private Composite detailsControl;

	@Override
	protected Control createContents(Composite parent) {

		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// viewer
		createTableArea(composite);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = 100;
		// The 100-pixel height hint keeps the table short so the details area below gets most of
		// the space.
		viewer.getTable().setLayoutData(gridData);

		// detail area
		book = new PageBook(composite, SWT.NONE);
		book.setLayoutData(new GridData(GridData.FILL_BOTH));

		// detail area UI
		detailsPart = new DetailsPart();
		// Built once and reused for every selection; only the text of its fields changes.
		detailsControl = detailsPart.createContents(book);

		// fill-in data
		RuleService ruleService = (RuleService) getElement();
		// The cast fails if the page is contributed for anything other than a RuleService. The
		// selection listener is already registered at this point, so the selection set below
		// reaches updateDetails.
		viewer.setInput(ruleService.getEditableTemplates());

		// select first element to show details view
		if (viewer.getSelection().isEmpty() && viewer.getTable().getItemCount() != 0) {
			// The ViewerComparator sorts rows by label text, so item 0 is the alphabetically first
			// template, not the first one returned by getEditableTemplates.
			TableItem firstItem = viewer.getTable().getItem(0);
			// Firing this selection runs updateDetails, which fills and shows the details page.
			viewer.setSelection(new StructuredSelection(firstItem.getData()));
		}

		return composite;
	}

	private void createTableArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// viewer
		viewer = new TableViewer(composite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// With SWT.SINGLE at most one template can be selected, which is the only case
		// updateDetails handles.
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setComparator(new ViewerComparator());
		viewer.setLabelProvider(new EditableTemplateLabelProvider());
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateDetails();
			}
		});
	}

	private void updateDetails() {
		EditableTemplate template = (EditableTemplate) WorkbenchUtils.getSelectedElement(viewer, EditableTemplate.class);
		if (template != null) {
			detailsPart.setEditableTemplate(template);
			book.showPage(detailsControl);
			// Re-lays out the details, because the multi-line fields may need a different height
			// for the new text.
			detailsControl.layout();
		} else {
			// With no template selected, the details are hidden by showing a fresh blank
			// composite.
			book.showPage(new Composite(book, SWT.NONE));
		}
	}

	private static Text createTextSingle(Composite parent) {
		return createText(parent, SWT.SINGLE);
	}

	private static Text createTextMulti(Composite parent) {
		return createText(parent, SWT.MULTI | SWT.WRAP);
	}

	private static Text createText(Composite parent, int style) {
		Text text = new Text(parent, SWT.READ_ONLY | style);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		// The 200-pixel width hint stops long paths or descriptions from widening the page to
		// their full length.
		data.widthHint = 200;
		text.setLayoutData(data);
		return text;
	}

	/**
	 * Assumes every element is an EditableTemplate; its getText is also the key the
	 * ViewerComparator sorts by.
	 */
	private static class EditableTemplateLabelProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			EditableTemplate template = (EditableTemplate) element;
			return template.getName();
		}

		@Override
		public Image getImage(Object element) {
			EditableTemplate template = (EditableTemplate) element;
			return template.getImage();
		}
	}

	/**
	 * It is an inner class so the edit button can reach the page's getContainer. The template
	 * field holds the template last shown, and the button acts on it.
	 */
	private class DetailsPart {

		private Text textName;
		private Text textPath;
		private Text textDescription;
		private EditableTemplate template;

		public Composite createContents(Composite parent) {
			Composite composite = SWTUtils.createComposite(parent);
			SWTUtils.setGridLayout(composite, 1, false, false);
			createDescriptionArea(composite);
			createButtonArea(composite);
			return composite;
		}

		private void createDescriptionArea(Composite parent) {
			Composite composite = SWTUtils.createComposite(parent);
			// Two columns give one label and one value field per row.
			SWTUtils.setGridLayout(composite, 2, false, false);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

			// name
			SWTUtils.createLabel(composite, Messages.EditableTemplatePropertyPage_labelName);
			textName = createTextSingle(composite);

			// location
			Label label = SWTUtils.createLabel(composite, Messages.EditableTemplatePropertyPage_labelLocation);
			// Top alignment keeps the label level with the first line of the multi-line field next
			// to it.
			label.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
			textPath = createTextMulti(composite);

			// description
			label = SWTUtils.createLabel(composite, Messages.EditableTemplatePropertyPage_labelDescription);
			label.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
			textDescription = createTextMulti(composite);
		}

		private void createButtonArea(Composite parent) {
			Composite composite = SWTUtils.createComposite(parent);
			SWTUtils.setGridLayout(composite, 1, false, false);
			composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

			// The label is padded with three spaces on each side to make the button wider.
			Button editButton = SWTUtils.createPushButton(composite, "   " + Messages.EditableTemplatePropertyPage_buttonEdit + "   ");
			// END alignment with horizontal grab pushes the button to the right edge.
			editButton.setLayoutData(new GridData(SWT.END, SWT.TOP, true, true));
			editButton.addSelectionListener(new SelectionListener() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// close the properties dialog before opening the template
					if (getContainer() instanceof Window) {
						((Window) getContainer()).close();
					}
					// The dialog is closed first, and the shell is then taken from textName. The
					// action runs on the template last passed to setEditableTemplate.
					new EditTemplateAction(WorkbenchUtils.createShellProvider(textName), template).run();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
		}

		/**
		 * Must be called after createContents, because the text fields are created there. The
		 * location shown is the path of the template's file.
		 */
		public void setEditableTemplate(EditableTemplate template) {
			this.template = template;
			textName.setText(template.getName());
			textDescription.setText(template.getDescription());
			textPath.setText(template.getFile().getPath());
		}
	}
}
