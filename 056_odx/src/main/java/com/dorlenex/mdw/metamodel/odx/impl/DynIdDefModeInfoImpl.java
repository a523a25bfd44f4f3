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
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE, oldDefMode, defMode));
	}

	public ODXLink getClearDynDefMessageRef() {
		return clearDynDefMessageRef;
	}

	public NotificationChain basicSetClearDynDefMessageRef(ODXLink newClearDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldClearDynDefMessageRef = clearDynDefMessageRef;
		clearDynDefMessageRef = newClearDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF, oldClearDynDefMessageRef, newClearDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setClearDynDefMessageRef(ODXLink newClearDynDefMessageRef) {
		if (newClearDynDefMessageRef != clearDynDefMessageRef) {
			NotificationChain msgs = null;
			if (clearDynDefMessageRef != null)
				msgs = ((InternalEObject)clearDynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF, null, msgs);
			if (newClearDynDefMessageRef != null)
				msgs = ((InternalEObject)newClearDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF, null, msgs);
			msgs = basicSetClearDynDefMessageRef(newClearDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF, newClearDynDefMessageRef, newClearDynDefMessageRef));
	}

	public Snref getClearDynDefMessageSnref() {
		return clearDynDefMessageSnref;
	}

	public NotificationChain basicSetClearDynDefMessageSnref(Snref newClearDynDefMessageSnref, NotificationChain msgs) {
		Snref oldClearDynDefMessageSnref = clearDynDefMessageSnref;
		clearDynDefMessageSnref = newClearDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF, oldClearDynDefMessageSnref, newClearDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setClearDynDefMessageSnref(Snref newClearDynDefMessageSnref) {
		if (newClearDynDefMessageSnref != clearDynDefMessageSnref) {
			NotificationChain msgs = null;
			if (clearDynDefMessageSnref != null)
				msgs = ((InternalEObject)clearDynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF, null, msgs);
			if (newClearDynDefMessageSnref != null)
				msgs = ((InternalEObject)newClearDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF, null, msgs);
			msgs = basicSetClearDynDefMessageSnref(newClearDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF, newClearDynDefMessageSnref, newClearDynDefMessageSnref));
	}

	public ODXLink getReadDynDefMessageRef() {
		return readDynDefMessageRef;
	}

	public NotificationChain basicSetReadDynDefMessageRef(ODXLink newReadDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldReadDynDefMessageRef = readDynDefMessageRef;
		readDynDefMessageRef = newReadDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF, oldReadDynDefMessageRef, newReadDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReadDynDefMessageRef(ODXLink newReadDynDefMessageRef) {
		if (newReadDynDefMessageRef != readDynDefMessageRef) {
			NotificationChain msgs = null;
			if (readDynDefMessageRef != null)
				msgs = ((InternalEObject)readDynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF, null, msgs);
			if (newReadDynDefMessageRef != null)
				msgs = ((InternalEObject)newReadDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF, null, msgs);
			msgs = basicSetReadDynDefMessageRef(newReadDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF, newReadDynDefMessageRef, newReadDynDefMessageRef));
	}

	public Snref getReadDynDefMessageSnref() {
		return readDynDefMessageSnref;
	}

	public NotificationChain basicSetReadDynDefMessageSnref(Snref newReadDynDefMessageSnref, NotificationChain msgs) {
		Snref oldReadDynDefMessageSnref = readDynDefMessageSnref;
		readDynDefMessageSnref = newReadDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF, oldReadDynDefMessageSnref, newReadDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReadDynDefMessageSnref(Snref newReadDynDefMessageSnref) {
		if (newReadDynDefMessageSnref != readDynDefMessageSnref) {
			NotificationChain msgs = null;
			if (readDynDefMessageSnref != null)
				msgs = ((InternalEObject)readDynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF, null, msgs);
			if (newReadDynDefMessageSnref != null)
				msgs = ((InternalEObject)newReadDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF, null, msgs);
			msgs = basicSetReadDynDefMessageSnref(newReadDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF, newReadDynDefMessageSnref, newReadDynDefMessageSnref));
	}

	public ODXLink getDynDefMessageRef() {
		return dynDefMessageRef;
	}

	public NotificationChain basicSetDynDefMessageRef(ODXLink newDynDefMessageRef, NotificationChain msgs) {
		ODXLink oldDynDefMessageRef = dynDefMessageRef;
		dynDefMessageRef = newDynDefMessageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF, oldDynDefMessageRef, newDynDefMessageRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefMessageRef(ODXLink newDynDefMessageRef) {
		if (newDynDefMessageRef != dynDefMessageRef) {
			NotificationChain msgs = null;
			if (dynDefMessageRef != null)
				msgs = ((InternalEObject)dynDefMessageRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF, null, msgs);
			if (newDynDefMessageRef != null)
				msgs = ((InternalEObject)newDynDefMessageRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF, null, msgs);
			msgs = basicSetDynDefMessageRef(newDynDefMessageRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF, newDynDefMessageRef, newDynDefMessageRef));
	}

	public Snref getDynDefMessageSnref() {
		return dynDefMessageSnref;
	}

	public NotificationChain basicSetDynDefMessageSnref(Snref newDynDefMessageSnref, NotificationChain msgs) {
		Snref oldDynDefMessageSnref = dynDefMessageSnref;
		dynDefMessageSnref = newDynDefMessageSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF, oldDynDefMessageSnref, newDynDefMessageSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefMessageSnref(Snref newDynDefMessageSnref) {
		if (newDynDefMessageSnref != dynDefMessageSnref) {
			NotificationChain msgs = null;
			if (dynDefMessageSnref != null)
				msgs = ((InternalEObject)dynDefMessageSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF, null, msgs);
			if (newDynDefMessageSnref != null)
				msgs = ((InternalEObject)newDynDefMessageSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF, null, msgs);
			msgs = basicSetDynDefMessageSnref(newDynDefMessageSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF, newDynDefMessageSnref, newDynDefMessageSnref));
	}

	public MDWEList<SupportedDynId> getSupportedDynIds() {
		if (supportedDynIds == null) {
			supportedDynIds = new MDWEObjectContainmentEList<SupportedDynId>(SupportedDynId.class, this, OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS, oldSelectionTableRefs, newSelectionTableRefs);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSelectionTableRefs(SelectionTableRefs newSelectionTableRefs) {
		if (newSelectionTableRefs != selectionTableRefs) {
			NotificationChain msgs = null;
			if (selectionTableRefs != null)
				msgs = ((InternalEObject)selectionTableRefs).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS, null, msgs);
			if (newSelectionTableRefs != null)
				msgs = ((InternalEObject)newSelectionTableRefs).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS, null, msgs);
			msgs = basicSetSelectionTableRefs(newSelectionTableRefs, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS, newSelectionTableRefs, newSelectionTableRefs));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
				return basicSetClearDynDefMessageRef(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
				return basicSetClearDynDefMessageSnref(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
				return basicSetReadDynDefMessageRef(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
				return basicSetReadDynDefMessageSnref(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
				return basicSetDynDefMessageRef(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
				return basicSetDynDefMessageSnref(null, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
				return ((InternalEList<?>)getSupportedDynIds()).basicRemove(otherEnd, msgs);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
				return basicSetSelectionTableRefs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE:
				return getDefMode();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
				return getClearDynDefMessageRef();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
				return getClearDynDefMessageSnref();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
				return getReadDynDefMessageRef();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
				return getReadDynDefMessageSnref();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
				return getDynDefMessageRef();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
				return getDynDefMessageSnref();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
				return getSupportedDynIds();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
				return getSelectionTableRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE:
				setDefMode((String)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
				setClearDynDefMessageRef((ODXLink)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
				setClearDynDefMessageSnref((Snref)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
				setReadDynDefMessageRef((ODXLink)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
				setReadDynDefMessageSnref((Snref)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
				setDynDefMessageRef((ODXLink)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
				setDynDefMessageSnref((Snref)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
				getSupportedDynIds().clear();
				getSupportedDynIds().addAll((Collection<? extends SupportedDynId>)newValue);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
				setSelectionTableRefs((SelectionTableRefs)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE:
				setDefMode(DEF_MODE_EDEFAULT);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
				setClearDynDefMessageRef((ODXLink)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
				setClearDynDefMessageSnref((Snref)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
				setReadDynDefMessageRef((ODXLink)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
				setReadDynDefMessageSnref((Snref)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
				setDynDefMessageRef((ODXLink)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
				setDynDefMessageSnref((Snref)null);
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
				getSupportedDynIds().clear();
				return;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
				setSelectionTableRefs((SelectionTableRefs)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DEF_MODE:
				return DEF_MODE_EDEFAULT == null ? defMode != null : !DEF_MODE_EDEFAULT.equals(defMode);
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_REF:
				return clearDynDefMessageRef != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__CLEAR_DYN_DEF_MESSAGE_SNREF:
				return clearDynDefMessageSnref != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_REF:
				return readDynDefMessageRef != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__READ_DYN_DEF_MESSAGE_SNREF:
				return readDynDefMessageSnref != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_REF:
				return dynDefMessageRef != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__DYN_DEF_MESSAGE_SNREF:
				return dynDefMessageSnref != null;
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SUPPORTED_DYN_IDS:
				return supportedDynIds != null && !supportedDynIds.isEmpty();
			case OdxPackage.DYN_ID_DEF_MODE_INFO__SELECTION_TABLE_REFS:
				return selectionTableRefs != null;
		}
		return super.eIsSet(featureID);
	}

} //DynIdDefModeInfoImpl
