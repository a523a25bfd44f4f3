/*
 * Extends a positionable parameter with a constant coded value string and one DiagCodedType child
 * object. The child is changed by detaching the old one, attaching the new one, assigning the
 * field and then dispatching all notifications together. eInverseRemove clears the field when the
 * child detaches from its side. The reflective eGet, eSet, eUnset and eIsSet route this class's
 * two feature ids to the typed methods and pass every other id to PositionableParamImpl.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CodedConst;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CodedConstImpl extends PositionableParamImpl implements
		CodedConst {
	/**
	 * eIsSet compares against this empty string, so an empty coded value reads as unset and a null
	 * one as set.
	 */
	protected static final String CODED_VALUE_EDEFAULT = "";

	protected String codedValue = CODED_VALUE_EDEFAULT;

	protected DiagCodedType diagCodedType;

	protected CodedConstImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCodedConst();
	}

	public String getCodedValue() {
		return codedValue;
	}

	public void setCodedValue(String newCodedValue) {
		String oldCodedValue = codedValue;
		codedValue = newCodedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CODED_CONST__CODED_VALUE, oldCodedValue,
					codedValue));
	}

	public DiagCodedType getDiagCodedType() {
		return diagCodedType;
	}

	/**
	 * Assigns the field without calling the child. The notification starts the chain when msgs is
	 * null and is otherwise appended; the caller dispatches the returned chain.
	 */
	public NotificationChain basicSetDiagCodedType(
			DiagCodedType newDiagCodedType, NotificationChain msgs) {
		DiagCodedType oldDiagCodedType = diagCodedType;
		diagCodedType = newDiagCodedType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, OdxPackage.CODED_CONST__DIAG_CODED_TYPE,
					oldDiagCodedType, newDiagCodedType);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the instance already held only sends a SET notification with equal old and new
	 * values. Otherwise the old child is detached and the new one attached under the negative id
	 * EOPPOSITE_FEATURE_BASE minus the feature id, and the collected notifications are dispatched
	 * once.
	 */
	public void setDiagCodedType(DiagCodedType newDiagCodedType) {
		if (newDiagCodedType != diagCodedType) {
			NotificationChain msgs = null;
			if (diagCodedType != null)
				msgs = ((InternalEObject) diagCodedType)
						.eInverseRemove(this,
								EOPPOSITE_FEATURE_BASE
										- OdxPackage.CODED_CONST__DIAG_CODED_TYPE,
								null, msgs);
			if (newDiagCodedType != null)
				msgs = ((InternalEObject) newDiagCodedType).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- OdxPackage.CODED_CONST__DIAG_CODED_TYPE,
						null, msgs);
			msgs = basicSetDiagCodedType(newDiagCodedType, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					OdxPackage.CODED_CONST__DIAG_CODED_TYPE, newDiagCodedType,
					newDiagCodedType));
	}

	/**
	 * When the DiagCodedType child detaches itself, the field is cleared through the basic setter
	 * so no call goes back to the child; other ids go to PositionableParamImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.CODED_CONST__DIAG_CODED_TYPE:
			return basicSetDiagCodedType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.CODED_CONST__CODED_VALUE:
			return getCodedValue();
		case OdxPackage.CODED_CONST__DIAG_CODED_TYPE:
			return getDiagCodedType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.CODED_CONST__CODED_VALUE:
			setCodedValue((String) newValue);
			return;
		case OdxPackage.CODED_CONST__DIAG_CODED_TYPE:
			setDiagCodedType((DiagCodedType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the coded type calls setDiagCodedType(null), which detaches the current child; the
	 * coded value returns to "".
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.CODED_CONST__CODED_VALUE:
			setCodedValue(CODED_VALUE_EDEFAULT);
			return;
		case OdxPackage.CODED_CONST__DIAG_CODED_TYPE:
			setDiagCodedType((DiagCodedType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The coded type counts as set whenever a child is attached; the coded value whenever it
	 * differs from "".
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.CODED_CONST__CODED_VALUE:
			return CODED_VALUE_EDEFAULT == null ? codedValue != null
					: !CODED_VALUE_EDEFAULT.equals(codedValue);
		case OdxPackage.CODED_CONST__DIAG_CODED_TYPE:
			return diagCodedType != null;
		}
		return super.eIsSet(featureID);
	}

}
