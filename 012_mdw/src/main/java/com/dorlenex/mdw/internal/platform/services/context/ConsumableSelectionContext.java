/*
 * Wraps another selection context so that its metamodel, model and selected instances can each be
 * consumed by one requester. Once consumed, getMetamodel or getModel return null, and consumed
 * elements leave this object's own copy of the selection, taken from the delegate at construction.
 * The delegate's selection is never changed. consumeModel also records that a model was asked for,
 * and canLaunch then refuses unless that model was actually taken.
 */
package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.services.SelectionContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class ConsumableSelectionContext extends AbstractSelectionContext {
	
	private final SelectionContext delegate;
	private boolean modelConsumed;
	private boolean metamodelConsumed;
	private boolean modelNeedsConsume;
	
	public ConsumableSelectionContext(SelectionContext delegate) {
		super(delegate.getSelection());
		this.delegate = delegate;
	}
	
	/**
	 * The first call marks the metamodel consumed and reports whether the delegate had one. Every
	 * later call returns true, even if there never was a metamodel. Example: with a null delegate
	 * metamodel, the first call returns false and the second returns true.
	 */
	public boolean consumeMetamodel() {
		if (!metamodelConsumed) {
			metamodelConsumed = true;
			if (delegate.getMetamodel() != null) {
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public Metamodel getMetamodel() {
		if (metamodelConsumed) {
			return null;
		}
		return delegate.getMetamodel();
	}

	/**
	 * Always returns true; whether the model was really taken only shows up later through
	 * canLaunch. The model is consumed when the delegate has one and the given metamodel is null
	 * or equals the model's metamodel. A mismatch leaves the model available to a later call.
	 */
	public boolean consumeModel(Metamodel metamodel) {
		
		modelNeedsConsume = true;
		
		if (!modelConsumed) {
			Model model = delegate.getModel();
			if (model != null) {
				if (metamodel == null || model.getMetamodel().equals(metamodel)) {
					modelConsumed = true;
				}
			}
		}
		return true;
	}

	@Override
	public Model getModel() {
		if (modelConsumed) {
			return null;
		}
		return delegate.getModel();
	}

	public boolean consumeInstances(MetaObject mclass, boolean singleInstanceExpected) {

		List<MDWObject> found = new ArrayList<MDWObject>();
		
		for (MDWObject mdwObject : getInstances()) {
			// Every instance from getInstances must be an InternalMDWObject, or this cast throws
			// ClassCastException. Removed objects never match.
			InternalMDWObject object = (InternalMDWObject) mdwObject;
			if (object.eIsRemoved() == false && mclass.isAssignableFrom(object.eMetaObject())) {
				found.add(object);
			}
		}

		// When a single instance is expected, nothing is consumed unless there is exactly one
		// match. For example, two matches return false and leave the selection as it was.
		if (singleInstanceExpected) {
			if (found.size() == 1) {
				consumeSelection(new StructuredSelection(found));
				return true;
			}
			return false;
		}
		
		if (!found.isEmpty()) {
			consumeSelection(new StructuredSelection(found));
			return true;
		}
		
		return false;
	}

	/**
	 * Drops each current element that is in the given selection, plus each feature holder whose
	 * source is in it, so consuming an instance also removes holders that point at it. Matching
	 * uses equals through List.contains.
	 */
	public void consumeSelection(IStructuredSelection selection) {
		List<?> consumed = selection.toList();
		List<?> objects = new ArrayList<Object>(getSelection().toList());
		
		boolean modified = false;
		Iterator<?> iterator = objects.iterator();
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (consumed.contains(object)) {
				iterator.remove();
				modified = true;
				
			} else if (object instanceof EMFFeatureHolder) {
				EMFFeatureHolder holder = (EMFFeatureHolder) object;
				if (consumed.contains(holder.getSource())) {
					iterator.remove();
					modified = true;
				}
			}
		}
		
		if (modified) {
			setSelection(new StructuredSelection(objects)); // keeps all non-consumed elements (with same order)
		}
	}

	@Override
	public boolean isExtensible() {
		return delegate.isExtensible();
	}
	
	public boolean canLaunch() {
		// modelNeedsConsume is set by any consumeModel call, even one whose metamodel did not
		// match.
		if (modelNeedsConsume) {
			// a service required a model in context, so we must use it (else launch is impossible)
			if (modelConsumed == false) {
				return false;
			}
		}
		return true;
	}
}
