/*
 * Offers the baseline sets of a folder as a tree. Each baseline set definition is a top-level node
 * whose children are its baseline sets, both levels in reverse model order, with a placeholder for
 * the folder's current state on top. Only a baseline set or the placeholder can be confirmed, so
 * selecting a definition makes the dialog invalid. After OK, getSelectedBaselineSet returns the
 * chosen set, or null when the placeholder was chosen. The item descriptor supplies the folder and
 * the element to preselect.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;

class BaselineSetSelectionDialog extends BaselineInfoSelectionDialog {

	/**
	 * Null unless okPressed runs while a BaselineSet is selected.
	 */
	private BaselineSet selectedBaselineSet;

	BaselineSetSelectionDialog(Shell parent, ItemDescriptor itemDescriptor) {
		super(parent, itemDescriptor);
	}

	BaselineSet getSelectedBaselineSet() {
		return this.selectedBaselineSet;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite contents = (Composite) super.createDialogArea(parent);

		CurrentBaselineSet current = new CurrentBaselineSet();
		List<Object> baselines = new ArrayList<Object>();
		// The item must be a Folder. The copy is reversed and the placeholder prepended, so
		// definitions d1, d2 appear as current, d2, d1.
		baselines.addAll(((Folder) getItemDescriptor().getItem()).getBaselineSetDefinitions());
		Collections.reverse(baselines);
		baselines.add(0, current);

		getViewer().setInput(baselines);
		// The descriptor's baseline is used as the initial selection unchanged; the placeholder is
		// chosen when it is null.
		Object initialElement = getItemDescriptor().getBaseline();
		if (initialElement == null) {
			initialElement = current;
		}
		getViewer().setSelection(new StructuredSelection(initialElement));

		return contents;
	}

	@Override
	TreeViewer createViewer(Composite parent) {
		// TreeColumnLayout is set on the composite that holds the tree, so the tree gets its own
		// parent and the column weights go to that layout.
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		TreeViewer viewer = new TreeViewer(composite, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(new BaselineSetContentProvider());
		viewer.setLabelProvider(new BaselineSetLabelProvider());
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);

		TreeColumnLayout layout = new TreeColumnLayout();
		composite.setLayout(layout);

		TreeColumn treeColumn = new TreeColumn(viewer.getTree(), SWT.LEFT);
		treeColumn.setText(Messages.ReaderWizardPage_columnBaselineSet);
		// Weights 5, 2 and 2 give the name column about 5/9 of the width and the creator and date
		// columns about 2/9 each.
		layout.setColumnData(treeColumn, new ColumnWeightData(5));

		treeColumn = new TreeColumn(viewer.getTree(), SWT.LEFT);
		treeColumn.setText(Messages.ReaderWizardPage_columnCreatedBy);
		layout.setColumnData(treeColumn, new ColumnWeightData(2));

		treeColumn = new TreeColumn(viewer.getTree(), SWT.LEFT);
		treeColumn.setText(Messages.ReaderWizardPage_columnCreatedOn);
		layout.setColumnData(treeColumn, new ColumnWeightData(2));

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				validate();
			}
		});

		return viewer;
	}

	@Override
	protected boolean isValid() {
		Object element = ((IStructuredSelection) getViewer().getSelection()).getFirstElement();
		// Definitions are only grouping nodes, so selecting one leaves the dialog invalid even
		// though the selection is not empty, unlike the base rule.
		if (element instanceof BaselineSet || element instanceof CurrentBaselineSet) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void okPressed() {
		Object element = ((IStructuredSelection) getViewer().getSelection()).getFirstElement();
		// The placeholder passes isValid but is not a BaselineSet, so choosing it keeps
		// selectedBaselineSet as it was.
		if (element instanceof BaselineSet) {
			this.selectedBaselineSet = (BaselineSet) element;
		}
		super.okPressed();
	}

	private static class BaselineSetLabelProvider extends ItemDescriptorLabelProvider implements ITableLabelProvider {

		@Override
		@SuppressWarnings("boxing")
		public String getColumnText(Object element, int columnIndex) {
			// Column 0 uses the shared item label; creator and date come only from BaselineInfo
			// rows, and the placeholder or anything else shows empty text there.
			if (columnIndex == 0) {
				return super.getText(element);
			} else if (element instanceof BaselineInfo) {
				if (columnIndex == 1) {
					return ((BaselineInfo) element).getCreatedBy();
				} else if (columnIndex == 2) {
					return ((BaselineInfo) element).getCreatedOn();
				}
			}
			return ""; //$NON-NLS-1$
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == 0) {
				if (element instanceof CurrentBaselineSet) {
					// Passes a newly created folder so the placeholder row gets the image given
					// for folders.
					return super.getImage(DoorsFactory.eINSTANCE.createFolder());
				} else {
					return super.getImage(element);
				}
			}
			return null;
		}
	}

	/**
	 * Top-level elements come from the input list through ArrayContentProvider; children exist
	 * only below definitions.
	 */
	private static class BaselineSetContentProvider extends ArrayContentProvider implements ITreeContentProvider {

		@Override
		public boolean hasChildren(Object element) {
			// Builds the full child array just to test its length, so every call copies and
			// reverses the definition's list.
			if (getChildren(element).length != 0) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof BaselineSetDefinition) {
				// copy before reversing so the model's list is left untouched
				List<Object> objects = new ArrayList<Object>();
				objects.addAll(((BaselineSetDefinition) parentElement).getBaselineSets());
				Collections.reverse(objects);
				return objects.toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof BaselineSet) {
				// Gives a set's owner as its parent; every other element, including the
				// definitions and the placeholder, reports no parent.
				return ((BaselineSet) element).getOwner();
			} else {
				return null;
			}
		}
	}

	private static class CurrentBaselineSet {

		@Override
		public String toString() {
			return "current";
		}
	}
}
