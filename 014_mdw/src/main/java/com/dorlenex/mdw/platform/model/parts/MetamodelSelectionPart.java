/*
 * Lets the user pick one metamodel and, where it has extensions, choose which of them to apply.
 * createControl must run first, because every field is set there. It builds a horizontal sash with
 * a single-selection metamodel table and a checkbox table of extensions. A selection change in the
 * metamodel table runs handleMetamodelChanged. That method loads the extensions of the chosen
 * metamodel with its preferred ones checked, or maximizes the metamodel table when there are none.
 * Checking an extension re-fires the metamodel selection, so outside listeners can call
 * getSelectedMetamodel, which joins the selected metamodel with the checked extensions.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.internal.platform.model.dialogs.MetamodelExtensionCheckStateListener;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Provides a user interface to select a metamodel and its applicable metamodel extensions.
 */
public class MetamodelSelectionPart {

	private SashForm sash;
	private TableViewer tableMetamodels;
	private CheckboxTableViewer tableExtensions;

	/**
	 * Returns the table viewer.
	 */
	public final StructuredViewer getViewer() {
		return this.tableMetamodels;
	}

	/**
	 * Creates the page body.
	 * @param parent the parent composite
	 */
	public void createControl(Composite parent) {
		this.sash = new SashForm(parent, SWT.HORIZONTAL);
		this.sash.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Single selection keeps the extension table tied to exactly one metamodel.
		this.tableMetamodels = new TableViewer(sash, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		tableMetamodels.setContentProvider(new ArrayContentProvider());
		tableMetamodels.setLabelProvider(new ModelLabelProvider());
		tableMetamodels.setComparator(new ViewerComparator());

		this.tableExtensions = CheckboxTableViewer.newCheckList(sash, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		tableExtensions.addCheckStateListener(new MetamodelExtensionCheckStateListener(Collections.emptyList()));
		// When the input is an InternalMetamodel, the rows are its applicable extensions. Any
		// other input, including the null set in handleMetamodelChanged, falls back to
		// ArrayContentProvider, which returns no rows for null.
		tableExtensions.setContentProvider(new ArrayContentProvider() {
			@Override
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof InternalMetamodel) {
					return ((InternalMetamodel) inputElement).getApplicableMetamodelExtensions().toArray();
				} else {
					return super.getElements(inputElement);
				}
			}
		});
		tableExtensions.setLabelProvider(new ModelLabelProvider());
		tableExtensions.setComparator(new ViewerComparator());

		tableMetamodels.addSelectionChangedListener(new ISelectionChangedListener() {
			// Reentrance guard: a selection event raised while handleMetamodelChanged is still
			// running is ignored, so the update does not start again inside itself.
			private boolean inChange;

			public void selectionChanged(SelectionChangedEvent event) {
				if (this.inChange) {
					// don't relaunch update as it's triggered by a viewer
					// change event
					return;
				}
				this.inChange = true;
				handleMetamodelChanged();
				this.inChange = false;
			}
		});

		// Setting the same selection again notifies every selection listener, including external
		// ones, that the result of getSelectedMetamodel changed. The check marks survive, because
		// handleMetamodelChanged returns early when the input already equals the selected
		// metamodel.
		tableExtensions.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				// ensure metamodel selection changed event is fired
				tableMetamodels.setSelection(tableMetamodels.getSelection());
			}
		});
	}

	/**
	 * Returns the SWT control.
	 */
	public Control getControl() {
		return this.sash;
	}

	/**
	 * Syncs the extension table and the sash layout with the current metamodel selection.
	 */
	private void handleMetamodelChanged() {
		InternalMetamodel selectedMetamodel = WorkbenchUtils.getSelectedElement(this.tableMetamodels, InternalMetamodel.class);

		// Reselecting the metamodel that is already the input must not reset the user's check
		// marks to the preferred set.
		if ((selectedMetamodel != null) && selectedMetamodel.equals(this.tableExtensions.getInput())) {
			return;
		}

		// With no selection, or a metamodel without applicable extensions, the extension table is
		// emptied and hidden by maximizing the metamodel table.
		if ((selectedMetamodel != null) && !selectedMetamodel.getApplicableMetamodelExtensions().isEmpty()) {
			this.tableExtensions.setInput(selectedMetamodel);
			this.tableExtensions.setCheckedElements(MetamodelExtensionUtils.getPreferredExtensions(selectedMetamodel).toArray());
			// Passing null restores both panes side by side.
			this.sash.setMaximizedControl(null);
		} else {
			this.tableExtensions.setInput(null);
			this.sash.setMaximizedControl(this.tableMetamodels.getControl());
		}
	}

	/**
	 * Returns the selected metamodel.
	 */
	public Metamodel getSelectedMetamodel() {
		// Returns null when nothing is selected. When the extension pane is hidden, or nothing is
		// checked, it returns the plain metamodel. Otherwise each checked element is cast to
		// MetamodelExtension and passed to applyMetamodelExtensions; for example, two checked rows
		// give a collection of two.
		InternalMetamodel selectedMetamodel = WorkbenchUtils.getSelectedElement(this.tableMetamodels, InternalMetamodel.class);
		if (selectedMetamodel == null) {
			return null;
		}
		if (this.sash.getMaximizedControl() != null) {
			return selectedMetamodel;
		}
		Object[] array = this.tableExtensions.getCheckedElements();
		if ((array == null) || (array.length == 0)) {
			return selectedMetamodel;
		}
		Collection<MetamodelExtension> extensions = new ArrayList<MetamodelExtension>();
		for (Object element : array) {
			extensions.add((MetamodelExtension) element);
		}
		return selectedMetamodel.applyMetamodelExtensions(extensions);
	}
}
