package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.TableStruct;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Struct</b></em>'.
 * @generated
 */
public class TableStructImpl extends PositionableParamImpl implements TableStruct {
	protected ODXLink tableKeyRef;

	protected Snref tableKeySnref;

	protected TableStructImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getTableStruct();
	}

	public ODXLink getTableKeyRef() {
		return tableKeyRef;
	}

	public NotificationChain basicSetTableKeyRef(ODXLink newTableKeyRef, NotificationChain msgs) {
		ODXLink oldTableKeyRef = tableKeyRef;
		tableKeyRef = newTableKeyRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_STRUCT__TABLE_KEY_REF, oldTableKeyRef, newTableKeyRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableKeyRef(ODXLink newTableKeyRef) {
		if (newTableKeyRef != tableKeyRef) {
			NotificationChain msgs = null;
			if (tableKeyRef != null)
				msgs = ((InternalEObject)tableKeyRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_STRUCT__TABLE_KEY_REF, null, msgs);
			if (newTableKeyRef != null)
				msgs = ((InternalEObject)newTableKeyRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_STRUCT__TABLE_KEY_REF, null, msgs);
			msgs = basicSetTableKeyRef(newTableKeyRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_STRUCT__TABLE_KEY_REF, newTableKeyRef, newTableKeyRef));
	}

	public Snref getTableKeySnref() {
		return tableKeySnref;
	}

	public NotificationChain basicSetTableKeySnref(Snref newTableKeySnref, NotificationChain msgs) {
		Snref oldTableKeySnref = tableKeySnref;
		tableKeySnref = newTableKeySnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF, oldTableKeySnref, newTableKeySnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableKeySnref(Snref newTableKeySnref) {
		if (newTableKeySnref != tableKeySnref) {
			NotificationChain msgs = null;
			if (tableKeySnref != null)
				msgs = ((InternalEObject)tableKeySnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF, null, msgs);
			if (newTableKeySnref != null)
				msgs = ((InternalEObject)newTableKeySnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF, null, msgs);
			msgs = basicSetTableKeySnref(newTableKeySnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF, newTableKeySnref, newTableKeySnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_REF:
				return basicSetTableKeyRef(null, msgs);
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF:
				return basicSetTableKeySnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_REF:
				return getTableKeyRef();
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF:
				return getTableKeySnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_REF:
				setTableKeyRef((ODXLink)newValue);
				return;
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF:
				setTableKeySnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_REF:
				setTableKeyRef((ODXLink)null);
				return;
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF:
				setTableKeySnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_REF:
				return tableKeyRef != null;
			case OdxPackage.TABLE_STRUCT__TABLE_KEY_SNREF:
				return tableKeySnref != null;
		}
		return super.eIsSet(featureID);
	}

} //TableStructImpl
