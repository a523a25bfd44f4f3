package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.NotInheritedTable;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Not Inherited Table</b></em>'.
 * @generated
 */
public class NotInheritedTableImpl extends DefaultMDWEObject implements NotInheritedTable {
	protected Snref tableSnref;

	protected NotInheritedTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getNotInheritedTable();
	}

	public Snref getTableSnref() {
		return tableSnref;
	}

	public NotificationChain basicSetTableSnref(Snref newTableSnref, NotificationChain msgs) {
		Snref oldTableSnref = tableSnref;
		tableSnref = newTableSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF, oldTableSnref, newTableSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableSnref(Snref newTableSnref) {
		if (newTableSnref != tableSnref) {
			NotificationChain msgs = null;
			if (tableSnref != null)
				msgs = ((InternalEObject)tableSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF, null, msgs);
			if (newTableSnref != null)
				msgs = ((InternalEObject)newTableSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF, null, msgs);
			msgs = basicSetTableSnref(newTableSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF, newTableSnref, newTableSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF:
				return basicSetTableSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF:
				return getTableSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF:
				setTableSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF:
				setTableSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.NOT_INHERITED_TABLE__TABLE_SNREF:
				return tableSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //NotInheritedTableImpl
