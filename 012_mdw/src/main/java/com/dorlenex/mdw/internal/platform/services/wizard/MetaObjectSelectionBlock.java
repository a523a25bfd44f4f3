/*
 * Offers a read-only combo listing a root metaobject type followed by all its sub types, sorted by
 * their translated text. The combo's item indexes match the types list, which is how the chosen
 * index maps back to a MetaObject. The model set as input only enables or disables the combo; the
 * types are fixed when the block is built. Picking an item fires the block's selection listeners,
 * whose selection holds the chosen type.
 */
package com.dorlenex.mdw.internal.platform.services.wizard;

import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * Lets the user choose the type of the instances listed: the root type or one of its sub types.
 */
public class MetaObjectSelectionBlock extends SelectionBlock {

	private final MetaObject root;
	/**
	 * Index 0 is always the root; the rest follow in sorted order, the same order as the combo
	 * items.
	 */
	private final List<MetaObject> types = new ArrayList<MetaObject>();
	private InternalModel model;
	private Combo combo;

	public MetaObjectSelectionBlock(MetaObject root) {
		this.root = root;
		types.add(root);
		// Copies the sub types so the sort does not change the list returned by the root.
		List<MetaObject> subTypes = new ArrayList<MetaObject>(root.getAllSubTypes());
		Collections.sort(subTypes, new Comparator<MetaObject>() {

			@Override
			public int compare(MetaObject o1, MetaObject o2) {
				// Compares the displayed labels ignoring case, so the order matches what the user
				// reads; the root is added before the sort and stays first.
				return TranslationUtils.getText(o1).compareToIgnoreCase(TranslationUtils.getText(o2));
			}
		});
		types.addAll(subTypes);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 2, false, false);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		SWTUtils.createLabel(composite, Messages.MetaObjectSelectionBlock_labelType);
		combo = new Combo(composite, SWT.READ_ONLY | SWT.DROP_DOWN);
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (MetaObject type : types) {
			combo.add(TranslationUtils.getText(type));
		}
		// Starts on the root type, matching the root that getSelectedMetaObject returns before any
		// choice is made.
		combo.select(0);
		combo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				fireSelectionChanged();
			}
		});
	}

	/**
	 * The model whose instances are listed; the types offered stay those of the root type.
	 */
	public void setInput(InternalModel model) {
		this.model = model;
		// setInput may be called before createControl or after the control is disposed; the stored
		// model is still kept in that case.
		if (combo != null && !combo.isDisposed()) {
			// Without a model there are no instances to list, so the type cannot be chosen.
			combo.setEnabled(model != null);
		}
	}

	public InternalModel getInput() {
		return model;
	}

	public MetaObject getSelectedMetaObject() {
		// Before the control exists, after disposal, or with nothing selected, the root type is
		// returned.
		if (combo == null || combo.isDisposed() || combo.getSelectionIndex() < 0) {
			return root;
		}
		// Valid because the combo items were added from types in the same order.
		return types.get(combo.getSelectionIndex());
	}

	@Override
	public ISelection getSelection() {
		return new StructuredSelection(getSelectedMetaObject());
	}
}
