/*
 * Extends a config item with a physical default value string, a list of item values created on
 * first use, and two separately held Audience children for write and read. Each single child
 * follows one pattern: setX detaches the old child, attaches the new one, stores it with basicSetX
 * and dispatches the gathered notifications once. eInverseRemove is the reverse path, clearing a
 * field or removing a list entry when a child leaves this object. The reflective methods dispatch
 * on feature ids, and eIsSet reads the fields directly so that a query never creates the list.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.ItemValue;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.OptionItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Option Item</b></em>'.
 */
public class OptionItemImpl extends ConfigItemImpl implements OptionItem {
	/**
	 * The default value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}' attribute.
	 */
	protected static final String PHYSICAL_DEFAULT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPhysicalDefaultValue() <em>Physical Default Value</em>}' attribute.
	 */
	protected String physicalDefaultValue = PHYSICAL_DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getItemValues() <em>Item Values</em>}' containment reference list.
	 */
	protected MDWEList<ItemValue> itemValues;

	/**
	 * The cached value of the '{@link #getWriteAudience() <em>Write Audience</em>}' containment reference.
	 */
	protected Audience writeAudience;

	/**
	 * The cached value of the '{@link #getReadAudience() <em>Read Audience</em>}' containment reference.
	 */
	protected Audience readAudience;

	/**
	 * Constructor.
	 */
	protected OptionItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getOptionItem();
	}

	public String getPhysicalDefaultValue() {
		return physicalDefaultValue;
	}

	public void setPhysicalDefaultValue(String newPhysicalDefaultValue) {
		String oldPhysicalDefaultValue = physicalDefaultValue;
		// Stored as given, null included. eIsSet then reports null as set, because it differs from
		// the empty default.
		physicalDefaultValue = newPhysicalDefaultValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.OPTION_ITEM__PHYSICAL_DEFAULT_VALUE, oldPhysicalDefaultValue, physicalDefaultValue));
		}
	}

	@SuppressWarnings("unchecked")
	public MDWEList<ItemValue> getItemValues() {
		// Created lazily with this object as owner and the item-values feature id, which ties
		// later entries to that feature. Every later call returns the same instance.
		if (itemValues == null) {
			itemValues = (MDWEList) new MDWEObjectContainmentEList(ItemValue.class, this, OdxPackage.OPTION_ITEM__ITEM_VALUES);
		}
		return itemValues;
	}

	public Audience getWriteAudience() {
		return writeAudience;
	}

	/**
	 * Swaps the field and adds a SET notification to msgs, or makes the notification the chain
	 * when msgs is null. It leaves the child's container link alone.
	 */
	public NotificationChain basicSetWriteAudience(Audience newWriteAudience, NotificationChain msgs) {
		Audience oldWriteAudience = writeAudience;
		writeAudience = newWriteAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.OPTION_ITEM__WRITE_AUDIENCE, oldWriteAudience, newWriteAudience);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setWriteAudience(Audience newWriteAudience) {
		// Compared by identity. Setting the current audience again changes nothing and only sends
		// a SET notification with equal old and new values.
		if (newWriteAudience != writeAudience) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. Every step adds to one
			// chain, which is dispatched once at the end.
			if (writeAudience != null) msgs = ((InternalEObject) writeAudience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.OPTION_ITEM__WRITE_AUDIENCE, null, msgs);
			if (newWriteAudience != null) msgs = ((InternalEObject) newWriteAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.OPTION_ITEM__WRITE_AUDIENCE, null, msgs);
			msgs = basicSetWriteAudience(newWriteAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.OPTION_ITEM__WRITE_AUDIENCE, newWriteAudience, newWriteAudience));
	}

	public Audience getReadAudience() {
		return readAudience;
	}

	public NotificationChain basicSetReadAudience(Audience newReadAudience, NotificationChain msgs) {
		Audience oldReadAudience = readAudience;
		readAudience = newReadAudience;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.OPTION_ITEM__READ_AUDIENCE, oldReadAudience, newReadAudience);
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	public void setReadAudience(Audience newReadAudience) {
		// Mirrors setWriteAudience on the read-audience field. The two fields are handled
		// independently, so changing one leaves the other as it was.
		if (newReadAudience != readAudience) {
			NotificationChain msgs = null;
			if (readAudience != null) msgs = ((InternalEObject) readAudience).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.OPTION_ITEM__READ_AUDIENCE, null, msgs);
			if (newReadAudience != null) msgs = ((InternalEObject) newReadAudience).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.OPTION_ITEM__READ_AUDIENCE, null, msgs);
			msgs = basicSetReadAudience(newReadAudience, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.OPTION_ITEM__READ_AUDIENCE, newReadAudience, newReadAudience));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.OPTION_ITEM__ITEM_VALUES:
				// basicRemove drops the entry without calling back into the child, which is
				// already leaving.
				return ((InternalEList<?>) getItemValues()).basicRemove(otherEnd, msgs);
			case OdxPackage.OPTION_ITEM__WRITE_AUDIENCE:
				return basicSetWriteAudience(null, msgs);
			case OdxPackage.OPTION_ITEM__READ_AUDIENCE:
				return basicSetReadAudience(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.OPTION_ITEM__PHYSICAL_DEFAULT_VALUE:
				return getPhysicalDefaultValue();
			case OdxPackage.OPTION_ITEM__ITEM_VALUES:
				return getItemValues();
			case OdxPackage.OPTION_ITEM__WRITE_AUDIENCE:
				return getWriteAudience();
			case OdxPackage.OPTION_ITEM__READ_AUDIENCE:
				return getReadAudience();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.OPTION_ITEM__PHYSICAL_DEFAULT_VALUE:
				setPhysicalDefaultValue((String) newValue);
				return;
			case OdxPackage.OPTION_ITEM__ITEM_VALUES:
				// Replaces the whole content by clearing first and then adding all entries. The
				// new value must be a Collection of ItemValue, and the old entries are removed
				// from the list.
				getItemValues().clear();
				getItemValues().addAll((Collection<? extends ItemValue>) newValue);
				return;
			case OdxPackage.OPTION_ITEM__WRITE_AUDIENCE:
				setWriteAudience((Audience) newValue);
				return;
			case OdxPackage.OPTION_ITEM__READ_AUDIENCE:
				setReadAudience((Audience) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.OPTION_ITEM__PHYSICAL_DEFAULT_VALUE:
				setPhysicalDefaultValue(PHYSICAL_DEFAULT_VALUE_EDEFAULT);
				return;
			case OdxPackage.OPTION_ITEM__ITEM_VALUES:
				// Unset empties the list rather than discarding it, so getItemValues keeps
				// returning the same instance.
				getItemValues().clear();
				return;
			case OdxPackage.OPTION_ITEM__WRITE_AUDIENCE:
				setWriteAudience((Audience) null);
				return;
			case OdxPackage.OPTION_ITEM__READ_AUDIENCE:
				setReadAudience((Audience) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.OPTION_ITEM__PHYSICAL_DEFAULT_VALUE:
				return PHYSICAL_DEFAULT_VALUE_EDEFAULT == null ? physicalDefaultValue != null : !PHYSICAL_DEFAULT_VALUE_EDEFAULT.equals(physicalDefaultValue);
			case OdxPackage.OPTION_ITEM__ITEM_VALUES:
				// A list that was never created, or is empty, counts as unset. Reading the field
				// instead of calling the getter avoids creating the list.
				return itemValues != null && !itemValues.isEmpty();
			case OdxPackage.OPTION_ITEM__WRITE_AUDIENCE:
				return writeAudience != null;
			case OdxPackage.OPTION_ITEM__READ_AUDIENCE:
				return readAudience != null;
		}
		return super.eIsSet(featureID);
	}
}
