/*
 * Shows the values of one feature holder's feature in a multi-select table and keeps a working
 * list for every holder shown. setFeatureHolder stores the table's current list under the holder
 * being left, then shows the cached list for the new holder, or a freshly computed one. getResult
 * compares each cached list with the source's current value and reports only the holders that
 * differ.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

class FeatureValuesPart {

	/**
	 * Width hint in pixels for the value table.
	 */
	private static final int WIDTH_LIST = 200;

	private ViewerToolBarPart toolBar;
	private TableViewer tableViewer;
	private EMFFeatureHolder selectedFeatureHolder;
	/**
	 * Maps each EMFFeatureHolder to its working EList; a holder gets an entry once shown, whether
	 * or not its values were edited.
	 */
	private final Map featureValues = new HashMap();

	/**
	 * Must run before setFeatureHolder, which uses the table viewer created here.
	 */
	public void create(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		composite.setLayoutData(new GridData(SWT.NONE, SWT.FILL, false, true));
		this.toolBar = new ViewerToolBarPart(composite);
		createList(composite);
	}

	private TableViewer createList(Composite parent) {
		Table list = new Table(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.widthHint = WIDTH_LIST;
		list.setLayoutData(data);
		this.tableViewer = new TableViewer(list);
		this.tableViewer.setLabelProvider(new ModelLabelProvider());
		this.tableViewer.setContentProvider(new ArrayContentProvider());
		return this.tableViewer;
	}

	// getters

	protected EStructuralFeature getFeature() {
		if (this.selectedFeatureHolder != null) {
			return this.selectedFeatureHolder.getFeature();
		} else {
			return null;
		}
	}

	ViewerToolBarPart getToolBar() {
		return toolBar;
	}

	protected TableViewer getTableViewer() {
		return tableViewer;
	}

	// setters

	public void setFeatureHolder(EMFFeatureHolder holder) {
		// An equal holder is a no-op, so the list currently shown is kept.
		if (this.selectedFeatureHolder != null && this.selectedFeatureHolder.equals(holder)) {
			// no change
			return;
		}

		if (this.selectedFeatureHolder != null) {
			// save current values
			EList values = (EList) this.tableViewer.getInput();
			this.featureValues.put(this.selectedFeatureHolder, values);
		}
		this.selectedFeatureHolder = holder;
		if (this.selectedFeatureHolder != null) {
			this.tableViewer.setInput(getValues(this.selectedFeatureHolder));
		} else {
			this.tableViewer.setInput(null);
		}
	}

	/**
	 * Computes a holder's list only on first use and caches it.
	 */
	private EList getValues(EMFFeatureHolder holder) {
		EList values = (EList) this.featureValues.get(holder);
		if (values == null) {
			values = computeValues(holder);
			this.featureValues.put(holder, values);
		}
		return values;
	}

	/**
	 * Builds a working copy of the feature's current value. Unique features use a UniqueEList,
	 * which drops duplicates. A null value gives an empty list, a collection adds all its
	 * elements, and any other value gives a one-element list.
	 */
	private EList computeValues(EMFFeatureHolder holder) {
		EStructuralFeature feature = holder.getFeature();
		EList list = null;
		if (feature.isUnique()) {
			list = new UniqueEList();
		} else {
			list = new BasicEList();
		}
		Object value = holder.getSource().eGet(feature);
		if (value != null) {
			if (value instanceof Collection) {
				list.addAll((Collection) value);
			} else {
				list.add(value);
			}
		}
		return list;
	}

	/**
	 * The result is a map that indicate what features shall be modified and to what values.
	 */
	protected Map getResult() {
		// Many-valued features report the whole list when it differs from the source's value.
		// Single-valued ones compare the list's first element: an original of "x" with list ["y"]
		// maps to "y", ["x"] is omitted, an empty list maps to null, and a null original with a
		// non-empty list maps to its first element.
		Map result = new HashMap();
		for (Iterator i = this.featureValues.keySet().iterator(); i.hasNext();) {
			EMFFeatureHolder holder = (EMFFeatureHolder) i.next();
			EList list = (EList) this.featureValues.get(holder);
			Object originalValue = holder.getSource().eGet(holder.getFeature());
			if (holder.getFeature().isMany()) {
				if (!list.equals(originalValue)) {
					result.put(holder, list);
				}
			} else {
				if (originalValue == null) {
					if (!list.isEmpty()) {
						result.put(holder, list.get(0));
					}
				} else {
					if (list.isEmpty()) {
						result.put(holder, null);
					} else {
						if (!originalValue.equals(list.get(0))) {
							result.put(holder, list.get(0));
						}
					}
				}
			}
		}
		return result;
	}

}
