package com.dorlenex.mdw.internal.platform.report.eval;

import com.dorlenex.mdw.ext.platform.reports.nls.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.IPageSite;

/**
 * Lets the user choose the column priorities and their directions of the report table.
 */
class TableSortDialog extends Dialog {

	private final TableSorter sorter;
	private Combo[] columnCombos;
	private Button[] ascendingButtons;

	TableSortDialog(IPageSite site, TableSorter sorter) {
		this(site.getShell(), sorter);
	}

	TableSortDialog(IWorkbenchSite site, TableSorter sorter) {
		this(site.getShell(), sorter);
	}

	private TableSortDialog(Shell shell, TableSorter sorter) {
		super(shell);
		this.sorter = sorter;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.TableSortDialog_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout(3, false));
		AbstractField[] fields = sorter.getFields();
		int[] priorities = sorter.getPriorities();
		int[] directions = sorter.getDirections();
		String[] names = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			names[i] = fields[i].getColumnHeaderText();
		}
		columnCombos = new Combo[fields.length];
		ascendingButtons = new Button[fields.length];
		for (int i = 0; i < fields.length; i++) {
			new Label(composite, SWT.NONE).setText(i == 0 ? Messages.TableSortDialog_sortBy : Messages.TableSortDialog_thenBy);
			columnCombos[i] = new Combo(composite, SWT.READ_ONLY);
			columnCombos[i].setItems(names);
			columnCombos[i].select(priorities[i]);
			columnCombos[i].setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Composite directionGroup = new Composite(composite, SWT.NONE);
			directionGroup.setLayout(new GridLayout(2, false));
			ascendingButtons[i] = new Button(directionGroup, SWT.RADIO);
			ascendingButtons[i].setText(Messages.TableSortDialog_ascending);
			Button descending = new Button(directionGroup, SWT.RADIO);
			descending.setText(Messages.TableSortDialog_descending);
			ascendingButtons[i].setSelection(directions[priorities[i]] > 0);
			descending.setSelection(directions[priorities[i]] <= 0);
		}
		return composite;
	}

	@Override
	protected void okPressed() {
		int[] priorities = new int[columnCombos.length];
		boolean[] used = new boolean[columnCombos.length];
		int count = 0;
		for (int i = 0; i < columnCombos.length; i++) {
			int column = columnCombos[i].getSelectionIndex();
			if (column >= 0 && !used[column]) {
				used[column] = true;
				sorter.setDirection(column, ascendingButtons[i].getSelection() ? 1 : -1);
				priorities[count++] = column;
			}
		}
		// columns chosen twice leave room for the ones not chosen, in their old order
		for (int column : sorter.getPriorities()) {
			if (!used[column]) {
				used[column] = true;
				priorities[count++] = column;
			}
		}
		sorter.setPriorities(priorities);
		super.okPressed();
	}

	TableSorter getSorter() {
		return sorter;
	}
}
