/*
 * Implements the EMF model object for an item. An item is contained by a Type through the type's
 * items list, and it owns a field-value list that is created and loaded lazily on first access.
 * The typed value getters and setters can be called with a field name or a standard-field
 * enumerator, and every one of them hands the work to ItemOperations. The reflective eGet, eSet,
 * eUnset and eIsSet methods dispatch on feature IDs to the same accessors, and anything they don't
 * handle falls through to IdentifiedElementImpl. toString builds a display text from the first
 * source that yields one: the label field, the on-demand resource, root id with revision, and
 * finally the inherited text.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.operations.ItemOperations;
import com.dorlenex.mdw.metamodel.integrity.resource.IntegrityOnDemandResource;
import com.dorlenex.mdw.metamodel.integrity.util.IntegrityUtils;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.Collection;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Item</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ItemImpl#getType <em>Type</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.ItemImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class ItemImpl extends IdentifiedElementImpl implements Item {

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 */
	protected MDWEList<FieldValue> values;

	protected ItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.ITEM;
	}

	@Override
    public Type getType() {
		// The container only counts as the type when the containment feature is ITEM__TYPE. An
		// item held by any other container feature therefore reports null here rather than a
		// wrongly cast object.
		if (eContainerFeatureID() != IntegrityPackage.ITEM__TYPE) return null;
		return (Type)eInternalContainer();
	}

	/**
	 * Only records the container and feature ID, adding to the notification chain. It never
	 * touches the Type's items list, so callers must have already done the inverse side, as
	 * setType and eInverseAdd do.
	 */
	public NotificationChain basicSetType(Type newType, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newType, IntegrityPackage.ITEM__TYPE, msgs);
		return msgs;
	}

	@Override
    public void setType(Type newType) {
		// A real change happens when the new type differs from the current container, or when it
		// is the same object but currently holds this item under a different feature. Otherwise
		// only a touch notification with equal old and new values is sent.
		if (newType != eInternalContainer() || (eContainerFeatureID() != IntegrityPackage.ITEM__TYPE && newType != null)) {
			// Rejects a type that is contained, directly or through its ancestors, by this item,
			// because setting it would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newType))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaching from the old container first removes this item from the old type's items
			// list before it joins the new one, so it is never listed under two types at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newType != null)
				msgs = ((InternalEObject)newType).eInverseAdd(this, IntegrityPackage.TYPE__ITEMS, Type.class, msgs);
			msgs = basicSetType(newType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.ITEM__TYPE, newType, newType));
	}

	@Override
	public MDWEList<FieldValue> getValues() {
		// The list is assigned before load is called, so a getValues call reached during loading
		// sees the new list instead of creating a second one. The list is built with ITEM__VALUES
		// as its containment feature, so added field values take this item as their container.
		if (values == null) {
			values = (MDWEList<FieldValue>) new MDWEObjectContainmentEList<FieldValue>(FieldValue.class, this, IntegrityPackage.ITEM__VALUES);
			load(IntegrityPackage.Literals.ITEM__VALUES);
		}
		return values;
	}

	@Override
	public FieldValue getValue(String fieldName) {
		// This overload and all the others down to setValueElement(Enumerator, Element) only
		// forward to ItemOperations with this item as the first argument. Overloads taking a
		// String select the field by name; overloads taking an Enumerator select a standard field.
		return ItemOperations.getValue(this, fieldName);
	}

	@Override
	public boolean getValueBoolean(String fieldName) {
		return ItemOperations.getValueBoolean(this, fieldName);
	}

	@Override
	public Date getValueDate(String fieldName) {
		return ItemOperations.getValueDate(this, fieldName);
	}

	@Override
	public double getValueDouble(String fieldName) {
		return ItemOperations.getValueDouble(this, fieldName);
	}

	@Override
	public Element getValueElement(String fieldName) {
		return ItemOperations.getValueElement(this, fieldName);
	}

	@Override
	public MDWEList<Element> getValueElementList(String fieldName, boolean createOnDemand) {
		// The createOnDemand flag is forwarded unchanged, as in the other list accessors.
		return ItemOperations.getValueElementList(this, fieldName, createOnDemand);
	}

	@Override
	public MDWEList<Element> getValueChildList(String fieldName, boolean createOnDemand) {
		return ItemOperations.getValueChildList(this, fieldName, createOnDemand);
	}

	@Override
	public float getValueFloat(String fieldName) {
		return ItemOperations.getValueFloat(this, fieldName);
	}

	@Override
	public int getValueInt(String fieldName) {
		return ItemOperations.getValueInt(this, fieldName);
	}

	@Override
	public MDWEList<Object> getValueList(String fieldName, boolean createOnDemand) {
		return ItemOperations.getValueList(this, fieldName, createOnDemand);
	}

	@Override
	public long getValueLong(String fieldName) {
		return ItemOperations.getValueLong(this, fieldName);
	}

	@Override
	public String getValueString(String fieldName) {
		return ItemOperations.getValueString(this, fieldName);
	}

	@Override
	public RichText getValueRichText(String fieldName) {
		return ItemOperations.getValueRichText(this, fieldName);
	}

	@Override
	public void setValueBoolean(String fieldName, boolean value) {
		ItemOperations.setValueBoolean(this, fieldName, value);
	}

	@Override
	public void setValueDate(String fieldName, Date value) {
		ItemOperations.setValueDate(this, fieldName, value);
	}

	@Override
	public void setValueDouble(String fieldName, double value) {
		ItemOperations.setValueDouble(this, fieldName, value);
	}

	@Override
	public void setValueFloat(String fieldName, float value) {
		ItemOperations.setValueFloat(this, fieldName, value);
	}

	@Override
	public void setValueInt(String fieldName, int value) {
		ItemOperations.setValueInt(this, fieldName, value);
	}

	@Override
	public void setValueLong(String fieldName, long value) {
		ItemOperations.setValueLong(this, fieldName, value);
	}

	@Override
	public void setValueString(String fieldName, String value) {
		ItemOperations.setValueString(this, fieldName, value);
	}

	@Override
	public void setValueRichText(String fieldName, RichText value) {
		ItemOperations.setValueRichText(this, fieldName, value);
	}

	@Override
	public void setValueElement(String fieldName, Element value) {
		ItemOperations.setValueElement(this, fieldName, value);
	}

	@Override
	public FieldValue getValue(Enumerator standardField) {
		return ItemOperations.getValue(this, standardField);
	}

	@Override
	public boolean getValueBoolean(Enumerator standardField) {
		return ItemOperations.getValueBoolean(this, standardField);
	}

	@Override
	public Date getValueDate(Enumerator standardField) {
		return ItemOperations.getValueDate(this, standardField);
	}

	@Override
	public double getValueDouble(Enumerator standardField) {
		return ItemOperations.getValueDouble(this, standardField);
	}

	@Override
	public Element getValueElement(Enumerator standardField) {
		return ItemOperations.getValueElement(this, standardField);
	}

	@Override
	public MDWEList<Element> getValueElementList(Enumerator standardField, boolean createOnDemand) {
		return ItemOperations.getValueElementList(this, standardField, createOnDemand);
	}

	@Override
	public MDWEList<Element> getValueChildList(Enumerator standardField, boolean createOnDemand) {
		return ItemOperations.getValueChildList(this, standardField, createOnDemand);
	}

	@Override
	public float getValueFloat(Enumerator standardField) {
		return ItemOperations.getValueFloat(this, standardField);
	}

	@Override
	public int getValueInt(Enumerator standardField) {
		return ItemOperations.getValueInt(this, standardField);
	}

	@Override
	public MDWEList<Object> getValueList(Enumerator standardField, boolean createOnDemand) {
		return ItemOperations.getValueList(this, standardField, createOnDemand);
	}

	@Override
	public long getValueLong(Enumerator standardField) {
		return ItemOperations.getValueLong(this, standardField);
	}

	@Override
	public String getValueString(Enumerator standardField) {
		return ItemOperations.getValueString(this, standardField);
	}

	@Override
	public RichText getValueRichText(Enumerator standardField) {
		return ItemOperations.getValueRichText(this, standardField);
	}

	@Override
	public void setValueBoolean(Enumerator standardField, boolean value) {
		ItemOperations.setValueBoolean(this, standardField, value);
	}

	@Override
	public void setValueDate(Enumerator standardField, Date value) {
		ItemOperations.setValueDate(this, standardField, value);
	}

	@Override
	public void setValueDouble(Enumerator standardField, double value) {
		ItemOperations.setValueDouble(this, standardField, value);
	}

	@Override
	public void setValueFloat(Enumerator standardField, float value) {
		ItemOperations.setValueFloat(this, standardField, value);
	}

	@Override
	public void setValueInt(Enumerator standardField, int value) {
		ItemOperations.setValueInt(this, standardField, value);
	}

	@Override
	public void setValueLong(Enumerator standardField, long value) {
		ItemOperations.setValueLong(this, standardField, value);
	}

	@Override
	public void setValueString(Enumerator standardField, String value) {
		ItemOperations.setValueString(this, standardField, value);
	}

	@Override
	public void setValueRichText(Enumerator standardField, RichText value) {
		ItemOperations.setValueRichText(this, standardField, value);
	}

	@Override
	public void setValueElement(Enumerator standardField, Element value) {
		ItemOperations.setValueElement(this, standardField, value);
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				// Called when a Type adds this item to its items list. Any previous container is
				// detached first, then the type is recorded through basicSetType without a further
				// inverse call.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetType((Type)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				// Only clears the container reference; the type has already removed the item from
				// its own list.
				return basicSetType(null, msgs);
			case IntegrityPackage.ITEM__VALUES:
				// basicRemove takes the field value out of the list without another inverse
				// callback, which avoids endless mutual removal.
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case IntegrityPackage.ITEM__TYPE:
				// Removal from the container goes through the Type, so its items list drops this
				// item and stays consistent with the cleared container.
				return eInternalContainer().eInverseRemove(this, IntegrityPackage.TYPE__ITEMS, Type.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				return getType();
			case IntegrityPackage.ITEM__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				setType((Type)newValue);
				return;
			case IntegrityPackage.ITEM__VALUES:
				// Replaces the whole content: clear, then addAll of the given collection. A value
				// that is not a collection of field values fails with a ClassCastException, and
				// getValues may trigger loading before the clear.
				getValues().clear();
				getValues().addAll((Collection<? extends FieldValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				// Unsetting the type detaches the item from its current type, ending with no
				// container.
				setType((Type)null);
				return;
			case IntegrityPackage.ITEM__VALUES:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.ITEM__TYPE:
				return getType() != null;
			case IntegrityPackage.ITEM__VALUES:
				// Reads the field directly instead of calling getValues, so this check never
				// creates or loads the list; an uncreated or empty list counts as not set.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
			case IntegrityPackage.ITEM__VALUES:
				// True as soon as the list has been created, even if it is empty. This differs
				// from eIsSet, which also requires content.
				return values != null;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public void eUninitialize(int featureID) {
		switch (featureID) {
			case IntegrityPackage.ITEM__VALUES:
				// Drops the cached list, so the next getValues call builds a new list and loads it
				// again.
				values = null;
				return;
		}
		super.eUninitialize(featureID);
	}

	@Override
	public String toString() {
		// already loaded: use the label field value
		if (eIsInitialized(IntegrityPackage.ITEM__VALUES)) {
			for (FieldValue value : getValues()) {
				Field field = value.getField();
				if ((field != null) && IntegrityUtils.isLabelField(this, field)) {
					return value.getValueString();
				}
			}
		}

		// not loaded, ask the on demand resource if defined
		Resource resource = eResource();
		// Only an IntegrityOnDemandResource can supply text for an item whose values are not
		// loaded. A null or empty answer falls through to the next rule.
		if (resource instanceof IntegrityOnDemandResource) {
			String text = ((IntegrityOnDemandResource) resource).getText(this);
			if ((text != null) && (text.length() != 0)) {
				return text;
			}
		}

		// fall back to root_id + revision for versioned items
		if (eIsInitialized(IntegrityPackage.ITEM__VALUES) && isVersionedItem()) {
			StringBuilder sb = new StringBuilder();
			sb.append(getValueInt(StandardField.ROOT_ID));
			sb.append("-");
			sb.append(getValueString(StandardField.REVISION));
			return sb.toString();
		}
		return super.toString();
	}

	@Override
	public boolean isVersionedItem() {
		// Both major and minor version IDs must be zero or negative for the item to count as
		// unversioned; one positive ID is enough to go on to the root check. For example, major 1,
		// root id 10 and id 12 gives true, while root id 10 and id 10 gives false.
		if ((getValueInt(StandardField.MAJOR_VERSION_ID) <= 0) && (getValueInt(StandardField.MINOR_VERSION_ID) <= 0)) {
			// major/minor IDs are not set -> the item does not support versioning
			return false;
		} else {
			// root_id is same as ID -> this item is the root one
			return getValueInt(StandardField.ROOT_ID) != getId();
		}
	}
} // ItemImpl
