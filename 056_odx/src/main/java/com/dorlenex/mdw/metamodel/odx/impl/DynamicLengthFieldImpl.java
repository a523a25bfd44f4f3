package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.DetermineNumberOfItems;
import com.dorlenex.mdw.metamodel.odx.DynamicLengthField;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Dynamic Length Field</b></em>'.
 * @generated
 */
public class DynamicLengthFieldImpl extends FieldImpl implements DynamicLengthField {
	protected static final long OFFSET_EDEFAULT = 0L;

	protected long offset = OFFSET_EDEFAULT;

	protected boolean offsetESet;

	protected DetermineNumberOfItems determineNumberOfItems;

	protected DynamicLengthFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynamicLengthField();
	}

	public long getOffset() {
		return offset;
	}

	public void setOffset(long newOffset) {
		long oldOffset = offset;
		offset = newOffset;
		boolean oldOffsetESet = offsetESet;
		offsetESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET, oldOffset, offset, !oldOffsetESet));
	}

	public void unsetOffset() {
		long oldOffset = offset;
		boolean oldOffsetESet = offsetESet;
		offset = OFFSET_EDEFAULT;
		offsetESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET, oldOffset, OFFSET_EDEFAULT, oldOffsetESet));
	}

	public boolean isSetOffset() {
		return offsetESet;
	}

	public DetermineNumberOfItems getDetermineNumberOfItems() {
		return determineNumberOfItems;
	}

	public NotificationChain basicSetDetermineNumberOfItems(DetermineNumberOfItems newDetermineNumberOfItems, NotificationChain msgs) {
		DetermineNumberOfItems oldDetermineNumberOfItems = determineNumberOfItems;
		determineNumberOfItems = newDetermineNumberOfItems;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS, oldDetermineNumberOfItems, newDetermineNumberOfItems);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDetermineNumberOfItems(DetermineNumberOfItems newDetermineNumberOfItems) {
		if (newDetermineNumberOfItems != determineNumberOfItems) {
			NotificationChain msgs = null;
			if (determineNumberOfItems != null)
				msgs = ((InternalEObject)determineNumberOfItems).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS, null, msgs);
			if (newDetermineNumberOfItems != null)
				msgs = ((InternalEObject)newDetermineNumberOfItems).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS, null, msgs);
			msgs = basicSetDetermineNumberOfItems(newDetermineNumberOfItems, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS, newDetermineNumberOfItems, newDetermineNumberOfItems));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS:
				return basicSetDetermineNumberOfItems(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET:
				return getOffset();
			case OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS:
				return getDetermineNumberOfItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET:
				setOffset((Long)newValue);
				return;
			case OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS:
				setDetermineNumberOfItems((DetermineNumberOfItems)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET:
				unsetOffset();
				return;
			case OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS:
				setDetermineNumberOfItems((DetermineNumberOfItems)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_LENGTH_FIELD__OFFSET:
				return isSetOffset();
			case OdxPackage.DYNAMIC_LENGTH_FIELD__DETERMINE_NUMBER_OF_ITEMS:
				return determineNumberOfItems != null;
		}
		return super.eIsSet(featureID);
	}

} //DynamicLengthFieldImpl
