package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.StaticField;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Static Field</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StaticFieldImpl#getFixedNumberOfItems <em>Fixed Number Of Items</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.StaticFieldImpl#getItemByteSize <em>Item Byte Size</em>}</li>
 * </ul>
 */
public class StaticFieldImpl extends FieldImpl implements StaticField {
	/**
	 * The default value of the '{@link #getFixedNumberOfItems() <em>Fixed Number Of Items</em>}' attribute.
	 * @see #getFixedNumberOfItems()
	 */
	protected static final long FIXED_NUMBER_OF_ITEMS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFixedNumberOfItems() <em>Fixed Number Of Items</em>}' attribute.
	 * @see #getFixedNumberOfItems()
	 */
	protected long fixedNumberOfItems = FIXED_NUMBER_OF_ITEMS_EDEFAULT;

	/**
	 * This is true if the Fixed Number Of Items attribute has been set.
	 */
	protected boolean fixedNumberOfItemsESet;

	/**
	 * The default value of the '{@link #getItemByteSize() <em>Item Byte Size</em>}' attribute.
	 * @see #getItemByteSize()
	 */
	protected static final long ITEM_BYTE_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getItemByteSize() <em>Item Byte Size</em>}' attribute.
	 * @see #getItemByteSize()
	 */
	protected long itemByteSize = ITEM_BYTE_SIZE_EDEFAULT;

	/**
	 * This is true if the Item Byte Size attribute has been set.
	 */
	protected boolean itemByteSizeESet;

	protected StaticFieldImpl() {
		super();
	}

	/**
	 * Feature IDs 13 and 14 used below are this class's positions for Fixed Number Of Items and
	 * Item Byte Size in the class returned here. They must stay in step with that numbering, or
	 * eGet, eSet and notifications will address the wrong feature.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getStaticField();
	}

	public long getFixedNumberOfItems() {
		return fixedNumberOfItems;
	}

	public void setFixedNumberOfItems(long newFixedNumberOfItems) {
		// The old value and the old is-set flag are captured before either is overwritten, so the
		// notification can report both.
		long oldFixedNumberOfItems = fixedNumberOfItems;
		fixedNumberOfItems = newFixedNumberOfItems;
		boolean oldFixedNumberOfItemsESet = fixedNumberOfItemsESet;
		// The flag is raised even when the new value equals the default 0. An explicit 0 therefore
		// stays distinguishable from never set.
		fixedNumberOfItemsESet = true;
		// The last argument is true only when this call turns the feature from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS, oldFixedNumberOfItems, fixedNumberOfItems, !oldFixedNumberOfItemsESet));
	}

	/**
	 * Restores 0 and lowers the flag. The last notification argument tells listeners whether the
	 * feature was set before the call.
	 */
	public void unsetFixedNumberOfItems() {
		long oldFixedNumberOfItems = fixedNumberOfItems;
		boolean oldFixedNumberOfItemsESet = fixedNumberOfItemsESet;
		fixedNumberOfItems = FIXED_NUMBER_OF_ITEMS_EDEFAULT;
		fixedNumberOfItemsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS, oldFixedNumberOfItems, FIXED_NUMBER_OF_ITEMS_EDEFAULT, oldFixedNumberOfItemsESet));
	}

	/**
	 * This reads the flag, not the value. After setFixedNumberOfItems(0) it returns true; after
	 * unsetFixedNumberOfItems() it returns false.
	 */
	public boolean isSetFixedNumberOfItems() {
		return fixedNumberOfItemsESet;
	}

	public long getItemByteSize() {
		return itemByteSize;
	}

	/**
	 * This follows the same pattern as Fixed Number Of Items, using feature ID 14.
	 */
	public void setItemByteSize(long newItemByteSize) {
		long oldItemByteSize = itemByteSize;
		itemByteSize = newItemByteSize;
		boolean oldItemByteSizeESet = itemByteSizeESet;
		itemByteSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE, oldItemByteSize, itemByteSize, !oldItemByteSizeESet));
	}

	public void unsetItemByteSize() {
		long oldItemByteSize = itemByteSize;
		boolean oldItemByteSizeESet = itemByteSizeESet;
		itemByteSize = ITEM_BYTE_SIZE_EDEFAULT;
		itemByteSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE, oldItemByteSize, ITEM_BYTE_SIZE_EDEFAULT, oldItemByteSizeESet));
	}

	public boolean isSetItemByteSize() {
		return itemByteSizeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS:
				return getFixedNumberOfItems();
			case OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE:
				return getItemByteSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS:
				// newValue must be a non-null Long: null fails on unboxing, and any other type
				// fails on the cast.
				setFixedNumberOfItems((Long)newValue);
				return;
			case OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE:
				setItemByteSize((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS:
				unsetFixedNumberOfItems();
				return;
			case OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE:
				unsetItemByteSize();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.STATIC_FIELD__FIXED_NUMBER_OF_ITEMS:
				return isSetFixedNumberOfItems();
			case OdxPackage.STATIC_FIELD__ITEM_BYTE_SIZE:
				return isSetItemByteSize();
		}
		return super.eIsSet(featureID);
	}

} //StaticFieldImpl
