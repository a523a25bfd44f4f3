/*
 * Attaches a slot to one ModelElement as its property and keeps a list of ValueSpecification
 * references as its values, on top of ModelElementImpl. The property field may hold a proxy, which
 * getSlotProperty resolves and stores back. The values list is only built on first access. The
 * reflective switches send 35 to the property accessors and 36 to the values list, and pass every
 * other number to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>InstanceSlot</b></em>'. Its own features take the IDs
 * 35 to 36; any other feature ID goes to ModelElementImpl.
 */
public class InstanceSlotImpl extends ModelElementImpl implements InstanceSlot {
	/**
	 * May hold a proxy until getSlotProperty resolves it.
	 */
	protected ModelElement slotProperty;

	protected MDWEList values;

	protected InstanceSlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getInstanceSlot();
	}

	public ModelElement getSlotProperty() {
		// After resolution the field keeps the resolved object, so the proxy is looked up only
		// once; a RESOLVE notification is sent only when the object changed.
		if (slotProperty != null && slotProperty.eIsProxy()) {
			InternalEObject oldSlotProperty = (InternalEObject) slotProperty;
			slotProperty = (ModelElement) eResolveProxy(oldSlotProperty);
			if (slotProperty != oldSlotProperty) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 35, oldSlotProperty, slotProperty));
			}
		}
		return slotProperty;
	}

	public ModelElement basicGetSlotProperty() {
		return slotProperty;
	}

	public void setSlotProperty(ModelElement newSlotProperty) {
		ModelElement oldSlotProperty = slotProperty;
		slotProperty = newSlotProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldSlotProperty, slotProperty));
	}

	public MDWEList getValues() {
		if (values == null) {
			// Built lazily and bound to 36, the same number the switches use for values.
			values = new MDWEObjectResolvingEList(ValueSpecification.class, this, 36);
		}
		return values;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			if (resolve)
				return getSlotProperty();
			// With resolve false the stored reference is returned as is, so no proxy is loaded.
			return basicGetSlotProperty();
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
		case 36:
			// Replaces the contents by clearing and then adding the given Collection; an empty
			// collection simply leaves the list empty.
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
			// Clearing calls getValues, so an unset on a slot that never had values still creates
			// an empty list.
			getValues().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return slotProperty != null;
		case 36:
			// Uses the field rather than getValues so the check never allocates a list; null and
			// empty both count as unset.
			return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //InstanceSlotImpl
