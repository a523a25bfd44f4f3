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
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCategory, category, !oldCategoryESet));
	}

	public void unsetCategory() {
		CompuCategory oldCategory = category;
		boolean oldCategoryESet = categoryESet;
		category = CATEGORY_EDEFAULT;
		categoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldCategory, CATEGORY_EDEFAULT, oldCategoryESet));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCompuInternalToPhys, newCompuInternalToPhys);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuInternalToPhys(CompuInternalToPhys newCompuInternalToPhys) {
		if (newCompuInternalToPhys != compuInternalToPhys) {
			NotificationChain msgs = null;
			if (compuInternalToPhys != null)
				msgs = ((InternalEObject)compuInternalToPhys).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCompuInternalToPhys != null)
				msgs = ((InternalEObject)newCompuInternalToPhys).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetCompuInternalToPhys(newCompuInternalToPhys, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCompuInternalToPhys, newCompuInternalToPhys));
	}

	public CompuPhysToInternal getCompuPhysToInternal() {
		return compuPhysToInternal;
	}

	public NotificationChain basicSetCompuPhysToInternal(CompuPhysToInternal newCompuPhysToInternal, NotificationChain msgs) {
		CompuPhysToInternal oldCompuPhysToInternal = compuPhysToInternal;
		compuPhysToInternal = newCompuPhysToInternal;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldCompuPhysToInternal, newCompuPhysToInternal);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCompuPhysToInternal(CompuPhysToInternal newCompuPhysToInternal) {
		if (newCompuPhysToInternal != compuPhysToInternal) {
			NotificationChain msgs = null;
			if (compuPhysToInternal != null)
				msgs = ((InternalEObject)compuPhysToInternal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newCompuPhysToInternal != null)
				msgs = ((InternalEObject)newCompuPhysToInternal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetCompuPhysToInternal(newCompuPhysToInternal, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newCompuPhysToInternal, newCompuPhysToInternal));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetCompuInternalToPhys(null, msgs);
			case 3:
				return basicSetCompuPhysToInternal(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getCategory();
			case 2:
				return getCompuInternalToPhys();
			case 3:
				return getCompuPhysToInternal();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setCategory((CompuCategory)newValue);
				return;
			case 2:
				setCompuInternalToPhys((CompuInternalToPhys)newValue);
				return;
			case 3:
				setCompuPhysToInternal((CompuPhysToInternal)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				unsetCategory();
				return;
			case 2:
				setCompuInternalToPhys((CompuInternalToPhys)null);
				return;
			case 3:
				setCompuPhysToInternal((CompuPhysToInternal)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return isSetCategory();
			case 2:
				return compuInternalToPhys != null;
			case 3:
				return compuPhysToInternal != null;
		}
		return super.eIsSet(featureID);
	}

} //CompuMethodImpl
