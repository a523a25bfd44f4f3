/*
 * Base class for selection contexts. It holds a replaceable structured selection, answers no
 * metamodel and no model unless a subclass overrides them, and turns the selected elements into
 * model instances. Subclasses add a fixed model, metamodel or reference.
 * ConsumableSelectionContext uses the package-private setSelection to shrink the selection as
 * parts of it are consumed.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.DefaultMDWSet;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.Iterator;

import org.eclipse.jface.viewers.IStructuredSelection;

abstract class AbstractSelectionContext implements SelectionContext {
	private IStructuredSelection selection;

	AbstractSelectionContext(IStructuredSelection selection) {
		this.selection = selection;
	}

	@Override
	public IStructuredSelection getSelection() {
		return selection;
	}

	void setSelection(IStructuredSelection selection) {
		this.selection = selection;
	}

	@Override
	public Metamodel getMetamodel() {
		return null;
	}

	@Override
	public Model getModel() {
		return null;
	}

	@Override
	public MDWList<MDWObject> getInstances() {
		DefaultMDWSet instances = new DefaultMDWSet();
		// getSelection() is read on each call rather than the field, so an overriding or replaced
		// selection is the one scanned.
		Iterator<?> objects = getSelection().iterator();
		while (objects.hasNext()) {
			Object object = objects.next();
			// Adaptability is checked first, so an element that both adapts to MDWObject and is a
			// feature holder contributes its adapter, not its source. Any other element is skipped
			// silently.
			if (AdapterUtils.isAdaptable(object, MDWObject.class)) {
				((MDWSet) instances).add((MDWObject) AdapterUtils.getAdapter(object, MDWObject.class));

			} else if (object instanceof EMFFeatureHolder) {
				EMFFeatureHolder holder = (EMFFeatureHolder) object;
				((MDWSet) instances).add(holder.getSource());
			}
		}
		// With no usable element, the shared empty list from MDWECollections is returned instead
		// of converting the empty set.
		if (((MDWSet) instances).isEmpty()) {
			return (MDWList) MDWECollections.emptyList();
		}
		return ((MDWSet) instances).toList();
	}
}
