package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import java.util.Collection;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base for a selection block made of two viewers and add/remove buttons.
 */
public abstract class AddRemoveSelectionBlock {

	/**
	 * Size hint for the list viewers, in characters for the width and rows for the height. It is
	 * changed through seViewerSizeHint and read back through getViewerSizeHint.
	 */
	private int width = 60;
	private int height = 18;
	/**
	 * The caller's collection is kept as given and edited in place. setMetamodel clears it when
	 * switching away from a previous metamodel.
	 */
	private final Collection targetInput;
	private Metamodel currentMetamodel;
	private final ListenerList listeners;

	/**
	 * @param targetInput the collection of user selected elements.
	 */
	public AddRemoveSelectionBlock(Collection targetInput) {
		this.targetInput = targetInput;
		this.listeners = new ListenerList();
	}

	/**
	 * @param listener adds a listener to fire result changed
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		this.listeners.add(listener);
	}
	
	/**
	 * @param listener removes a result changed registered listener
	 */
	public void removedPropertyChangeListener(IPropertyChangeListener listener) {
		this.listeners.remove(listener);
	}
	
	private void fireResultChanged() {
		Object[] array = this.listeners.getListeners();
		// No event is built when nobody is listening.
		if (array.length == 0) {
			return;
		}
		// Old and new values are both null. Listeners only react to the "result" property name.
		PropertyChangeEvent event = new PropertyChangeEvent(this, "result", null, null); //$NON-NLS-1$
		for (Object element : array) {
			((IPropertyChangeListener)element).propertyChange(event);
		}
	}

	/**
	 * Sets the list viewers size hint in number of rows/characters
	 * @param width the width in characters
	 * @param height the height in row.
	 */
	public final void seViewerSizeHint(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * @return the list viewer size hint in number of rows/characters [width, height]
	 */
	final int[] getViewerSizeHint() {
		return new int[] { this.width, this.height };
	}

	/**
	 * @return the collection of user selected elements.
	 */
	final Collection getTargetInput() {
		return this.targetInput;
	}

	/**
	 * @param metamodel set the metamodel to configure the choice viewer.
	 */
	public final void setMetamodel(Metamodel metamodel) {
		// Passing the same metamodel again does nothing, so the current selection survives
		// repeated calls.
		if (this.currentMetamodel != metamodel) {
			// Only a switch away from an earlier metamodel clears the selection. The first call
			// keeps any elements the collection already held.
			if (this.currentMetamodel != null) {
				this.targetInput.clear();
			}
			// The subclass hook runs before the new metamodel is recorded.
			metamodelChanged(metamodel);
			this.currentMetamodel = metamodel;
		}
	}

	abstract void metamodelChanged(Metamodel metamodel);

	/**
	 * Called to create contents.
	 * @param parent parent composite
	 * @return contents control
	 */
	public Control createContents(Composite parent) {
		Composite pane = SWTUtils.createComposite(parent);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		pane.setLayout(layout);
		pane.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
        createContentsArea(pane);
		return pane;
	}

	private void createContentsArea(Composite parent) {
		// The sash splits the left viewer from a pane that holds the buttons and the right viewer.
		SashForm form = new SashForm(parent, SWT.HORIZONTAL);
		form.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		createLeftViewer(form);

		// creates add/remove buttons
		Composite paneWithButtons = SWTUtils.createComposite(form);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		paneWithButtons.setLayout(layout);
		paneWithButtons.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// The buttons are created before the right viewer, so they take the first of the two grid
		// columns and sit left of it.
		createButtonsArea(paneWithButtons);
		createRightViewer(paneWithButtons);
	}

	/**
	 * Disposes the selection block controls.
	 */
	public void dispose() {
	}

	abstract void createLeftViewer(Composite parent);

	abstract void createRightViewer(Composite parent);

	private void createButtonsArea(Composite parent) {
		Composite buttonPanel = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(buttonPanel, 1, false, false);

		createButton(buttonPanel, ">", new SelectionAdapter() { //$NON-NLS-1$
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleAdd();
			}
		});
		createButton(buttonPanel, "<", new SelectionAdapter() { //$NON-NLS-1$
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleRemove();
			}
		});
	}

	private Button createButton(Composite panel, String label, SelectionListener listener) {
		Button button = SWTUtils.createPushButton(panel, label);
		GridData gd = new GridData();
		// A fixed pixel width, independent of the character-based viewer size hint.
		gd.widthHint = 60;
		button.setLayoutData(gd);
		button.addSelectionListener(listener);
		return button;
	}

	/**
	 * Listeners are notified only when the subclass reports that the result changed.
	 */
	final void handleAdd() {
		if (doHandleAdd()) {
			fireResultChanged();
		}
	}

	/**
	 * @return true if step result changed.
	 */
	abstract boolean doHandleAdd();

	final void handleRemove() {
		if (doHandleRemove()) {
			fireResultChanged();
		}
	}

	/**
	 * @return true if step result changed.
	 */
	abstract boolean doHandleRemove();
}
