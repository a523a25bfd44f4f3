/*
 * Holds two Snref children, a table one and a table-row one, as single-valued containment
 * references of an EMF model object. Each public setter first detaches the old child through
 * eInverseRemove and attaches the new one through eInverseAdd. It then stores the field through
 * the matching basicSet method and dispatches the gathered notifications in one batch.
 * eInverseRemove calls back into basicSet with null, so the field is cleared without another round
 * of inverse calls. The reflective eGet, eSet, eUnset and eIsSet methods route OdxPackage feature
 * IDs to these accessors and pass any other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.SnrefToTablerow;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Snref To Tablerow</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SnrefToTablerowImpl#getTableSnref <em>Table Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.SnrefToTablerowImpl#getTableRowSnref <em>Table Row Snref</em>}</li>
 * </ul>
 */
public class SnrefToTablerowImpl extends DefaultMDWEObject implements SnrefToTablerow {
	/**
	 * The cached value of the '{@link #getTableSnref() <em>Table Snref</em>}' containment reference.
	 * @see #getTableSnref()
	 */
	protected Snref tableSnref;

	/**
	 * The cached value of the '{@link #getTableRowSnref() <em>Table Row Snref</em>}' containment reference.
	 * @see #getTableRowSnref()
	 */
	protected Snref tableRowSnref;

	protected SnrefToTablerowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getSnrefToTablerow();
	}

	public Snref getTableSnref() {
		return tableSnref;
	}

	/**
	 * Stores the value without touching the child's container link. Only when listeners are
	 * attached does it add a SET notification, appending it to msgs or making it the chain if msgs
	 * was null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetTableSnref(Snref newTableSnref, NotificationChain msgs) {
		Snref oldTableSnref = tableSnref;
		tableSnref = newTableSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF, oldTableSnref, newTableSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableSnref(Snref newTableSnref) {
		// Identity check: passing the current child skips the inverse calls and only emits a SET
		// whose old and new values are the same object.
		if (newTableSnref != tableSnref) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. Both calls pass
			// EOPPOSITE_FEATURE_BASE minus the feature ID, which is how EMF marks a containment
			// with no opposite reference.
			if (tableSnref != null)
				msgs = ((InternalEObject)tableSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF, null, msgs);
			if (newTableSnref != null)
				msgs = ((InternalEObject)newTableSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF, null, msgs);
			// The field is written after both inverse calls, so all notifications share one chain
			// that is dispatched once and only when it is non-null.
			msgs = basicSetTableSnref(newTableSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF, newTableSnref, newTableSnref));
	}

	public Snref getTableRowSnref() {
		return tableRowSnref;
	}

	public NotificationChain basicSetTableRowSnref(Snref newTableRowSnref, NotificationChain msgs) {
		Snref oldTableRowSnref = tableRowSnref;
		tableRowSnref = newTableRowSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF, oldTableRowSnref, newTableRowSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTableRowSnref(Snref newTableRowSnref) {
		// Same detach, attach, store and dispatch sequence as setTableSnref, applied to the row
		// reference.
		if (newTableRowSnref != tableRowSnref) {
			NotificationChain msgs = null;
			if (tableRowSnref != null)
				msgs = ((InternalEObject)tableRowSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF, null, msgs);
			if (newTableRowSnref != null)
				msgs = ((InternalEObject)newTableRowSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF, null, msgs);
			msgs = basicSetTableRowSnref(newTableRowSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF, newTableRowSnref, newTableRowSnref));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF:
				// Reached when a child leaves this container. basicSet with null clears the field
				// without calling back into the child, which would otherwise loop through
				// eInverseRemove again.
				return basicSetTableSnref(null, msgs);
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF:
				return basicSetTableRowSnref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF:
				return getTableSnref();
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF:
				return getTableRowSnref();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF:
				setTableSnref((Snref)newValue);
				return;
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF:
				setTableRowSnref((Snref)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF:
				// Unsetting runs the full setter with null, so the old child is detached and
				// listeners are notified.
				setTableSnref((Snref)null);
				return;
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF:
				setTableRowSnref((Snref)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_SNREF:
				// A reference counts as set whenever it is non-null, since it starts out null.
				return tableSnref != null;
			case OdxPackage.SNREF_TO_TABLEROW__TABLE_ROW_SNREF:
				return tableRowSnref != null;
		}
		return super.eIsSet(featureID);
	}

} //SnrefToTablerowImpl
