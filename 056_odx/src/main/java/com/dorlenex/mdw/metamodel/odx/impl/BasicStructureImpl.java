package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.BasicStructure;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Param;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Basic Structure</b></em>'.
 * @generated
 */
public abstract class BasicStructureImpl extends ComplexDopImpl implements BasicStructure {
	protected static final long BYTE_SIZE_EDEFAULT = 0L;

	protected long byteSize = BYTE_SIZE_EDEFAULT;

	protected boolean byteSizeESet;

	protected MDWEList<Param> params;

	protected BasicStructureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBasicStructure();
	}

	public long getByteSize() {
		return byteSize;
	}

	public void setByteSize(long newByteSize) {
		long oldByteSize = byteSize;
		byteSize = newByteSize;
		boolean oldByteSizeESet = byteSizeESet;
		byteSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASIC_STRUCTURE__BYTE_SIZE, oldByteSize, byteSize, !oldByteSizeESet));
	}

	public void unsetByteSize() {
		long oldByteSize = byteSize;
		boolean oldByteSizeESet = byteSizeESet;
		byteSize = BYTE_SIZE_EDEFAULT;
		byteSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.BASIC_STRUCTURE__BYTE_SIZE, oldByteSize, BYTE_SIZE_EDEFAULT, oldByteSizeESet));
	}

	public boolean isSetByteSize() {
		return byteSizeESet;
	}

	public MDWEList<Param> getParams() {
		if (params == null) {
			params = new MDWEObjectContainmentEList<Param>(Param.class, this, OdxPackage.BASIC_STRUCTURE__PARAMS);
		}
		return params;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				return ((InternalEList<?>)getParams()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.BASIC_STRUCTURE__BYTE_SIZE:
				return getByteSize();
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				return getParams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.BASIC_STRUCTURE__BYTE_SIZE:
				setByteSize((Long)newValue);
				return;
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				getParams().clear();
				getParams().addAll((Collection<? extends Param>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.BASIC_STRUCTURE__BYTE_SIZE:
				unsetByteSize();
				return;
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				getParams().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.BASIC_STRUCTURE__BYTE_SIZE:
				return isSetByteSize();
			case OdxPackage.BASIC_STRUCTURE__PARAMS:
				return params != null && !params.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BasicStructureImpl
