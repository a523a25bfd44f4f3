/*
 * Holds a lazily created list of ModelElement references and routes EMF's reflective calls for
 * feature 62 to it, passing every other feature ID up to ClassifierImpl. eGet, eSet and eUnset
 * reach the list through getRepresented, so they create it if needed. eIsSet reads the field
 * directly, so an untouched list reports unset without being allocated.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Flow Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowItemImpl#getRepresented <em>Represented</em>}</li>
 * </ul>
 */
public class FlowItemImpl extends ClassifierImpl implements FlowItem {
	/**
	 * The cached value of the '{@link #getRepresented() <em>Represented</em>}' reference list.
	 * @see #getRepresented()
	 */
	protected MDWEList represented;

	protected FlowItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getFlowItem();
	}

	public MDWEList getRepresented() {
		if (represented == null) {
			// Built once and bound to this object and feature 62, the same ID the reflective
			// switches below test; later calls return this one instance.
			represented = new MDWEObjectResolvingEList(ModelElement.class, this, 62);
		}
		return represented;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 62:
				return getRepresented();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 62:
				// Clears and refills the existing list rather than replacing it, so callers
				// already holding the list see the new contents; the cast is unchecked, so element
				// types are not checked here.
				getRepresented().clear();
				getRepresented().addAll((Collection<? extends ModelElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 62:
				getRepresented().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 62:
				return represented != null && !represented.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FlowItemImpl
