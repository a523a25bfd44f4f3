package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DynIdDefModeInfo;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.SelectionTableRefs;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.SupportedDynId;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dyn Id Def Mode Info</b></em>'.
 * @generated
 */
public class DynIdDefModeInfoImpl extends DefaultMDWEObject implements DynIdDefModeInfo {
	protected static final String DEF_MODE_EDEFAULT = "";

	protected String defMode = DEF_MODE_EDEFAULT;

	protected ODXLink clearDynDefMessageRef;

	protected Snref clearDynDefMessageSnref;

	protected ODXLink readDynDefMessageRef;

	protected Snref readDynDefMessageSnref;

	protected ODXLink dynDefMessageRef;

	protected Snref dynDefMessageSnref;

	protected MDWEList<SupportedDynId> supportedDynIds;

	protected SelectionTableRefs selectionTableRefs;

	protected DynIdDefModeInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getDynIdDefModeInfo();
	}

	public String getDefMode() {
		return defMode;
	}

	public void setDefMode(String newDefMode) {
		String oldDefMode = defMode;
		defMode = newDefMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefMode, defMode));
	}

	public ODXLink getClearDynDefMessageRef() {
		return clearDynDefMessageRef;
	}

	public NotificationChain basicSetClearDynDefMessageRef(ODXLink newClearDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldClearDynDefMessageRef = clearDynDefMessageRef;
		clearDynDefMessageRef = newClearDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldClearDynDefMessageRef, newClearDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setClearDynDefMessageRef(ODXLink newClearDynDefMessageRef) {
		if (newClearDynDefMessageRef != clearDynDefMessageRef) {
			NotificationChain msgs = null;
			if (clearDynDefMessageRef != null)
				msgs = ((InternalEObject)clearDynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newClearDynDefMessageRef != null)
				msgs = ((InternalEObject)newClearDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetClearDynDefMessageRef(newClearDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newClearDynDefMessageRef, newClearDynDefMessageRef));
	}

	public Snref getClearDynDefMessageSnref() {
		return clearDynDefMessageSnref;
	}

	public NotificationChain basicSetClearDynDefMessageSnref(Snref newClearDynDefMessageSnref, NotificationChain msgs) {
		Snref oldClearDynDefMessageSnref = clearDynDefMessageSnref;
		clearDynDefMessageSnref = newClearDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldClearDynDefMessageSnref, newClearDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setClearDynDefMessageSnref(Snref newClearDynDefMessageSnref) {
		if (newClearDynDefMessageSnref != clearDynDefMessageSnref) {
			NotificationChain msgs = null;
			if (clearDynDefMessageSnref != null)
				msgs = ((InternalEObject)clearDynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newClearDynDefMessageSnref != null)
				msgs = ((InternalEObject)newClearDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetClearDynDefMessageSnref(newClearDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newClearDynDefMessageSnref, newClearDynDefMessageSnref));
	}

	public ODXLink getReadDynDefMessageRef() {
		return readDynDefMessageRef;
	}

	public NotificationChain basicSetReadDynDefMessageRef(ODXLink newReadDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldReadDynDefMessageRef = readDynDefMessageRef;
		readDynDefMessageRef = newReadDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldReadDynDefMessageRef, newReadDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReadDynDefMessageRef(ODXLink newReadDynDefMessageRef) {
		if (newReadDynDefMessageRef != readDynDefMessageRef) {
			NotificationChain msgs = null;
			if (readDynDefMessageRef != null)
				msgs = ((InternalEObject)readDynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newReadDynDefMessageRef != null)
				msgs = ((InternalEObject)newReadDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetReadDynDefMessageRef(newReadDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newReadDynDefMessageRef, newReadDynDefMessageRef));
	}

	public Snref getReadDynDefMessageSnref() {
		return readDynDefMessageSnref;
	}

	public NotificationChain basicSetReadDynDefMessageSnref(Snref newReadDynDefMessageSnref, NotificationChain msgs) {
		Snref oldReadDynDefMessageSnref = readDynDefMessageSnref;
		readDynDefMessageSnref = newReadDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldReadDynDefMessageSnref, newReadDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReadDynDefMessageSnref(Snref newReadDynDefMessageSnref) {
		if (newReadDynDefMessageSnref != readDynDefMessageSnref) {
			NotificationChain msgs = null;
			if (readDynDefMessageSnref != null)
				msgs = ((InternalEObject)readDynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newReadDynDefMessageSnref != null)
				msgs = ((InternalEObject)newReadDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetReadDynDefMessageSnref(newReadDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newReadDynDefMessageSnref, newReadDynDefMessageSnref));
	}

	public ODXLink getDynDefMessageRef() {
		return dynDefMessageRef;
	}

	public NotificationChain basicSetDynDefMessageRef(ODXLink newDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldDynDefMessageRef = dynDefMessageRef;
		dynDefMessageRef = newDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDynDefMessageRef, newDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefMessageRef(ODXLink newDynDefMessageRef) {
		if (newDynDefMessageRef != dynDefMessageRef) {
			NotificationChain msgs = null;
			if (dynDefMessageRef != null)
				msgs = ((InternalEObject)dynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newDynDefMessageRef != null)
				msgs = ((InternalEObject)newDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetDynDefMessageRef(newDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newDynDefMessageRef, newDynDefMessageRef));
	}

	public Snref getDynDefMessageSnref() {
		return dynDefMessageSnref;
	}

	public NotificationChain basicSetDynDefMessageSnref(Snref newDynDefMessageSnref, NotificationChain msgs) {
		Snref oldDynDefMessageSnref = dynDefMessageSnref;
		dynDefMessageSnref = newDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldDynDefMessageSnref, newDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefMessageSnref(Snref newDynDefMessageSnref) {
		if (newDynDefMessageSnref != dynDefMessageSnref) {
			NotificationChain msgs = null;
			if (dynDefMessageSnref != null)
				msgs = ((InternalEObject)dynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newDynDefMessageSnref != null)
				msgs = ((InternalEObject)newDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetDynDefMessageSnref(newDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newDynDefMessageSnref, newDynDefMessageSnref));
	}

	public MDWEList<SupportedDynId> getSupportedDynIds() {
		if (supportedDynIds == null) {
			supportedDynIds = new MDWEObjectContainmentEList<SupportedDynId>(SupportedDynId.class, this, 8);
		}
		return supportedDynIds;
	}

	public SelectionTableRefs getSelectionTableRefs() {
		return selectionTableRefs;
	}

	public NotificationChain basicSetSelectionTableRefs(SelectionTableRefs newSelectionTableRefs, NotificationChain msgs) {
		SelectionTableRefs oldSelectionTableRefs = selectionTableRefs;
		selectionTableRefs = newSelectionTableRefs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSelectionTableRefs, newSelectionTableRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSelectionTableRefs(SelectionTableRefs newSelectionTableRefs) {
		if (newSelectionTableRefs != selectionTableRefs) {
			NotificationChain msgs = null;
			if (selectionTableRefs != null)
				msgs = ((InternalEObject)selectionTableRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newSelectionTableRefs != null)
				msgs = ((InternalEObject)newSelectionTableRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetSelectionTableRefs(newSelectionTableRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSelectionTableRefs, newSelectionTableRefs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetClearDynDefMessageRef(null, msgs);
			case 3:
				return basicSetClearDynDefMessageSnref(null, msgs);
			case 4:
				return basicSetReadDynDefMessageRef(null, msgs);
			case 5:
				return basicSetReadDynDefMessageSnref(null, msgs);
			case 6:
				return basicSetDynDefMessageRef(null, msgs);
			case 7:
				return basicSetDynDefMessageSnref(null, msgs);
			case 8:
				return ((InternalEList<?>)getSupportedDynIds()).basicRemove(otherEnd, msgs);
			case 9:
				return basicSetSelectionTableRefs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getDefMode();
			case 2:
				return getClearDynDefMessageRef();
			case 3:
				return getClearDynDefMessageSnref();
			case 4:
				return getReadDynDefMessageRef();
			case 5:
				return getReadDynDefMessageSnref();
			case 6:
				return getDynDefMessageRef();
			case 7:
				return getDynDefMessageSnref();
			case 8:
				return getSupportedDynIds();
			case 9:
				return getSelectionTableRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setDefMode((String)newValue);
				return;
			case 2:
				setClearDynDefMessageRef((ODXLink)newValue);
				return;
			case 3:
				setClearDynDefMessageSnref((Snref)newValue);
				return;
			case 4:
				setReadDynDefMessageRef((ODXLink)newValue);
				return;
			case 5:
				setReadDynDefMessageSnref((Snref)newValue);
				return;
			case 6:
				setDynDefMessageRef((ODXLink)newValue);
				return;
			case 7:
				setDynDefMessageSnref((Snref)newValue);
				return;
			case 8:
				getSupportedDynIds().clear();
				getSupportedDynIds().addAll((Collection<? extends SupportedDynId>)newValue);
				return;
			case 9:
				setSelectionTableRefs((SelectionTableRefs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setDefMode(DEF_MODE_EDEFAULT);
				return;
			case 2:
				setClearDynDefMessageRef((ODXLink)null);
				return;
			case 3:
				setClearDynDefMessageSnref((Snref)null);
				return;
			case 4:
				setReadDynDefMessageRef((ODXLink)null);
				return;
			case 5:
				setReadDynDefMessageSnref((Snref)null);
				return;
			case 6:
				setDynDefMessageRef((ODXLink)null);
				return;
			case 7:
				setDynDefMessageSnref((Snref)null);
				return;
			case 8:
				getSupportedDynIds().clear();
				return;
			case 9:
				setSelectionTableRefs((SelectionTableRefs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return DEF_MODE_EDEFAULT == null ? defMode != null : !DEF_MODE_EDEFAULT.equals(defMode);
			case 2:
				return clearDynDefMessageRef != null;
			case 3:
				return clearDynDefMessageSnref != null;
			case 4:
				return readDynDefMessageRef != null;
			case 5:
				return readDynDefMessageSnref != null;
			case 6:
				return dynDefMessageRef != null;
			case 7:
				return dynDefMessageSnref != null;
			case 8:
				return supportedDynIds != null && !supportedDynIds.isEmpty();
			case 9:
				return selectionTableRefs != null;
		}
		return super.eIsSet(featureID);
	}

} //DynIdDefModeInfoImpl
