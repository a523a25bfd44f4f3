package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.CompuCategory;
import com.dorlenex.mdw.metamodel.odx.CompuInternalToPhys;
import com.dorlenex.mdw.metamodel.odx.CompuMethod;
import com.dorlenex.mdw.metamodel.odx.CompuPhysToInternal;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Compu Method</b></em>'.
 * @generated
 */
public class CompuMethodImpl extends DefaultMDWEObject implements CompuMethod {
	protected static final CompuCategory CATEGORY_EDEFAULT = CompuCategory.IDENTICAL;

	protected CompuCategory category = CATEGORY_EDEFAULT;

	protected boolean categoryESet;

	protected CompuInternalToPhys compuInternalToPhys;

	protected CompuPhysToInternal compuPhysToInternal;

	protected CompuMethodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getCompuMethod();
	}

	public CompuCategory getCategory() {
		return category;
	}

	public void setCategory(CompuCategory newCategory) {
		CompuCategory oldCategory = category;
		category = newCategory == null ? CATEGORY_EDEFAULT : newCategory;
		boolean oldCategoryESet = categoryESet;
		categoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_METHOD__CATEGORY, oldCategory, category, !oldCategoryESet));
	}

	public void unsetCategory() {
		CompuCategory oldCategory = category;
		boolean oldCategoryESet = categoryESet;
		category = CATEGORY_EDEFAULT;
		categoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.COMPU_METHOD__CATEGORY, oldCategory, CATEGORY_EDEFAULT, oldCategoryESet));
	}

	public boolean isSetCategory() {
		return categoryESet;
	}

	public CompuInternalToPhys getCompuInternalToPhys() {
		return compuInternalToPhys;
	}

	public NotificationChain basicSetCompuInternalToPhys(CompuInternalToPhys newCompuInternalToPhys, NotificationChain msgs) {
		CompuInternalToPhys oldCompuInternalToPhys = compuInternalToPhys;
		compuInternalToPhys = newCompuInternalToPhys;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS, oldCompuInternalToPhys, newCompuInternalToPhys);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuInternalToPhys(CompuInternalToPhys newCompuInternalToPhys) {
		if (newCompuInternalToPhys != compuInternalToPhys) {
			NotificationChain msgs = null;
			if (compuInternalToPhys != null)
				msgs = ((InternalEObject)compuInternalToPhys).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS, null, msgs);
			if (newCompuInternalToPhys != null)
				msgs = ((InternalEObject)newCompuInternalToPhys).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS, null, msgs);
			msgs = basicSetCompuInternalToPhys(newCompuInternalToPhys, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS, newCompuInternalToPhys, newCompuInternalToPhys));
	}

	public CompuPhysToInternal getCompuPhysToInternal() {
		return compuPhysToInternal;
	}

	public NotificationChain basicSetCompuPhysToInternal(CompuPhysToInternal newCompuPhysToInternal, NotificationChain msgs) {
		CompuPhysToInternal oldCompuPhysToInternal = compuPhysToInternal;
		compuPhysToInternal = newCompuPhysToInternal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL, oldCompuPhysToInternal, newCompuPhysToInternal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuPhysToInternal(CompuPhysToInternal newCompuPhysToInternal) {
		if (newCompuPhysToInternal != compuPhysToInternal) {
			NotificationChain msgs = null;
			if (compuPhysToInternal != null)
				msgs = ((InternalEObject)compuPhysToInternal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL, null, msgs);
			if (newCompuPhysToInternal != null)
				msgs = ((InternalEObject)newCompuPhysToInternal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL, null, msgs);
			msgs = basicSetCompuPhysToInternal(newCompuPhysToInternal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL, newCompuPhysToInternal, newCompuPhysToInternal));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS:
				return basicSetCompuInternalToPhys(null, msgs);
			case OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL:
				return basicSetCompuPhysToInternal(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.COMPU_METHOD__CATEGORY:
				return getCategory();
			case OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS:
				return getCompuInternalToPhys();
			case OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL:
				return getCompuPhysToInternal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.COMPU_METHOD__CATEGORY:
				setCategory((CompuCategory)newValue);
				return;
			case OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS:
				setCompuInternalToPhys((CompuInternalToPhys)newValue);
				return;
			case OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL:
				setCompuPhysToInternal((CompuPhysToInternal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_METHOD__CATEGORY:
				unsetCategory();
				return;
			case OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS:
				setCompuInternalToPhys((CompuInternalToPhys)null);
				return;
			case OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL:
				setCompuPhysToInternal((CompuPhysToInternal)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.COMPU_METHOD__CATEGORY:
				return isSetCategory();
			case OdxPackage.COMPU_METHOD__COMPU_INTERNAL_TO_PHYS:
				return compuInternalToPhys != null;
			case OdxPackage.COMPU_METHOD__COMPU_PHYS_TO_INTERNAL:
				return compuPhysToInternal != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuMethodImpl
