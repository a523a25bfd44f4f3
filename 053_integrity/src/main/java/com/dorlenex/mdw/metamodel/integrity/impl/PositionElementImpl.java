package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.PositionElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Position Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.PositionElementImpl#getPosition <em>Position</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class PositionElementImpl extends NamedElementImpl implements PositionElement {
	/**
   * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPosition()
   */
	protected static final int POSITION_EDEFAULT = 0;

	/**
   * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPosition()
   */
	protected int position = POSITION_EDEFAULT;

	protected PositionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IntegrityPackage.Literals.POSITION_ELEMENT;
	}

	@Override
    public int getPosition() {
		return position;
	}

	@Override
    public void setPosition(int newPosition) {
		int oldPosition = position;
		// Any int is accepted, negatives included. Listeners get a SET notification even when the
		// value does not change.
		position = newPosition;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IntegrityPackage.POSITION_ELEMENT__POSITION, oldPosition, position));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IntegrityPackage.POSITION_ELEMENT__POSITION:
				return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IntegrityPackage.POSITION_ELEMENT__POSITION:
				// The value is unboxed from Integer, so a null newValue throws
				// NullPointerException.
				setPosition((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override

	public void eUnset(int featureID) {
		switch (featureID) {
			case IntegrityPackage.POSITION_ELEMENT__POSITION:
				// Resets to 0, which cannot be told apart from a position that was never set.
				setPosition(POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IntegrityPackage.POSITION_ELEMENT__POSITION:
				// Any non-zero position counts as set, negative ones included; 0 always reads as
				// unset.
				return position != POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //PositionElementImpl
