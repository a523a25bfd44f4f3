package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Attributed Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributedElementImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributedElementImpl#getCreatedOn <em>Created On</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributedElementImpl#getLastModifiedBy <em>Last Modified By</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributedElementImpl#getLastModifiedOn <em>Last Modified On</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.AttributedElementImpl#getInstantiatedAttributes <em>Instantiated Attributes</em>}</li>
 * </ul>
 *
 */
public abstract class AttributedElementImpl extends DoorsElementImpl implements AttributedElement {

	// sentinel compared by identity: marks a system attribute not loaded yet
	private static final String NULL_ON_DEMAND_STRING = "NULL_ON_DEMAND_STRING";

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected static final String CREATED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected String createdOn = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * @see #getLastModifiedBy()
	 */
	protected static final String LAST_MODIFIED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * @see #getLastModifiedBy()
	 */
	protected String lastModifiedBy = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * @see #getLastModifiedOn()
	 */
	protected static final String LAST_MODIFIED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * @see #getLastModifiedOn()
	 */
	protected String lastModifiedOn = NULL_ON_DEMAND_STRING;

	/**
	 * The cached value of the '{@link #getInstantiatedAttributes() <em>Instantiated Attributes</em>}' containment reference list.
	 * @see #getInstantiatedAttributes()
	 */
	protected MDWEList<InstantiatedAttribute> instantiatedAttributes;

	protected AttributedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.ATTRIBUTED_ELEMENT;
	}

	@Override
	public String getCreatedBy() {
		// The sentinel is compared by reference, so this only tests whether the field still holds
		// the marker object.
		if (createdBy == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
			// After loading, all four system attributes stop being the sentinel. Any that the load
			// did not fill read as an empty string, and later getters skip loading.
			markSystemAttributesLoaded();
		}
		return createdBy;
	}

	@Override
	public void setCreatedBy(String newCreatedBy) {
		// This runs before the old value is captured. The notification therefore never carries the
		// sentinel as its old value. The other unloaded attributes are loaded with it, so they keep
		// their stored values.
		getCreatedBy();
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY, oldCreatedBy, createdBy));
	}

	/**
	 * Replaces the sentinel with an empty string in each of the four fields. Fields that already
	 * hold real values, including null, are left unchanged.
	 */
	void markSystemAttributesLoaded() {
		if (createdBy == NULL_ON_DEMAND_STRING) {
			createdBy = "";
		}
		if (createdOn == NULL_ON_DEMAND_STRING) {
			createdOn = "";
		}
		if (lastModifiedBy == NULL_ON_DEMAND_STRING) {
			lastModifiedBy = "";
		}
		if (lastModifiedOn == NULL_ON_DEMAND_STRING) {
			lastModifiedOn = "";
		}
	}

	@Override
	public String getCreatedOn() {
		if (createdOn == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_CreatedOn());
			markSystemAttributesLoaded();
		}
		return createdOn;
	}

	@Override
	public void setCreatedOn(String newCreatedOn) {
		getCreatedOn();
		String oldCreatedOn = createdOn;
		createdOn = newCreatedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON, oldCreatedOn, createdOn));
	}

	@Override
	public String getLastModifiedBy() {
		if (lastModifiedBy == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedBy());
			markSystemAttributesLoaded();
		}
		return lastModifiedBy;
	}

	@Override
	public void setLastModifiedBy(String newLastModifiedBy) {
		getLastModifiedBy();
		String oldLastModifiedBy = lastModifiedBy;
		lastModifiedBy = newLastModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY, oldLastModifiedBy, lastModifiedBy));
	}

	@Override
	public String getLastModifiedOn() {
		if (lastModifiedOn == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedOn());
			markSystemAttributesLoaded();
		}
		return lastModifiedOn;
	}

	@Override
	public void setLastModifiedOn(String newLastModifiedOn) {
		getLastModifiedOn();
		String oldLastModifiedOn = lastModifiedOn;
		lastModifiedOn = newLastModifiedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON, oldLastModifiedOn, lastModifiedOn));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public MDWEList<InstantiatedAttribute> getInstantiatedAttributes() {
		// The list is created and assigned before load runs. A load that calls this getter again
		// therefore gets the same list instead of starting another load.
		if (instantiatedAttributes == null) {
			instantiatedAttributes = (MDWEList) new MDWEObjectContainmentWithInverseEList(InstantiatedAttribute.class, this,
					DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES, DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER);
			load(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
		}
		return instantiatedAttributes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			// Going through the getter ensures the list exists and is loaded before the inverse
			// add. basicAdd then inserts without calling back into the inverse.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getInstantiatedAttributes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			return ((InternalEList<?>) getInstantiatedAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			return getCreatedBy();
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			return getCreatedOn();
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			return getLastModifiedBy();
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			return getLastModifiedOn();
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			return getInstantiatedAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			setCreatedBy((String) newValue);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			setCreatedOn((String) newValue);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			setLastModifiedBy((String) newValue);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			setLastModifiedOn((String) newValue);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			// Replaces the whole contents. The new value must be a collection of
			// InstantiatedAttribute.
			getInstantiatedAttributes().clear();
			getInstantiatedAttributes().addAll((Collection<? extends InstantiatedAttribute>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			setCreatedBy(CREATED_BY_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			setCreatedOn(CREATED_ON_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			setLastModifiedBy(LAST_MODIFIED_BY_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			setLastModifiedOn(LAST_MODIFIED_ON_EDEFAULT);
			return;
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			getInstantiatedAttributes().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			return createdBy != NULL_ON_DEMAND_STRING;
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			return createdOn != NULL_ON_DEMAND_STRING;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			return lastModifiedBy != NULL_ON_DEMAND_STRING;
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			return lastModifiedOn != NULL_ON_DEMAND_STRING;
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			return instantiatedAttributes != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
			return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
		case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
			return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
			return LAST_MODIFIED_BY_EDEFAULT == null ? lastModifiedBy != null : !LAST_MODIFIED_BY_EDEFAULT.equals(lastModifiedBy);
		case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
			return LAST_MODIFIED_ON_EDEFAULT == null ? lastModifiedOn != null : !LAST_MODIFIED_ON_EDEFAULT.equals(lastModifiedOn);
		case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
			// Reads the field directly, so an element whose list was never requested reports unset
			// and is not loaded.
			return instantiatedAttributes != null && !instantiatedAttributes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public RichText getAttributeValue(final String attributeName) {
		return getAttributeValue(this, attributeName);
	}

	/**
	 * Returns the value of the first instantiation whose attribute has exactly this name.
	 * Instantiations with no attribute are skipped. If none match, the result is null. A null
	 * attributeName throws NullPointerException as soon as one instantiation has an attribute.
	 */
	static RichText getAttributeValue(final AttributedElement element, final String attributeName) {
		for (InstantiatedAttribute instantiation : element.getInstantiatedAttributes()) {
			Attribute attribute = instantiation.getInstantiates();
			if ((attribute != null) && attributeName.equals(attribute.getName())) {
				return instantiation.getValue();
			}
		}
		return null;
	}

}
