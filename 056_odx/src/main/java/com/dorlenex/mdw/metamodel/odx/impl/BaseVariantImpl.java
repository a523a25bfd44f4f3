package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.BaseVariant;
import com.dorlenex.mdw.metamodel.odx.BaseVariantPattern;
import com.dorlenex.mdw.metamodel.odx.DiagVariables;
import com.dorlenex.mdw.metamodel.odx.DynDefinedSpec;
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

/**
 * An implementation of the model object '<em><b>Base Variant</b></em>'.
 * @generated
 */
public class BaseVariantImpl extends HierarchyElementImpl implements BaseVariant {
	protected DiagVariables diagVariables;

	protected MDWEList<VariableGroup> variableGroups;

	protected DynDefinedSpec dynDefinedSpec;

	protected BaseVariantPattern baseVariantPattern;

	protected MDWEList<ParentRef> parentRefs;

	protected BaseVariantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getBaseVariant();
	}

	public DiagVariables getDiagVariables() {
		return diagVariables;
	}

	public NotificationChain basicSetDiagVariables(DiagVariables newDiagVariables, NotificationChain msgs) {
		DiagVariables oldDiagVariables = diagVariables;
		diagVariables = newDiagVariables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__DIAG_VARIABLES, oldDiagVariables, newDiagVariables);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagVariables(DiagVariables newDiagVariables) {
		if (newDiagVariables != diagVariables) {
			NotificationChain msgs = null;
			if (diagVariables != null)
				msgs = ((InternalEObject)diagVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__DIAG_VARIABLES, null, msgs);
			if (newDiagVariables != null)
				msgs = ((InternalEObject)newDiagVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__DIAG_VARIABLES, null, msgs);
			msgs = basicSetDiagVariables(newDiagVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__DIAG_VARIABLES, newDiagVariables, newDiagVariables));
	}

	public MDWEList<VariableGroup> getVariableGroups() {
		if (variableGroups == null) {
			variableGroups = new MDWEObjectContainmentEList<VariableGroup>(VariableGroup.class, this, OdxPackage.BASE_VARIANT__VARIABLE_GROUPS);
		}
		return variableGroups;
	}

	public DynDefinedSpec getDynDefinedSpec() {
		return dynDefinedSpec;
	}

	public NotificationChain basicSetDynDefinedSpec(DynDefinedSpec newDynDefinedSpec, NotificationChain msgs) {
		DynDefinedSpec oldDynDefinedSpec = dynDefinedSpec;
		dynDefinedSpec = newDynDefinedSpec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC, oldDynDefinedSpec, newDynDefinedSpec);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefinedSpec(DynDefinedSpec newDynDefinedSpec) {
		if (newDynDefinedSpec != dynDefinedSpec) {
			NotificationChain msgs = null;
			if (dynDefinedSpec != null)
				msgs = ((InternalEObject)dynDefinedSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC, null, msgs);
			if (newDynDefinedSpec != null)
				msgs = ((InternalEObject)newDynDefinedSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC, null, msgs);
			msgs = basicSetDynDefinedSpec(newDynDefinedSpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC, newDynDefinedSpec, newDynDefinedSpec));
	}

	public BaseVariantPattern getBaseVariantPattern() {
		return baseVariantPattern;
	}

	public NotificationChain basicSetBaseVariantPattern(BaseVariantPattern newBaseVariantPattern, NotificationChain msgs) {
		BaseVariantPattern oldBaseVariantPattern = baseVariantPattern;
		baseVariantPattern = newBaseVariantPattern;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN, oldBaseVariantPattern, newBaseVariantPattern);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBaseVariantPattern(BaseVariantPattern newBaseVariantPattern) {
		if (newBaseVariantPattern != baseVariantPattern) {
			NotificationChain msgs = null;
			if (baseVariantPattern != null)
				msgs = ((InternalEObject)baseVariantPattern).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN, null, msgs);
			if (newBaseVariantPattern != null)
				msgs = ((InternalEObject)newBaseVariantPattern).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN, null, msgs);
			msgs = basicSetBaseVariantPattern(newBaseVariantPattern, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN, newBaseVariantPattern, newBaseVariantPattern));
	}

	public MDWEList<ParentRef> getParentRefs() {
		if (parentRefs == null) {
			parentRefs = new MDWEObjectContainmentEList<ParentRef>(ParentRef.class, this, OdxPackage.BASE_VARIANT__PARENT_REFS);
		}
		return parentRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
				return basicSetDiagVariables(null, msgs);
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
				return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
				return basicSetDynDefinedSpec(null, msgs);
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
				return basicSetBaseVariantPattern(null, msgs);
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
				return ((InternalEList<?>)getParentRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
				return getDiagVariables();
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
				return getVariableGroups();
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
				return getDynDefinedSpec();
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
				return getBaseVariantPattern();
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
				return getParentRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)newValue);
				return;
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
				getVariableGroups().clear();
				getVariableGroups().addAll((Collection<? extends VariableGroup>)newValue);
				return;
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
				setDynDefinedSpec((DynDefinedSpec)newValue);
				return;
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
				setBaseVariantPattern((BaseVariantPattern)newValue);
				return;
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
				getParentRefs().clear();
				getParentRefs().addAll((Collection<? extends ParentRef>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
				setDiagVariables((DiagVariables)null);
				return;
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
				getVariableGroups().clear();
				return;
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
				setDynDefinedSpec((DynDefinedSpec)null);
				return;
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
				setBaseVariantPattern((BaseVariantPattern)null);
				return;
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
				getParentRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.BASE_VARIANT__DIAG_VARIABLES:
				return diagVariables != null;
			case OdxPackage.BASE_VARIANT__VARIABLE_GROUPS:
				return variableGroups != null && !variableGroups.isEmpty();
			case OdxPackage.BASE_VARIANT__DYN_DEFINED_SPEC:
				return dynDefinedSpec != null;
			case OdxPackage.BASE_VARIANT__BASE_VARIANT_PATTERN:
				return baseVariantPattern != null;
			case OdxPackage.BASE_VARIANT__PARENT_REFS:
				return parentRefs != null && !parentRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BaseVariantImpl
