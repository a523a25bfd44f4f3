/*
 * Holds three containment lists, of FunctionNode, FunctionNodeGroup and AdditionalAudience
 * objects, on top of the features inherited from ODXCategoryImpl. Each list is created by its
 * getter on first access and reused after that. eGet, eSet, eUnset and eInverseRemove all reach
 * the lists through these getters, while eIsSet reads the fields directly. Feature IDs other than
 * these three pass to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.AdditionalAudience;
import com.dorlenex.mdw.metamodel.odx.FunctionDictionary;
import com.dorlenex.mdw.metamodel.odx.FunctionNode;
import com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function Dictionary</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionDictionaryImpl#getFunctionNodes <em>Function Nodes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionDictionaryImpl#getFunctionNodeGroups <em>Function Node Groups</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.FunctionDictionaryImpl#getAdditionalAudiences <em>Additional Audiences</em>}</li>
 * </ul>
 */
public class FunctionDictionaryImpl extends ODXCategoryImpl implements
		FunctionDictionary {
	/**
	 * The cached value of the '{@link #getFunctionNodes() <em>Function Nodes</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionNodes()
	 * @ordered
	 */
	protected MDWEList<FunctionNode> functionNodes;

	/**
	 * The cached value of the '{@link #getFunctionNodeGroups() <em>Function Node Groups</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionNodeGroups()
	 * @ordered
	 */
	protected MDWEList<FunctionNodeGroup> functionNodeGroups;

	/**
	 * The cached value of the '{@link #getAdditionalAudiences() <em>Additional Audiences</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdditionalAudiences()
	 * @ordered
	 */
	protected MDWEList<AdditionalAudience> additionalAudiences;

	protected FunctionDictionaryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The FUNCTION_DICTIONARY__* constants used in the switches below are numbered against the
		// class returned here.
		return OdxPackage.eINSTANCE.getFunctionDictionary();
	}

	/**
	 * Builds the list on the first call; every later call, including those made by eSet, eUnset
	 * and eInverseRemove, returns the same instance, so a caller may keep the reference and see
	 * later changes.
	 */
	@SuppressWarnings("unchecked")
	public MDWEList<FunctionNode> getFunctionNodes() {
		if (functionNodes == null) {
			// The list is given this object as owner and the feature ID, tying changes made
			// through it to this feature; the raw list is cast to the generic type, hence the
			// unchecked suppression.
			functionNodes = (MDWEList<FunctionNode>) new MDWEObjectContainmentEList(FunctionNode.class, this, OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES);
		}
		return functionNodes;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<FunctionNodeGroup> getFunctionNodeGroups() {
		if (functionNodeGroups == null) {
			functionNodeGroups = (MDWEList<FunctionNodeGroup>) new MDWEObjectContainmentEList(FunctionNodeGroup.class, this, OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS);
		}
		return functionNodeGroups;
	}

	@SuppressWarnings("unchecked")
	public MDWEList<AdditionalAudience> getAdditionalAudiences() {
		if (additionalAudiences == null) {
			additionalAudiences = (MDWEList<AdditionalAudience>) new MDWEObjectContainmentEList(AdditionalAudience.class, this, OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES);
		}
		return additionalAudiences;
	}

	/**
	 * When a contained element is detached from this side, basicRemove drops it from the matching
	 * list without calling back into the element. Going through the getter may create an empty
	 * list if none existed yet.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES:
				return ((InternalEList<?>)getFunctionNodes()).basicRemove(otherEnd, msgs);
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS:
				return ((InternalEList<?>)getFunctionNodeGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES:
				return ((InternalEList<?>)getAdditionalAudiences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES:
				return getFunctionNodes();
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS:
				return getFunctionNodeGroups();
			case OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES:
				return getAdditionalAudiences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Replaces the whole content by clearing the list and then adding from newValue; a value
		// that is not a Collection fails the cast with a ClassCastException.
		switch (featureID) {
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES:
				getFunctionNodes().clear();
				getFunctionNodes().addAll((Collection<? extends FunctionNode>)newValue);
				return;
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS:
				getFunctionNodeGroups().clear();
				getFunctionNodeGroups().addAll((Collection<? extends FunctionNodeGroup>)newValue);
				return;
			case OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES:
				getAdditionalAudiences().clear();
				getAdditionalAudiences().addAll((Collection<? extends AdditionalAudience>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset means an empty list, not a null field; the list instance stays in place and later
		// getter calls return it.
		switch (featureID) {
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES:
				getFunctionNodes().clear();
				return;
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS:
				getFunctionNodeGroups().clear();
				return;
			case OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES:
				getAdditionalAudiences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODES:
				// A null field means the getter was never called; testing it first avoids creating
				// a list just to check it, and an empty list counts as unset, which matches what
				// eUnset leaves behind.
				return functionNodes != null && !functionNodes.isEmpty();
			case OdxPackage.FUNCTION_DICTIONARY__FUNCTION_NODE_GROUPS:
				return functionNodeGroups != null && !functionNodeGroups.isEmpty();
			case OdxPackage.FUNCTION_DICTIONARY__ADDITIONAL_AUDIENCES:
				return additionalAudiences != null && !additionalAudiences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // FunctionDictionaryImpl
