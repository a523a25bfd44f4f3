/*
 * Holds the isEditable flag of an access-controlled model element and exposes it two ways: through
 * a typed getter and setter, and through the reflective eGet, eSet, eUnset and eIsSet switches
 * keyed by feature ID. Each reflective method handles only the isEditable ID by routing to the
 * typed accessors. Every other ID is passed to IdentifiableImpl, so subclasses add their own
 * features by the same chaining. The class is abstract, so only concrete subclasses are ever
 * instantiated.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AccessControlledElement;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AccessControlledElement</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.AccessControlledElementImpl#isEditable <em>isEditable</em>}</li>
 * </ul>
 */
public abstract class AccessControlledElementImpl extends IdentifiableImpl implements AccessControlledElement {
	/**
	 * The default value of the '{@link #isEditable() <em>isEditable</em>}' attribute.
	 *
	 * @see #isEditable()
	 */
	protected static final boolean IS_EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEditable() <em>isEditable</em>}' attribute.
	 *
	 * @see #isEditable()
	 */
	protected boolean isEditable = IS_EDITABLE_EDEFAULT;

	protected AccessControlledElementImpl() {
		super();
	}

	/**
	 * Binds instances to the ACCESS_CONTROLLED_ELEMENT metaclass; each concrete subclass overrides
	 * this with its own literal.
	 */
	@Override
	protected EClass eStaticClass() {
		return ReqifPackage.Literals.ACCESS_CONTROLLED_ELEMENT;
	}

	public boolean isEditable() {
		return isEditable;
	}

	/**
	 * No equality check precedes the notification, so listeners get a SET event even when the new
	 * value equals the old one.
	 */
	public void setIsEditable(boolean newIsEditable) {
		boolean oldIsEditable = isEditable;
		isEditable = newIsEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE, oldIsEditable, isEditable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE:
				return isEditable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE:
				// newValue must be a non-null Boolean because it is unboxed into the primitive
				// parameter of setIsEditable.
				setIsEditable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE:
				setIsEditable(IS_EDITABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE:
				// With a primitive flag and a default of false, the feature counts as set only
				// while it holds true, and eUnset brings it back to false.
				return isEditable != IS_EDITABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

} //AccessControlledElementImpl
