package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.LengthKey;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Length Key</b></em>'.
 * @generated
 */
public class LengthKeyImpl extends PositionableParamImpl implements LengthKey {
	protected ODXLink dopRef;

	protected Snref dopSnref;

	protected static final String ID_EDEFAULT = "";

	protected String id = ID_EDEFAULT;

	protected LengthKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getLengthKey();
	}

	public ODXLink getDopRef() {
		return dopRef;
	}

	public NotificationChain basicSetDopRef(ODXLink newDopRef, NotificationChain msgs) {
		ODXLink oldDopRef = dopRef;
		dopRef = newDopRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LENGTH_KEY__DOP_REF, oldDopRef, newDopRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDopRef(ODXLink newDopRef) {
		if (newDopRef != dopRef) {
			NotificationChain msgs = null;
			if (dopRef != null)
				msgs = ((InternalEObject)dopRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LENGTH_KEY__DOP_REF, null, msgs);
			if (newDopRef != null)
				msgs = ((InternalEObject)newDopRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LENGTH_KEY__DOP_REF, null, msgs);
			msgs = basicSetDopRef(newDopRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LENGTH_KEY__DOP_REF, newDopRef, newDopRef));
	}

	public Snref getDopSnref() {
		return dopSnref;
	}

	public NotificationChain basicSetDopSnref(Snref newDopSnref, NotificationChain msgs) {
		Snref oldDopSnref = dopSnref;
		dopSnref = newDopSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.LENGTH_KEY__DOP_SNREF, oldDopSnref, newDopSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDopSnref(Snref newDopSnref) {
		if (newDopSnref != dopSnref) {
			NotificationChain msgs = null;
			if (dopSnref != null)
				msgs = ((InternalEObject)dopSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LENGTH_KEY__DOP_SNREF, null, msgs);
			if (newDopSnref != null)
				msgs = ((InternalEObject)newDopSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.LENGTH_KEY__DOP_SNREF, null, msgs);
			msgs = basicSetDopSnref(newDopSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LENGTH_KEY__DOP_SNREF, newDopSnref, newDopSnref));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.LENGTH_KEY__ID, oldId, id));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.LENGTH_KEY__DOP_REF:
				return basicSetDopRef(null, msgs);
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				return basicSetDopSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.LENGTH_KEY__DOP_REF:
				return getDopRef();
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				return getDopSnref();
			case OdxPackage.LENGTH_KEY__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.LENGTH_KEY__DOP_REF:
				setDopRef((ODXLink)newValue);
				return;
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				setDopSnref((Snref)newValue);
				return;
			case OdxPackage.LENGTH_KEY__ID:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.LENGTH_KEY__DOP_REF:
				setDopRef((ODXLink)null);
				return;
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				setDopSnref((Snref)null);
				return;
			case OdxPackage.LENGTH_KEY__ID:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.LENGTH_KEY__DOP_REF:
				return dopRef != null;
			case OdxPackage.LENGTH_KEY__DOP_SNREF:
				return dopSnref != null;
			case OdxPackage.LENGTH_KEY__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

} //LengthKeyImpl
