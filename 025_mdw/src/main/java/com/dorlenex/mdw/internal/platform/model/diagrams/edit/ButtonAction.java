/*
 * Base for the add and remove actions of a StructuredViewerEditBlock. Each one is a selection
 * provider action on the block's viewer and also the selection listener of the push button it
 * creates. Subclasses decide enablement in selectionChanged and do the work in run. A button press
 * calls run, and a property listener copies each change of the action's enabled state onto the
 * button.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.actions.SelectionProviderAction;

abstract class ButtonAction extends SelectionProviderAction implements SelectionListener {

	private final StructuredViewerEditBlock block;

	ButtonAction(StructuredViewerEditBlock block) {
		// Text starts empty; subclass constructors set it, and they finish before createButton
		// reads getText for the button label.
		super(block.getViewer(), ""); //$NON-NLS-1$
		this.block = block;
	}

	Button createButton(Composite parent) {
		final Button button = new Button(parent, SWT.PUSH);
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		button.setText(getText());
		button.addSelectionListener(this);
		addPropertyChangeListener(new IPropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				if (event.getProperty().equals(ENABLED)) {
					button.setEnabled(isEnabled());
				}
			}
		});
		return button;
	}
	
	final StructuredViewerEditBlock getBlock() {
		return this.block;
	}
	
	final DiagramTemplateDescriptor getDescriptor() {
		return this.block.getDescriptor();
	}

	/**
	 * Re-evaluates enablement against the current selection, for changes such as a new descriptor
	 * that arrive without a selection event.
	 */
	final void inputChanged() {
		selectionChanged(getStructuredSelection());
	}
	
	public abstract void selectionChanged(IStructuredSelection selection);

	public void widgetSelected(SelectionEvent e) {
		run();
	}

	public void widgetDefaultSelected(SelectionEvent e) {
	}

	public abstract void run();
}
