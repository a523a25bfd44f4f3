/*
 * Adds two long bounds, a maximum and a minimum number of items, to the field behaviour inherited
 * from FieldImpl. Each bound has typed accessors, change notifications and EMF reflective access
 * by feature id. A long cannot be null, so each bound keeps its own ESet flag. This lets an
 * explicitly assigned 0 be told apart from the untouched default of 0. The two bounds are stored,
 * flagged and cleared independently of each other.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.EndOfPduField;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class EndOfPduFieldImpl extends FieldImpl implements EndOfPduField {
	/**
	 * The default value of the '{@link #getMaxNumberOfItems() <em>Max Number Of Items</em>}' attribute.
	 *
	 * @see #getMaxNumberOfItems()
	 * @ordered
	 */
	protected static final long MAX_NUMBER_OF_ITEMS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxNumberOfItems() <em>Max Number Of Items</em>}' attribute.
	 *
	 * @see #getMaxNumberOfItems()
	 * @ordered
	 */
	protected long maxNumberOfItems = MAX_NUMBER_OF_ITEMS_EDEFAULT;

	/**
	 * This is true if the Max Number Of Items attribute has been set.
	 * @ordered
	 */
	protected boolean maxNumberOfItemsESet;

	/**
	 * The default value of the '{@link #getMinNumberOfItems() <em>Min Number Of Items</em>}' attribute.
	 *
	 * @see #getMinNumberOfItems()
	 * @ordered
	 */
	protected static final long MIN_NUMBER_OF_ITEMS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMinNumberOfItems() <em>Min Number Of Items</em>}' attribute.
	 *
	 * @see #getMinNumberOfItems()
	 * @ordered
	 */
	protected long minNumberOfItems = MIN_NUMBER_OF_ITEMS_EDEFAULT;

	/**
	 * This is true if the Min Number Of Items attribute has been set.
	 * @ordered
	 */
	protected boolean minNumberOfItemsESet;

	protected EndOfPduFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getEndOfPduField();
	}

	public long getMaxNumberOfItems() {
		return maxNumberOfItems;
	}

	/**
	 * Any long is accepted and the set flag becomes true. For example, setMaxNumberOfItems(0) on a
	 * fresh object leaves the value at 0 but makes isSetMaxNumberOfItems() true. The last
	 * notification argument is true only when this call turns the flag on.
	 */
	public void setMaxNumberOfItems(long newMaxNumberOfItems) {
		long oldMaxNumberOfItems = maxNumberOfItems;
		maxNumberOfItems = newMaxNumberOfItems;
		boolean oldMaxNumberOfItemsESet = maxNumberOfItemsESet;
		maxNumberOfItemsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS, oldMaxNumberOfItems, maxNumberOfItems, !oldMaxNumberOfItemsESet));
	}

	/**
	 * Writes MAX_NUMBER_OF_ITEMS_EDEFAULT back and clears the flag. The UNSET notification carries
	 * the previous set state, so it is false when the bound was not set before this call.
	 */
	public void unsetMaxNumberOfItems() {
		long oldMaxNumberOfItems = maxNumberOfItems;
		boolean oldMaxNumberOfItemsESet = maxNumberOfItemsESet;
		maxNumberOfItems = MAX_NUMBER_OF_ITEMS_EDEFAULT;
		maxNumberOfItemsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS, oldMaxNumberOfItems, MAX_NUMBER_OF_ITEMS_EDEFAULT, oldMaxNumberOfItemsESet));
	}

	public boolean isSetMaxNumberOfItems() {
		return maxNumberOfItemsESet;
	}

	public long getMinNumberOfItems() {
		return minNumberOfItems;
	}

	/**
	 * Same rules as setMaxNumberOfItems, applied to the minimum; neither setter reads the other
	 * bound's value.
	 */
	public void setMinNumberOfItems(long newMinNumberOfItems) {
		long oldMinNumberOfItems = minNumberOfItems;
		minNumberOfItems = newMinNumberOfItems;
		boolean oldMinNumberOfItemsESet = minNumberOfItemsESet;
		minNumberOfItemsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS, oldMinNumberOfItems, minNumberOfItems, !oldMinNumberOfItemsESet));
	}

	/**
	 * Mirrors unsetMaxNumberOfItems for the minimum bound, restoring MIN_NUMBER_OF_ITEMS_EDEFAULT
	 * and clearing its flag.
	 */
	public void unsetMinNumberOfItems() {
		long oldMinNumberOfItems = minNumberOfItems;
		boolean oldMinNumberOfItemsESet = minNumberOfItemsESet;
		minNumberOfItems = MIN_NUMBER_OF_ITEMS_EDEFAULT;
		minNumberOfItemsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS, oldMinNumberOfItems, MIN_NUMBER_OF_ITEMS_EDEFAULT, oldMinNumberOfItemsESet));
	}

	public boolean isSetMinNumberOfItems() {
		return minNumberOfItemsESet;
	}

	/**
	 * The long results of the getters are autoboxed to Long when returned here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS:
				return getMaxNumberOfItems();
			case OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS:
				return getMinNumberOfItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to Long and unboxed for the typed setter. A null value therefore throws
	 * NullPointerException, and a non-Long such as an Integer throws ClassCastException; clearing
	 * a bound reflectively goes through eUnset instead.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS:
				setMaxNumberOfItems((Long)newValue);
				return;
			case OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS:
				setMinNumberOfItems((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Delegates to the unset methods, so both the value and its flag return to their initial state
	 * and an UNSET notification is sent.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS:
				unsetMaxNumberOfItems();
				return;
			case OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS:
				unsetMinNumberOfItems();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the flags rather than comparing with the defaults, so an explicitly assigned 0 reads
	 * as set even though it equals the default.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.END_OF_PDU_FIELD__MAX_NUMBER_OF_ITEMS:
				return isSetMaxNumberOfItems();
			case OdxPackage.END_OF_PDU_FIELD__MIN_NUMBER_OF_ITEMS:
				return isSetMinNumberOfItems();
		}
		return super.eIsSet(featureID);
	}

} //EndOfPduFieldImpl
