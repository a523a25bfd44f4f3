/*
 * Selection block that lists instances in a FilteredList, with a text field above it that narrows
 * the list as the user types. Clicks and default selection in the list become the block's
 * selection-changed and double-click notifications. The list is created only in createControl, so
 * setInput, getSelection, setSelection and getList need createControl to have run first. When
 * empty selection is allowed, a listener on the list's inner table lets the user clear the
 * selection.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

public class InstanceFilteredListBlock extends InstanceSelectionBlock {

	/**
	 * These bits go to the FilteredList with scroll and border bits added. The SINGLE bit also
	 * picks the default prompt.
	 */
	private final int style;
	private String filterLabel;
	private Text filterText;
	private FilteredList list;

	public InstanceFilteredListBlock(int style) {
		this.style = style;
	}

	public void setFilterLabel(String filterLabel) {
		this.filterLabel = filterLabel;
	}

	private void createFilterText(Composite parent) {
		filterText = new Text(parent, SWT.BORDER);
		filterText.setLayoutData(new GridData(SWT.FILL, 0, true, false));
		filterText.setFont(parent.getFont());

		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				// Every text change re-applies the filter, and the list narrows its elements to
				// entries that match the typed text.
				list.setFilter(filterText.getText());
			}
		};
		filterText.addListener(SWT.Modify, listener);
		filterText.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The Down arrow moves focus from the text field into the list so the user can
				// pick with the keyboard.
				if (e.keyCode == SWT.ARROW_DOWN) {
					// Transfer focus to the list
					list.setFocus();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				// Do nothing.
			}
		});
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		String message = filterLabel;
		// A null or empty custom label falls back to the single or multi prompt, chosen from the
		// style bits.
		if (message == null || message.length() == 0) {
			if ((style & SWT.SINGLE) != 0) {
				message = Messages.InstanceFilteredListBlock_messageSingle;
			}
			else {
				message = Messages.InstanceFilteredListBlock_messageMulti;
			}
		}
		SWTUtils.createLabel(composite, message);

		// The label, filter text and list are added in that order to a one-column grid, so they
		// stack top to bottom.
		createFilterText(composite);

		// The label provider built for a null input is only provisional; setInput disposes it and
		// installs one for the real input.
		list = new FilteredList(composite, style | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, createLabelProvider(null), true, true, true);
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		list.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Fire the selection change notification.
				fireSelectionChanged();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Fire the double click notification.
				fireDoubleClick(null);
			}
		});

		if (isEmptySelectionAllowed()) {
			Table table = getFilterTable();
			if (table != null) {
				enableEmptySelection(table);
			}
		}
	}

	/**
	 * Returns the table shown by the filtered list.
	 * 
	 * @return the table of the filtered list, or <code>null</code> if none.
	 */
	private Table getFilterTable() {
		// Returns the first direct child that is a Table. When there is none, empty-selection
		// support is skipped without error.
		Control[] children = list.getChildren();
		for (Control element : children) {
			if (element instanceof Table) {
				return (Table) element;
			}
		}
		return null;
	}

	private void enableEmptySelection(final Table table) {
		table.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An event with no item while rows are selected clears the table and notifies
				// listeners. Without it, that event would leave the selection in place.
				if (e.item == null && table.getSelectionCount() != 0) {
					table.deselectAll();
					fireSelectionChanged();
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}

		});
	}

	protected FilteredList getList() {
		return list;
	}

	@Override
	public void setInput(InstancesInput input) {
		// The old provider is disposed before it is replaced, so each provider is released when
		// the input changes.
		list.getLabelProvider().dispose();
		list.setLabelProvider(createLabelProvider(input));
		// A null input shows an empty list instead of failing.
		if (input != null) {
			list.setElements(input.getInstances().toArray());
		}
		else {
			list.setElements(new Object[0]);
		}
	}

	@Override
	public ISelection getSelection() {
		try {
			// An ArrayIndexOutOfBoundsException from the list is turned into an empty selection,
			// so callers always get a structured selection.
			return new StructuredSelection(list.getSelection());
		}
		catch (ArrayIndexOutOfBoundsException e) {
			// FilteredList#getSelection may throw an unexpected ArrayIndexOutOfBoundsException.
			return StructuredSelection.EMPTY;
		}
	}

	public void setSelection(ISelection selection) {
		// Selections that are not structured are ignored, leaving the list selection as it was.
		if (selection instanceof IStructuredSelection) {
			Object[] objects = ((IStructuredSelection) selection).toArray();
			list.setSelection(objects);
		}
	}

}
