/*
 * Builds a selection dialog with a viewer above a read-only description box, split by a vertical
 * sash, and leaves the viewer itself to subclasses through createViewer. Every selection change
 * runs validate and refreshes the description text. A double-click on a valid selection confirms
 * the dialog through buttonPressed with the OK code. Here the dialog counts as valid whenever
 * anything is selected. Subclasses fill the viewer after calling createDialogArea here, because
 * the viewer only exists once that call returns.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.internal.metamodel.doors.io.ui.SelectionDialog;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

abstract class BaselineInfoSelectionDialog extends SelectionDialog {

	/**
	 * Descriptor of the item whose baselines are offered; subclasses read its item and its
	 * baseline to build and preselect the list.
	 */
	private final ItemDescriptor itemDescriptor;
	/**
	 * Set by createViewerArea during createDialogArea, so getViewer returns null until the dialog
	 * area exists.
	 */
	private StructuredViewer viewer;
	private Text textDescription;

	BaselineInfoSelectionDialog(Shell parent, ItemDescriptor itemDescriptor) {
		super(parent);
		this.itemDescriptor = itemDescriptor;
	}

	StructuredViewer getViewer() {
		return this.viewer;
	}

	final ItemDescriptor getItemDescriptor() {
		return itemDescriptor;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite contents = (Composite) super.createDialogArea(parent);
		createMessageArea(contents);

		SashForm sash = new SashForm(contents, SWT.VERTICAL);
		GridData data = new GridData(GridData.FILL_BOTH);
		// Preferred sash size in pixels; with weights 6 and 4 the viewer gets about 174 of the 290
		// pixels of height and the description about 116.
		data.widthHint = 440;
		data.heightHint = 290;
		sash.setLayoutData(data);

		// The viewer must be created first, because createDescriptionArea attaches its listener to
		// the viewer field and would hit null otherwise.
		createViewerArea(sash);
		createDescriptionArea(sash);

		sash.setWeights(new int[] { 6, 4 });
		return contents;
	}

	private void createViewerArea(Composite parent) {
		this.viewer = createViewer(parent);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				validate();
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Keeps a double-click on an empty or rejected selection from closing the dialog;
				// subclasses that override isValid decide what counts.
				if (isValid()) {
					buttonPressed(Window.OK);
				}
			}
		});
	}

	abstract StructuredViewer createViewer(Composite parent);

	private void createDescriptionArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		composite.setLayout(layout);

		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.ReaderWizardPage_labelDescription);

		textDescription = new Text(composite, SWT.MULTI | SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		textDescription.setLayoutData(new GridData(GridData.FILL_BOTH));

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Only the first selected element is shown; placeholder rows and anything else
				// without a description clear the box.
				Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if (element instanceof BaselineInfo) {
					textDescription.setText(((BaselineInfo) element).getDescription());
				} else if (element instanceof BaselineSetDefinition) {
					textDescription.setText(((BaselineSetDefinition) element).getDescription());
				} else {
					textDescription.setText(""); //$NON-NLS-1$
				}
			}
		});

	}

	@Override
	protected boolean isValid() {
		return !getViewer().getSelection().isEmpty();
	}
}
