package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.metamodel.odx.Description;
import com.dorlenex.mdw.metamodel.odx.LongName;
import com.dorlenex.mdw.metamodel.odx.ODXDescribedObject;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.ODXLongNamedObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.TableRowConnector;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Row Connector</b></em>'.
 * @generated
 */
public class TableRowConnectorImpl extends ODXNamedObjectImpl implements TableRowConnector {
	protected Description desc;

	protected LongName longName;

	protected ODXLink tableRef;

	protected Snref tableRowSnref;

	protected TableRowConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getTableRowConnector();
	}

	public Description getDesc() {
		return desc;
	}

	public NotificationChain basicSetDesc(Description newDesc, NotificationChain msgs) {
		Description oldDesc = desc;
		desc = newDesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__DESC, oldDesc, newDesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDesc(Description newDesc) {
		if (newDesc != desc) {
			NotificationChain msgs = null;
			if (desc != null)
				msgs = ((InternalEObject)desc).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__DESC, null, msgs);
			if (newDesc != null)
				msgs = ((InternalEObject)newDesc).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__DESC, null, msgs);
			msgs = basicSetDesc(newDesc, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__DESC, newDesc, newDesc));
	}

	public LongName getLongName() {
		return longName;
	}

	public NotificationChain basicSetLongName(LongName newLongName, NotificationChain msgs) {
		LongName oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME, oldLongName, newLongName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLongName(LongName newLongName) {
		if (newLongName != longName) {
			NotificationChain msgs = null;
			if (longName != null)
				msgs = ((InternalEObject)longName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME, null, msgs);
			if (newLongName != null)
				msgs = ((InternalEObject)newLongName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME, null, msgs);
			msgs = basicSetLongName(newLongName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME, newLongName, newLongName));
	}

	public ODXLink getTableRef() {
		return tableRef;
	}

	public NotificationChain basicSetTableRef(ODXLink newTableRef, NotificationChain msgs) {
		ODXLink oldTableRef = tableRef;
		tableRef = newTableRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF, oldTableRef, newTableRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableRef(ODXLink newTableRef) {
		if (newTableRef != tableRef) {
			NotificationChain msgs = null;
			if (tableRef != null)
				msgs = ((InternalEObject)tableRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF, null, msgs);
			if (newTableRef != null)
				msgs = ((InternalEObject)newTableRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF, null, msgs);
			msgs = basicSetTableRef(newTableRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF, newTableRef, newTableRef));
	}

	public Snref getTableRowSnref() {
		return tableRowSnref;
	}

	public NotificationChain basicSetTableRowSnref(Snref newTableRowSnref, NotificationChain msgs) {
		Snref oldTableRowSnref = tableRowSnref;
		tableRowSnref = newTableRowSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF, oldTableRowSnref, newTableRowSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableRowSnref(Snref newTableRowSnref) {
		if (newTableRowSnref != tableRowSnref) {
			NotificationChain msgs = null;
			if (tableRowSnref != null)
				msgs = ((InternalEObject)tableRowSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF, null, msgs);
			if (newTableRowSnref != null)
				msgs = ((InternalEObject)newTableRowSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF, null, msgs);
			msgs = basicSetTableRowSnref(newTableRowSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF, newTableRowSnref, newTableRowSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
				return basicSetDesc(null, msgs);
			case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
				return basicSetLongName(null, msgs);
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
				return basicSetTableRef(null, msgs);
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
				return basicSetTableRowSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
				return getDesc();
			case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
				return getLongName();
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
				return getTableRef();
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
				return getTableRowSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
				setDesc((Description)newValue);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
				setLongName((LongName)newValue);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
				setTableRef((ODXLink)newValue);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
				setTableRowSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
				setDesc((Description)null);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
				setLongName((LongName)null);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
				setTableRef((ODXLink)null);
				return;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
				setTableRowSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.TABLE_ROW_CONNECTOR__DESC:
				return desc != null;
			case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME:
				return longName != null;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_REF:
				return tableRef != null;
			case OdxPackage.TABLE_ROW_CONNECTOR__TABLE_ROW_SNREF:
				return tableRowSnref != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME: return OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (derivedFeatureID) {
				case OdxPackage.TABLE_ROW_CONNECTOR__DESC: return OdxPackage.ODX_DESCRIBED_OBJECT__DESC;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ODXLongNamedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_LONG_NAMED_OBJECT__LONG_NAME: return OdxPackage.TABLE_ROW_CONNECTOR__LONG_NAME;
				default: return -1;
			}
		}
		if (baseClass == ODXDescribedObject.class) {
			switch (baseFeatureID) {
				case OdxPackage.ODX_DESCRIBED_OBJECT__DESC: return OdxPackage.TABLE_ROW_CONNECTOR__DESC;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //TableRowConnectorImpl
