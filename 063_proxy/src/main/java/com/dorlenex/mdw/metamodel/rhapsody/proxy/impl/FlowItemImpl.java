/*
 * Exposes a Rhapsody flow item as an EMF classifier with one own feature, ID 63, the represented
 * list. The list is loaded from the IRPFlowItem accessor on first access and cached; the
 * reflective methods handle 63 and hand every other ID to ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFlowItem;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class FlowItemImpl extends ClassifierImpl implements FlowItem {

	protected MDWEList represented = null;

	protected FlowItemImpl() {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 63:
				return getRepresented();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 63:
				return !getRepresented().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 63:
				// eSet and eUnset change the contents of the cached list in place. The first such
				// call may load the list from the accessor just to clear it, and afterwards the
				// list stays emptied instead of being reloaded.
				getRepresented().clear();
				getRepresented().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlowItem();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 63:
				getRepresented().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public MDWEList getRepresented() {
		if (represented == null) {
			represented = resolve(getTypedComAccessor().getRepresented());
		}
		return represented;
	}

	private IRPFlowItem getTypedComAccessor() {
	    return (IRPFlowItem) super.getComAccessor();
	}

}
