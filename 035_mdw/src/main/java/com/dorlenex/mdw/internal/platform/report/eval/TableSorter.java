package com.dorlenex.mdw.internal.platform.report.eval;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Sorts the report table on its fields, by a list of column priorities, each column with its own
 * direction (1 ascending, -1 descending). The state is kept in dialog settings.
 */
class TableSorter extends ViewerComparator {

	private static final String SETTING_PRIORITIES = "com.dorlenex.mdw.platform.reports.reportView.priorities"; //$NON-NLS-1$
	private static final String SETTING_DIRECTIONS = "com.dorlenex.mdw.platform.reports.reportView.directions"; //$NON-NLS-1$

	private final AbstractField[] fields;
	private final int[] priorities;
	private final int[] directions;

	TableSorter(AbstractField[] fields, int[] priorities, int[] directions) {
		this.fields = fields;
		this.priorities = priorities.clone();
		this.directions = directions.clone();
	}

	TableSorter(TableSorter other) {
		this(other.fields, other.priorities, other.directions);
	}

	AbstractField[] getFields() {
		return fields;
	}

	int[] getPriorities() {
		return priorities.clone();
	}

	int[] getDirections() {
		return directions.clone();
	}

	int getTopPriority() {
		return priorities[0];
	}

	void setTopPriority(int column) {
		if (column < 0 || column >= fields.length) {
			return;
		}
		int index = indexOf(column);
		System.arraycopy(priorities, 0, priorities, 1, index);
		priorities[0] = column;
		directions[column] = fields[column].getDefaultDirection();
	}

	void reverseTopPriority() {
		directions[priorities[0]] *= -1;
	}

	void setPriorities(int[] priorities) {
		System.arraycopy(priorities, 0, this.priorities, 0, this.priorities.length);
	}

	void setDirection(int column, int direction) {
		directions[column] = direction;
	}

	private int indexOf(int column) {
		for (int i = 0; i < priorities.length; i++) {
			if (priorities[i] == column) {
				return i;
			}
		}
		return priorities.length - 1;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		for (int column : priorities) {
			int result = fields[column].compare(e1, e2) * directions[column];
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}

	void saveState(IDialogSettings settings) {
		if (settings == null) {
			return;
		}
		String[] p = new String[priorities.length];
		String[] d = new String[directions.length];
		for (int i = 0; i < priorities.length; i++) {
			p[i] = String.valueOf(priorities[i]);
			d[i] = String.valueOf(directions[i]);
		}
		settings.put(SETTING_PRIORITIES, p);
		settings.put(SETTING_DIRECTIONS, d);
	}

	void restoreState(IDialogSettings settings) {
		if (settings == null) {
			return;
		}
		String[] p = settings.getArray(SETTING_PRIORITIES);
		String[] d = settings.getArray(SETTING_DIRECTIONS);
		if (p == null || d == null || p.length != priorities.length || d.length != directions.length) {
			return;
		}
		try {
			int[] newPriorities = new int[p.length];
			int[] newDirections = new int[d.length];
			for (int i = 0; i < p.length; i++) {
				newPriorities[i] = Integer.parseInt(p[i]);
				newDirections[i] = Integer.parseInt(d[i]);
			}
			System.arraycopy(newPriorities, 0, priorities, 0, priorities.length);
			System.arraycopy(newDirections, 0, directions, 0, directions.length);
		} catch (NumberFormatException e) {
			// keep the defaults
		}
	}
}
