/*
 * Sorts table viewer rows by the text the label provider shows in the table's current sort column,
 * in the table's sort direction. sort looks up that column's index and keeps it only for the
 * duration of one sort, so compare uses column text only inside that call. Outside it, or when the
 * label provider is not an ITableLabelProvider, compare falls back to the default ViewerComparator
 * ordering. Column texts are cached per element during one sort and dropped afterwards.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.report;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TableColumn;

public class TableViewerComparator extends ViewerComparator {

	/**
	 * A value of -1 means no sort column is active; only sort sets it to a real index.
	 */
	private int columnIndex = -1;
	/**
	 * Keyed by element alone, which works because the column stays fixed for the whole of one
	 * sort.
	 */
	private final Map<Object, String> labels;

	public TableViewerComparator() {
		super();
		labels = new HashMap<Object, String>();
	}

	@Override
	public void sort(Viewer viewer, Object[] elements) {
		TableColumn column = ((TableViewer) viewer).getTable().getSortColumn();
		if (column != null) {
			TableColumn[] columns = ((TableViewer) viewer).getTable().getColumns();
			// Columns are matched by identity against the sort column to find its index.
			for (int i = 0; i < columns.length; i++) {
				if (columns[i] == column) {
					this.columnIndex = i;
					break;
				}
			}
		}
		super.sort(viewer, elements);
		// Resetting after the sort makes a later direct compare, or a sort with no sort column,
		// use default ordering. Clearing the cache stops stale labels from being reused after
		// elements change.
		this.columnIndex = -1;
		this.labels.clear();
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		if (this.columnIndex < 0 || !(((TableViewer) viewer).getLabelProvider() instanceof ITableLabelProvider)) {
			return super.compare(viewer, e1, e2);
		}
		String s1 = getLabel(viewer, e1, this.columnIndex);
		String s2 = getLabel(viewer, e2, this.columnIndex);
		int direction = ((TableViewer) viewer).getTable().getSortDirection();
		// Any direction other than SWT.UP, including SWT.NONE, sorts descending because the
		// arguments are swapped.
		if (direction == SWT.UP) {
			return getComparator().compare(s1, s2);
		} else {
			return getComparator().compare(s2, s1);
		}
	}

	private String getLabel(Viewer viewer, Object object, int columnIndex) {
		// Each element's column text is computed once per sort, even though compare asks for it
		// many times.
		String label = this.labels.get(object);
		if (label == null) {
			label = ((ITableLabelProvider) ((TableViewer) viewer).getLabelProvider()).getColumnText(object, columnIndex);
			this.labels.put(object, label);
		}
		return label;
	}

}
