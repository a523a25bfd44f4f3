/*
 * Sets up the table behind an evaluation report page, with the four entries of FIELDS driving the
 * columns, cell text, images and sort order. configureTableViewer must run after the subclass has
 * created the viewer and given its table a TableLayout. It wires the providers, builds the
 * columns, restores the saved column order and adds a sort action to the view menu. A header click
 * or the sort dialog ends in setSorter, which rebuilds the sorter, stores it in the plugin's
 * dialog settings and refreshes the table on a later UI event.
 */
package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.platform.reports.EvaluationReport;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;
import com.dorlenex.mdw.platform.reports.TableDecoratingLabelProvider;

import java.util.Arrays;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.Page;

public abstract class InternalEvaluationReportPage extends Page {

	private static final String SETTING_ORDER = "com.dorlenex.mdw.platform.reports.reportView.order"; //$NON-NLS-1$

	/**
	 * Accepts an EvaluationReport, whose getElements collection becomes the rows; any other input
	 * goes straight to ArrayContentProvider, which handles arrays and collections.
	 */
	private static class ReportContentProvider extends ArrayContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof EvaluationReport) {
				return super.getElements(((EvaluationReport) inputElement).getElements());
			} else {
				return super.getElements(inputElement);
			}
		}
	}

	/**
	 * The column index maps directly into FIELDS, so column i always renders with FIELDS[i], even
	 * after the user has dragged columns into a different on-screen order.
	 */
	private static class ReportLabelProvider extends LabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return FIELDS[columnIndex].getImage(element);
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			return FIELDS[columnIndex].getValue(element);
		}
	}

	/**
	 * The array order fixes each field's column index. COLUMN_DATAS, the COLUMN_ constants and the
	 * default sort priorities all assume this order and a length of four.
	 */
	private static final AbstractField[] FIELDS = {
		new FieldResource(),
		new FieldInFolder(),
		new FieldType(),
		new FieldStatus()
	};

	private static int COLUMN_RESOURCE = 0;
	private static int COLUMN_IN_FOLDER = 1;
	private static int COLUMN_TYPE = 2;
	private static int COLUMN_STATUS = 3;

	/**
	 * These are relative weights that add up to 100. In a 1000-pixel table, the folder column gets
	 * about 600 pixels, the resource column 200, and type and status 100 each.
	 */
	private static final ColumnLayoutData[] COLUMN_DATAS = {
		new ColumnWeightData(20), // COLUMN_RESOURCE
		new ColumnWeightData(60), // COLUMN_IN_FOLDER
		new ColumnWeightData(10), // COLUMN_TYPE
		new ColumnWeightData(10) // COLUMN_STATUS
	};

	private TableSorter sorter;

	protected abstract TableViewer getTableViewer();

	protected void configureTableViewer() {
		getTableViewer().setContentProvider(new ReportContentProvider());
		getTableViewer().setLabelProvider(new TableDecoratingLabelProvider(new ReportLabelProvider(), PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator()));
		getTableViewer().addSelectionChangedListener(new ReportStatusBarUpdater(getSite().getActionBars().getStatusLineManager()));
		getTableViewer().setComparator(getSorter());

		SelectionAdapter columnSelectionListener = new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A click on the column that already sorts first flips its direction, while any
				// other column becomes the first sort key. setSorter is then called with the
				// sorter just changed in place, so the new state is saved and the table redrawn.
				int column = getTableViewer().getTable().indexOf((TableColumn) e.widget);
				if (column == getSorter().getTopPriority()) {
					getSorter().reverseTopPriority();
				} else {
					getSorter().setTopPriority(column);
				}
				setSorter(getSorter());
			}
		};

		Listener moveListener = new Listener() {

			@Override
			public void handleEvent(Event event) {
				// Fires when any column is moved and saves the current visual order as strings,
				// because dialog settings store string arrays. For example, dragging Folder before
				// Resource saves 1,0,2,3.
				int[] orderInts = getTableViewer().getTable().getColumnOrder();
				String[] orderStrings = new String[orderInts.length];
				for (int i = 0; i < orderInts.length; i++) {
					orderStrings[i] = String.valueOf(orderInts[i]);
				}
				ReportsPlugin.getDefault().getDialogSettings().put(SETTING_ORDER, orderStrings);
			}
		};

		// The cast requires the table's layout to be a TableLayout set before this method runs.
		// Weights are added in the same index order as the columns created in this loop.
		TableLayout layout = (TableLayout) getTableViewer().getTable().getLayout();

		for (int i = 0; i < FIELDS.length; i++) {
			layout.addColumnData(COLUMN_DATAS[i]);
			TableColumn tc = new TableColumn(getTableViewer().getTable(), SWT.NONE, i);
			tc.setResizable(true);
			tc.setMoveable(true);
			tc.setText(FIELDS[i].getColumnHeaderText());
			tc.addSelectionListener(columnSelectionListener);
			tc.addListener(SWT.Move, moveListener);
		}

		// Restores the order saved by the move listener; null means nothing was saved yet, so the
		// columns keep their creation order.
		String[] orderStrings = ReportsPlugin.getDefault().getDialogSettings().getArray(SETTING_ORDER);
		if (orderStrings != null) {
			int[] orderInts = new int[orderStrings.length];
			for (int i = 0; i < orderStrings.length; i++) {
				orderInts[i] = Integer.parseInt(orderStrings[i]);
			}
			getTableViewer().getTable().setColumnOrder(orderInts);
		}

		ReportSortAction sortAction = new ReportSortAction(this, new TableSortDialog(getSite(), getSorter()));
		getSite().getActionBars().getMenuManager().add(sortAction);
	}

	/**
	 * Builds the default sorter on first use, sorting by resource, then folder, type and status,
	 * each with direction 1. restoreState then replaces those defaults with whatever the dialog
	 * settings hold.
	 */
	private TableSorter getSorter() {
		if (sorter == null) {
			int[] priorities = new int[FIELDS.length];
			int[] directions = new int[FIELDS.length];

			priorities[0] = COLUMN_RESOURCE;
			priorities[1] = COLUMN_IN_FOLDER;
			priorities[2] = COLUMN_TYPE;
			priorities[3] = COLUMN_STATUS;

			Arrays.fill(directions, 1);

			sorter = new TableSorter(FIELDS, priorities, directions);

			sorter.restoreState(ReportsPlugin.getDefault().getDialogSettings());
		}
		return sorter;
	}

	/**
	 * Replaces the field with a new TableSorter built from the argument, saves its state to the
	 * dialog settings and then applies it to the viewer.
	 */
	void setSorter(TableSorter sorter) {
		this.sorter = new TableSorter(sorter);
		this.sorter.saveState(ReportsPlugin.getDefault().getDialogSettings());
		sorterChanged();
	}

	private void sorterChanged() {
		getTableViewer().setComparator(getSorter());
		// The refresh is posted with asyncExec, so it runs on the UI thread after the current
		// event. Redraw is off while refresh(false) reorders rows without updating labels, which
		// avoids flicker.
		getSite().getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				getTableViewer().getControl().setRedraw(false);
				getTableViewer().refresh(false);
				getTableViewer().getControl().setRedraw(true);
			}
		});
	}
}
