package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.DynamicEndmarkerField;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Dynamic Endmarker Field</b></em>'.
 * @generated
 */
public class DynamicEndmarkerFieldImpl extends FieldImpl implements DynamicEndmarkerField {
	protected ODXLink dataObjectPropRef;

	protected DynamicEndmarkerFieldImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynamicEndmarkerField();
	}

	public ODXLink getDataObjectPropRef() {
		return dataObjectPropRef;
	}

	public NotificationChain basicSetDataObjectPropRef(ODXLink newDataObjectPropRef, NotificationChain msgs) {
		ODXLink oldDataObjectPropRef = dataObjectPropRef;
		dataObjectPropRef = newDataObjectPropRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF, oldDataObjectPropRef, newDataObjectPropRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataObjectPropRef(ODXLink newDataObjectPropRef) {
		if (newDataObjectPropRef != dataObjectPropRef) {
			NotificationChain msgs = null;
			if (dataObjectPropRef != null)
				msgs = ((InternalEObject)dataObjectPropRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF, null, msgs);
			if (newDataObjectPropRef != null)
				msgs = ((InternalEObject)newDataObjectPropRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF, null, msgs);
			msgs = basicSetDataObjectPropRef(newDataObjectPropRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF, newDataObjectPropRef, newDataObjectPropRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF:
				return basicSetDataObjectPropRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF:
				return getDataObjectPropRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF:
				setDataObjectPropRef((ODXLink)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DYNAMIC_ENDMARKER_FIELD__DATA_OBJECT_PROP_REF:
				return dataObjectPropRef != null;
		}
		return super.eIsSet(featureID);
	}

} //DynamicEndmarkerFieldImpl
