package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.FunctionNodeGroup;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Function Node Group</b></em>'.
 * @generated
 */
public class FunctionNodeGroupImpl extends BaseFunctionNodeImpl implements FunctionNodeGroup {
	protected MDWEList<ODXLink> functionNodeRefs;

	protected MDWEList<FunctionNodeGroup> functionNodeGroups;

	protected FunctionNodeGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionNodeGroup();
	}

	public MDWEList<ODXLink> getFunctionNodeRefs() {
		if (functionNodeRefs == null) {
			functionNodeRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS);
		}
		return functionNodeRefs;
	}

	public MDWEList<FunctionNodeGroup> getFunctionNodeGroups() {
		if (functionNodeGroups == null) {
			functionNodeGroups = new MDWEObjectContainmentEList<FunctionNodeGroup>(FunctionNodeGroup.class, this, OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS);
		}
		return functionNodeGroups;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
				return ((InternalEList<?>)getFunctionNodeRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
				return ((InternalEList<?>)getFunctionNodeGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
				return getFunctionNodeRefs();
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
				return getFunctionNodeGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
				getFunctionNodeRefs().clear();
				getFunctionNodeRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
				getFunctionNodeGroups().clear();
				getFunctionNodeGroups().addAll((Collection<? extends FunctionNodeGroup>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
				getFunctionNodeRefs().clear();
				return;
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
				getFunctionNodeGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_REFS:
				return functionNodeRefs != null && !functionNodeRefs.isEmpty();
			case OdxPackage.FUNCTION_NODE_GROUP__FUNCTION_NODE_GROUPS:
				return functionNodeGroups != null && !functionNodeGroups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FunctionNodeGroupImpl
