/*
 * Abstract base for ReqIF elements that carry a list of attribute values, built on top of the
 * identifiable base class. The values list is created lazily as a containment list with an inverse
 * end on each AttributeValue, so adding a value also sets its link back to this element. The
 * overridden reflective methods route the values feature ID to that list, and hand all other IDs
 * to the superclass. Creating a typed value from a raw object and its attribute definition is
 * delegated to a static operations class.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;
import com.dorlenex.mdw.metamodel.reqif.operations.SpecElementWithAttributesOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Spec Element With Attributes</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.SpecElementWithAttributesImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public abstract class SpecElementWithAttributesImpl extends IdentifiableImpl implements SpecElementWithAttributes {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
	 * 
	 * @see #getValues()
	 */
	protected MDWEList<AttributeValue> values;

	/**
	 * Protected, since only concrete subclasses can be instantiated.
	 */
	protected SpecElementWithAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.SPEC_ELEMENT_WITH_ATTRIBUTES;
	}

	public MDWEList<AttributeValue> getValues() {
		// The list is built on first access, so elements that never hold values need no list.
		// eIsSet reads the field directly to avoid triggering this creation.
		if (values == null) {
			// feature ID of the values list and of its opposite end
			values = (MDWEList<AttributeValue>) new MDWEObjectContainmentWithInverseEList<AttributeValue>(AttributeValue.class, this, ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES, ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT);
		}
		return values;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				// Called when an AttributeValue sets this element as its opposite end. basicAdd
				// inserts without calling back into the inverse, which avoids an endless
				// back-and-forth between the two ends.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getValues()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				// Mirror of eInverseAdd: when a value detaches from this element, it is dropped
				// from the list without notifying the value again.
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				return getValues();
		}
		// Feature IDs other than values belong to the inherited identifiable features and are
		// resolved by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				// Setting replaces the whole content: the list is cleared and then refilled.
				// newValue must be a Collection of AttributeValue, or the cast below throws
				// ClassCastException.
				getValues().clear();
				getValues().addAll((Collection<? extends AttributeValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				// Unsetting empties the list but keeps the list object, which is enough because
				// eIsSet treats an empty list as unset.
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES:
				// A list that is null or empty both count as unset, so a cleared values list is
				// not reported as set.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The result type E is picked by the caller and is not checked here. All the logic lives in
	 * SpecElementWithAttributesOperations, which receives this element as its first argument.
	 */
	public <E extends AttributeValue> E createValue(Object value, AttributeDefinition definition) {
		return SpecElementWithAttributesOperations.createValue(this, value, definition);
	}

} //SpecElementWithAttributesImpl
