/*
 * Exposes an instance slot's property and its list of values, each fetched from the
 * IRPInstanceSlot on first access and kept afterwards. The single property uses the NULL-marker
 * cache shared by the other references, while the values list, once built by resolve, is the very
 * object that eSet and eUnset clear and refill in place. IDs other than the two handled here go to
 * ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPInstanceSlot;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>InstanceSlot</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPInstanceSlot of the element, and kept.
 */
public class InstanceSlotImpl extends ModelElementImpl implements InstanceSlot {

	/**
	 * Object rather than ModelElement so it can hold the NULL marker meaning Rhapsody had no
	 * property; the getter turns that marker into null.
	 */
	protected Object slotProperty = null;

	protected MDWEList values = null;

	protected InstanceSlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceSlot();
	}

	public ModelElement getSlotProperty() {
		if (slotProperty == null) {
			slotProperty = resolve(getTypedComAccessor().getSlotProperty());
		}
		return slotProperty != NULL ? (ModelElement) slotProperty : null;
	}

	public void setSlotProperty(ModelElement newSlotProperty) {
		slotProperty = newSlotProperty;
	}

	/**
	 * Built once; eSet, eUnset and eIsSet all go through this getter, so even a check for
	 * emptiness reads the values from Rhapsody on first use.
	 */
	public MDWEList getValues() {
		if (values == null) {
			values = resolve(getTypedComAccessor().getValues());
		}
		return values;
	}

	private IRPInstanceSlot getTypedComAccessor() {
		return (IRPInstanceSlot) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getSlotProperty();
		case 36:
			return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setSlotProperty((ModelElement) newValue);
			return;
		// Replaces the content of the cached list rather than the field, so callers already
		// holding the list see the new values.
		case 36:
			getValues().clear();
			getValues().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			setSlotProperty((ModelElement) null);
			return;
		case 36:
			getValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return getSlotProperty() != null;
		case 36:
			return !getValues().isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
