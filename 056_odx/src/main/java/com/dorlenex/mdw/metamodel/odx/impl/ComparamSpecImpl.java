/*
 * Holds a list of contained ProtStack objects on top of ODXCategoryImpl. The list is created on
 * the first getProtStacks call. eGet, eSet, eUnset and eInverseRemove all reach it through that
 * getter, so every path works on one list instance.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.ComparamSpec;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ProtStack;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Comparam Spec</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.ComparamSpecImpl#getProtStacks <em>Prot
 * Stacks</em>}</li>
 * </ul>
 */
public class ComparamSpecImpl extends ODXCategoryImpl implements ComparamSpec {
	/**
	 * The cached value of the '{@link #getProtStacks() <em>Prot Stacks</em>}' containment reference
	 * list.
	 * 
	 * @see #getProtStacks()
	 */
	protected MDWEList<ProtStack> protStacks;

	protected ComparamSpecImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getComparamSpec();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public MDWEList<ProtStack> getProtStacks() {
		// The list is created on first access; until then the field stays null, which eIsSet
		// treats as unset.
		if (protStacks == null) {
			protStacks = (MDWEList<ProtStack>) new MDWEObjectContainmentEList(ProtStack.class, this, OdxPackage.COMPARAM_SPEC__PROT_STACKS);
		}
		return protStacks;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case OdxPackage.COMPARAM_SPEC__PROT_STACKS:
			// basicRemove takes the detached ProtStack out of the list without sending an inverse
			// call back to it.
			return ((InternalEList<?>) getProtStacks()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case OdxPackage.COMPARAM_SPEC__PROT_STACKS:
			return getProtStacks();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case OdxPackage.COMPARAM_SPEC__PROT_STACKS:
			// Replaces the whole content: the list is cleared first and then receives every
			// element of newValue, which must be a Collection or the cast fails.
			getProtStacks().clear();
			getProtStacks().addAll((Collection<? extends ProtStack>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM_SPEC__PROT_STACKS:
			getProtStacks().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case OdxPackage.COMPARAM_SPEC__PROT_STACKS:
			// Reads the field directly so that a query does not create the list; an existing but
			// empty list also counts as unset.
			return protStacks != null && !protStacks.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
