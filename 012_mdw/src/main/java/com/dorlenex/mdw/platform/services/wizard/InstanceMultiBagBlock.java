/*
 * Two-list picker. On the left, a multi-select filtered list of available instances; in the
 * middle, ">" and "<" buttons; on the right, a sorted table of chosen instances. Adding copies the
 * source selection into targetSet, and removing takes the target table's selection out of it. The
 * set is the table's input, so refresh redraws it. getSelection reports the chosen set, not the
 * source list, and setInput feeds only the source list. Because the chosen items are held in a
 * HashSet, duplicates collapse; the table shows them in the sorter's order.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

public class InstanceMultiBagBlock extends InstanceSelectionBlock {

	private final InstanceSelectionBlock sourceBlock;
	private TableViewer targetViewer;
	/**
	 * Shared with targetViewer as its input. It is created in createTargetArea, so it is null
	 * until createControl has run.
	 */
	private Set<Object> targetSet;

	public InstanceMultiBagBlock() {
		// This anonymous subclass adds a second listener, so default selection, such as a double
		// click on an available item, adds it to the chosen set. The base listener still fires its
		// own double-click notification.
		InstanceFilteredListBlock listBlock = new InstanceFilteredListBlock(SWT.MULTI) {
			@Override
			public void createControl(Composite parent) {
				super.createControl(parent);

				// Add list double click listener.
				getList().addSelectionListener(new SelectionListener() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Do nothing.
					}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
						handleAdd();
					}
				});
			}
		};
		listBlock.setFilterLabel(Messages.InstanceMultiBagBlock_labelAvailable);

		sourceBlock = listBlock;
	}

	@Override
	void setPage(InstanceSelectionPage page) {
		// The inner source block gets the same page, so its notifications reach the page as this
		// block's do.
		super.setPage(page);
		sourceBlock.setPage(page);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		// Three columns hold the source area, the buttons and the target area, in creation order.
		SWTUtils.setGridLayout(composite, 3, false, false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createSourceArea(composite);
		createButtonsArea(composite);
		createTargetArea(composite);
	}

	protected InstanceSelectionBlock getSourceInstanceBlock() {
		return sourceBlock;
	}

	protected TableViewer getTargetInstanceViewer() {
		return targetViewer;
	}

	protected void createSourceArea(Composite parent) {
		sourceBlock.createControl(parent);
	}

	private Button createButton(Composite parent, String text, SelectionListener listener) {
		Button button = SWTUtils.createPushButton(parent, text);
		GridData data = new GridData();
		data.widthHint = 30;
		button.setLayoutData(data);
		button.addSelectionListener(listener);
		return button;
	}

	protected void createButtonsArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);

		createButton(composite, ">", new SelectionListener() { //$NON-NLS-1$

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAdd();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}
		});

		createButton(composite, "<", new SelectionListener() { //$NON-NLS-1$

			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRemove();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}
		});
	}

	protected void createTargetArea(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Create label
		SWTUtils.createLabel(composite, Messages.InstanceMultiBagBlock_labelSelected);

		// Create table containing selected model elements
		Table table = new Table(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		ModelViewerSorter sorter = new ModelViewerSorter();
		// The instance sorter is registered at high priority in the combined sorter that orders
		// the chosen table.
		sorter.addViewerSorter(new InstanceSorter(), Priority.HIGH);

		// Apply viewer parts to table.
		targetViewer = new TableViewer(table);
		targetViewer.setLabelProvider(new ModelLabelProvider());
		targetViewer.setComparator(sorter);
		targetViewer.setContentProvider(new ArrayContentProvider());

		// Add double click listener.
		targetViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				// A double click on a chosen item removes it, mirroring the "<" button.
				handleRemove();
			}
		});

		targetSet = new HashSet<Object>();
		// The viewer reads the set itself, so later changes to the set only appear after refresh.
		targetViewer.setInput(targetSet);
	}

	@Override
	public void setInput(InstancesInput input) {
		sourceBlock.setInput(input);
	}

	private void handleAdd() {
		// The cast holds because the source block returns a StructuredSelection, including the
		// empty one on failure.
		IStructuredSelection selection = (IStructuredSelection) sourceBlock.getSelection();
		if (!selection.isEmpty()) {
			// addAll returns false when every item is already present, so no refresh or event
			// follows. Adding A when the set is {A} changes nothing.
			if (targetSet.addAll(selection.toList())) {
				targetViewer.refresh();
				fireSelectionChanged();
			}
		}
	}

	private void handleRemove() {
		IStructuredSelection selection = (IStructuredSelection) targetViewer.getSelection();
		if (!selection.isEmpty()) {
			// removeAll returns false when none of the selected items are in the set, which skips
			// the refresh and the notification.
			if (targetSet.removeAll(selection.toList())) {
				targetViewer.refresh();
				fireSelectionChanged();
			}
		}
	}

	@Override
	public ISelection getSelection() {
		// The array follows the HashSet's iteration order, which can differ from the sorted order
		// in the table.
		return new StructuredSelection(targetSet.toArray());
	}

	public void setSelection(ISelection selection) {
		// The set is cleared first, so a selection that is not structured leaves nothing chosen.
		// The event fires even when the contents end up the same.
		targetSet.clear();
		if (selection instanceof IStructuredSelection) {
			targetSet.addAll(((IStructuredSelection) selection).toList());
		}
		targetViewer.refresh();
		fireSelectionChanged();
	}

}
