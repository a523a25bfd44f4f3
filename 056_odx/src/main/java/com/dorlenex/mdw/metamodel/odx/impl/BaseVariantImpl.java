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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldDiagVariables, newDiagVariables);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDiagVariables(DiagVariables newDiagVariables) {
		if (newDiagVariables != diagVariables) {
			NotificationChain msgs = null;
			if (diagVariables != null)
				msgs = ((InternalEObject)diagVariables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			if (newDiagVariables != null)
				msgs = ((InternalEObject)newDiagVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 22, null, msgs);
			msgs = basicSetDiagVariables(newDiagVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newDiagVariables, newDiagVariables));
	}

	public MDWEList<VariableGroup> getVariableGroups() {
		if (variableGroups == null) {
			variableGroups = new MDWEObjectContainmentEList<VariableGroup>(VariableGroup.class, this, 23);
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldDynDefinedSpec, newDynDefinedSpec);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDynDefinedSpec(DynDefinedSpec newDynDefinedSpec) {
		if (newDynDefinedSpec != dynDefinedSpec) {
			NotificationChain msgs = null;
			if (dynDefinedSpec != null)
				msgs = ((InternalEObject)dynDefinedSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			if (newDynDefinedSpec != null)
				msgs = ((InternalEObject)newDynDefinedSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 24, null, msgs);
			msgs = basicSetDynDefinedSpec(newDynDefinedSpec, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newDynDefinedSpec, newDynDefinedSpec));
	}

	public BaseVariantPattern getBaseVariantPattern() {
		return baseVariantPattern;
	}

	public NotificationChain basicSetBaseVariantPattern(BaseVariantPattern newBaseVariantPattern, NotificationChain msgs) {
		BaseVariantPattern oldBaseVariantPattern = baseVariantPattern;
		baseVariantPattern = newBaseVariantPattern;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 25, oldBaseVariantPattern, newBaseVariantPattern);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBaseVariantPattern(BaseVariantPattern newBaseVariantPattern) {
		if (newBaseVariantPattern != baseVariantPattern) {
			NotificationChain msgs = null;
			if (baseVariantPattern != null)
				msgs = ((InternalEObject)baseVariantPattern).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			if (newBaseVariantPattern != null)
				msgs = ((InternalEObject)newBaseVariantPattern).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 25, null, msgs);
			msgs = basicSetBaseVariantPattern(newBaseVariantPattern, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, newBaseVariantPattern, newBaseVariantPattern));
	}

	public MDWEList<ParentRef> getParentRefs() {
		if (parentRefs == null) {
			parentRefs = new MDWEObjectContainmentEList<ParentRef>(ParentRef.class, this, 26);
		}
		return parentRefs;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 22:
				return basicSetDiagVariables(null, msgs);
			case 23:
				return ((InternalEList<?>)getVariableGroups()).basicRemove(otherEnd, msgs);
			case 24:
				return basicSetDynDefinedSpec(null, msgs);
			case 25:
				return basicSetBaseVariantPattern(null, msgs);
			case 26:
				return ((InternalEList<?>)getParentRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 22:
				return getDiagVariables();
			case 23:
				return getVariableGroups();
			case 24:
				return getDynDefinedSpec();
			case 25:
				return getBaseVariantPattern();
			case 26:
				return getParentRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 22:
				setDiagVariables((DiagVariables)newValue);
				return;
			case 23:
				getVariableGroups().clear();
				getVariableGroups().addAll((Collection<? extends VariableGroup>)newValue);
				return;
			case 24:
				setDynDefinedSpec((DynDefinedSpec)newValue);
				return;
			case 25:
				setBaseVariantPattern((BaseVariantPattern)newValue);
				return;
			case 26:
				getParentRefs().clear();
				getParentRefs().addAll((Collection<? extends ParentRef>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 22:
				setDiagVariables((DiagVariables)null);
				return;
			case 23:
				getVariableGroups().clear();
				return;
			case 24:
				setDynDefinedSpec((DynDefinedSpec)null);
				return;
			case 25:
				setBaseVariantPattern((BaseVariantPattern)null);
				return;
			case 26:
				getParentRefs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 22:
				return diagVariables != null;
			case 23:
				return variableGroups != null && !variableGroups.isEmpty();
			case 24:
				return dynDefinedSpec != null;
			case 25:
				return baseVariantPattern != null;
			case 26:
				return parentRefs != null && !parentRefs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BaseVariantImpl
