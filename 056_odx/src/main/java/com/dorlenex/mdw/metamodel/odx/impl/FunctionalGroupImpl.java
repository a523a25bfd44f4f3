/*
 * Holds a model node that contains one optional DiagVariables child and two lists of children,
 * VariableGroup and ParentRef entries, on top of whatever HierarchyElementImpl stores. Reflective
 * callers reach these through eGet, eSet, eUnset and eIsSet, which switch on OdxPackage feature
 * IDs and pass any other ID to the superclass. The single child is changed through
 * setDiagVariables, which detaches the old child, attaches the new one and then records the field
 * through basicSetDiagVariables. eInverseRemove takes the reverse path when a child leaves. Both
 * lists are created only when first read.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.FunctionalGroup;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ParentRef;
import com.dorlenex.mdw.metamodel.odx.VariableGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class FunctionalGroupImpl extends HierarchyElementImpl implements FunctionalGroup {
	
	/**
	 * Single contained child; null means there is none, which is exactly what eIsSet reports as
	 * unset.
	 */
	protected DiagVariables diagVariables;
	/**
	 * Stays null until the first getVariableGroups call; code in this class that reads the field
	 * directly, as eIsSet does, must handle null.
	 */
	protected MDWEList<VariableGroup> variableGroups;
	protected MDWEList<ParentRef> parentRefs;
	
	protected FunctionalGroupImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionalGroup();
	}

	@Override
	public DiagVariables getDiagVariables() {
		return diagVariables;
	}
	/**
	 * Stores the new value and queues a SET notification without telling either child, so it is
	 * the step to use once the child's side is already handled. The returned chain must still be
	 * dispatched by the caller: setDiagVariables does this, while eInverseRemove hands the chain
	 * back to its own caller.
	 */
	public NotificationChain basicSetDiagVariables(DiagVariables newDiagVariables, NotificationChain msgs) {
		DiagVariables oldDiagVariables = diagVariables;
		diagVariables = newDiagVariables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES, oldDiagVariables, newDiagVariables);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	@Override
	public void setDiagVariables(DiagVariables newDiagVariables) {
		// When the same object is passed again nothing is detached or attached, but listeners
		// still get a SET notification whose old and new values are equal.
		if (newDiagVariables != diagVariables) {
			NotificationChain msgs = null;
			// The offset from EOPPOSITE_FEATURE_BASE marks the link as this object's own
			// containment feature, so the old child drops this object as its container before the
			// field changes.
			if (diagVariables != null)
				msgs = ((InternalEObject)diagVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES, null, msgs);
			if (newDiagVariables != null)
				msgs = ((InternalEObject)newDiagVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES, null, msgs);
			// Notifications from the removal, the addition and the field change share one chain
			// and go out together only after the field already holds the new child.
			msgs = basicSetDiagVariables(newDiagVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES, newDiagVariables, newDiagVariables));
	}
	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<VariableGroup> getVariableGroups() {
		// The list is built with this object as owner and with the feature ID it reports in
		// notifications.
		if (variableGroups == null) {
			variableGroups = (MDWEList) new MDWEObjectContainmentEList(VariableGroup.class, this, OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS);
		}
		return variableGroups;
	}
	@SuppressWarnings("unchecked")
	@Override
	public MDWEList<ParentRef> getParentRefs() {
		if (parentRefs == null) {
			parentRefs = (MDWEList) new MDWEObjectContainmentEList(ParentRef.class, this, OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS);
		}
		return parentRefs;
	}
	
	/**
	 * Called back when a child leaves this object. The single child is cleared with
	 * basicSetDiagVariables(null, ...) and list members are taken out with basicRemove; neither
	 * calls back into the child, so the removal does not bounce back and forth.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
				return basicSetDiagVariables(null, msgs);
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
				return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
				return ((InternalEList<?>)getParentRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
				return getDiagVariables();
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
				return getVariableGroups();
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
				return getParentRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)newValue);
				return;
			// Replaces the whole list: it is cleared first and then filled from newValue, which
			// must be a Collection. The cast is unchecked, so the element type is not checked
			// here.
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
				getVariableGroups().clear();
				getVariableGroups().addAll((Collection<? extends VariableGroup>)newValue);
				return;
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
				getParentRefs().clear();
				getParentRefs().addAll((Collection<? extends ParentRef>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)null);
				return;
			// Unsetting empties the list but keeps the list object. eIsSet still reports it as
			// unset because it is empty.
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
				getVariableGroups().clear();
				return;
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
				getParentRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTIONAL_GROUP__DIAG_VARIABLES:
				return diagVariables != null;
			case OdxPackage.FUNCTIONAL_GROUP__VARIABLE_GROUPS:
				// A list counts as set only when it exists and has at least one element, so a list
				// that was read but never filled is unset.
				return variableGroups != null && !variableGroups.isEmpty();
			case OdxPackage.FUNCTIONAL_GROUP__PARENT_REFS:
				return parentRefs != null && !parentRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
