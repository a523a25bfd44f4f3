package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.CodedValues;
import com.dorlenex.mdw.metamodel.odx.DiagCodedType;
import com.dorlenex.mdw.metamodel.odx.NrcConst;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Nrc Const</b></em>'.
 * @generated
 */
public class NrcConstImpl extends PositionableParamImpl implements NrcConst {
	protected CodedValues codedValues;

	protected DiagCodedType diagCodedType;

	protected NrcConstImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNrcConst();
	}

	public CodedValues getCodedValues() {
		return codedValues;
	}

	public NotificationChain basicSetCodedValues(CodedValues newCodedValues, NotificationChain msgs) {
		CodedValues oldCodedValues = codedValues;
		codedValues = newCodedValues;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NRC_CONST__CODED_VALUES, oldCodedValues, newCodedValues);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCodedValues(CodedValues newCodedValues) {
		if (newCodedValues != codedValues) {
			NotificationChain msgs = null;
			if (codedValues != null)
				msgs = ((InternalEObject)codedValues).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NRC_CONST__CODED_VALUES, null, msgs);
			if (newCodedValues != null)
				msgs = ((InternalEObject)newCodedValues).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NRC_CONST__CODED_VALUES, null, msgs);
			msgs = basicSetCodedValues(newCodedValues, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NRC_CONST__CODED_VALUES, newCodedValues, newCodedValues));
	}

	public DiagCodedType getDiagCodedType() {
		return diagCodedType;
	}

	public NotificationChain basicSetDiagCodedType(DiagCodedType newDiagCodedType, NotificationChain msgs) {
		DiagCodedType oldDiagCodedType = diagCodedType;
		diagCodedType = newDiagCodedType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NRC_CONST__DIAG_CODED_TYPE, oldDiagCodedType, newDiagCodedType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagCodedType(DiagCodedType newDiagCodedType) {
		if (newDiagCodedType != diagCodedType) {
			NotificationChain msgs = null;
			if (diagCodedType != null)
				msgs = ((InternalEObject)diagCodedType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NRC_CONST__DIAG_CODED_TYPE, null, msgs);
			if (newDiagCodedType != null)
				msgs = ((InternalEObject)newDiagCodedType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NRC_CONST__DIAG_CODED_TYPE, null, msgs);
			msgs = basicSetDiagCodedType(newDiagCodedType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NRC_CONST__DIAG_CODED_TYPE, newDiagCodedType, newDiagCodedType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NRC_CONST__CODED_VALUES:
				return basicSetCodedValues(null, msgs);
			case OdxPackage.NRC_CONST__DIAG_CODED_TYPE:
				return basicSetDiagCodedType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NRC_CONST__CODED_VALUES:
				return getCodedValues();
			case OdxPackage.NRC_CONST__DIAG_CODED_TYPE:
				return getDiagCodedType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NRC_CONST__CODED_VALUES:
				setCodedValues((CodedValues)newValue);
				return;
			case OdxPackage.NRC_CONST__DIAG_CODED_TYPE:
				setDiagCodedType((DiagCodedType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NRC_CONST__CODED_VALUES:
				setCodedValues((CodedValues)null);
				return;
			case OdxPackage.NRC_CONST__DIAG_CODED_TYPE:
				setDiagCodedType((DiagCodedType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NRC_CONST__CODED_VALUES:
				return codedValues != null;
			case OdxPackage.NRC_CONST__DIAG_CODED_TYPE:
				return diagCodedType != null;
		}
		return super.eIsSet(featureID);
	}

} //NrcConstImpl
