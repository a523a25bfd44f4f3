/*
 * Offers the baselines of a formal module in a three-column table, with a placeholder row for the
 * module's current state at the top. The item descriptor supplies the module and the baseline to
 * preselect; when it has none, the placeholder is preselected. Pressing OK records the chosen
 * baseline, which getSelectedBaseline returns afterwards; choosing the placeholder leaves it
 * unset.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.ui;

import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;

class BaselineSelectionDialog extends BaselineInfoSelectionDialog {

	/**
	 * Stays null unless okPressed runs while a Baseline is selected.
	 */
	private Baseline selectedBaseline;

	BaselineSelectionDialog(Shell parent, ItemDescriptor itemDescriptor) {
		super(parent, itemDescriptor);
	}

	Baseline getSelectedBaseline() {
		return this.selectedBaseline;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite contents = (Composite) super.createDialogArea(parent);

		CurrentBaseline current = new CurrentBaseline();
		List<Object> baselines = new ArrayList<Object>();
		// The item must be a FormalModule or the cast fails. Reversing acts on this copy, so the
		// model list keeps its order; baselines b1, b2, b3 appear as current, b3, b2, b1.
		baselines.addAll(((FormalModule) getItemDescriptor().getItem()).getBaselines());
		Collections.reverse(baselines);
		baselines.add(0, current);

		getViewer().setInput(baselines);
		Object initialElement = getItemDescriptor().getBaseline();
		// The placeholder has no equals of its own, so the selection matches only the very
		// instance put into the list.
		if (initialElement == null) {
			initialElement = current;
		}
		getViewer().setSelection(new StructuredSelection(initialElement));

		return contents;
	}

	@Override
	TableViewer createViewer(Composite parent) {
		TableViewer viewer = new TableViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new BaselineLabelProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);

		TableLayout layout = new TableLayout();
		viewer.getTable().setLayout(layout);

		TableColumn tableColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		tableColumn.setText(Messages.ReaderWizardPage_columnBaseline);
		// Weights 5, 2 and 2 give the name column about 5/9 of the table width and each of the
		// other two about 2/9.
		layout.addColumnData(new ColumnWeightData(5));

		tableColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		tableColumn.setText(Messages.ReaderWizardPage_columnCreatedBy);
		layout.addColumnData(new ColumnWeightData(2));

		tableColumn = new TableColumn(viewer.getTable(), SWT.LEFT);
		tableColumn.setText(Messages.ReaderWizardPage_columnCreatedOn);
		layout.addColumnData(new ColumnWeightData(2));

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				validate();
			}
		});

		return viewer;
	}

	@Override
	protected void okPressed() {
		Object element = ((IStructuredSelection) getViewer().getSelection()).getFirstElement();
		// A placeholder selection fails this test, so selectedBaseline keeps its earlier value.
		if (element instanceof Baseline) {
			this.selectedBaseline = (Baseline) element;
		}
		super.okPressed();
	}

	private static class BaselineLabelProvider extends ItemDescriptorLabelProvider implements ITableLabelProvider {

		@Override
		@SuppressWarnings("boxing")
		public String getColumnText(Object element, int columnIndex) {
			if (columnIndex == 0) {
				// Column 0 uses the shared item label for both baselines and the placeholder; only
				// Baseline rows fill the creator and date columns.
				return super.getText(element);
			} else if (element instanceof Baseline) {
				if (columnIndex == 1) {
					return ((Baseline) element).getCreatedBy();
				} else if (columnIndex == 2) {
					return ((Baseline) element).getCreatedOn();
				}
			}
			return ""; //$NON-NLS-1$
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			if (columnIndex == 0) {
				if (element instanceof CurrentBaseline) {
					// Passes a newly created formal module so the placeholder row gets the image
					// given for formal modules.
					return super.getImage(DoorsFactory.eINSTANCE.createFormalModule());
				} else {
					return super.getImage(element);
				}
			}
			return null;
		}
	}

	/**
	 * Marker object for the module's current state rather than a stored baseline; its toString
	 * gives the text current.
	 */
	private static class CurrentBaseline {

		@Override
		public String toString() {
			return "current";
		}
	}
}
