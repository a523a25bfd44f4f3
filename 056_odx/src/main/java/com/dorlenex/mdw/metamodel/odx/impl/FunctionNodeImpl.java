package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.FunctionNode;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Function Node</b></em>'.
 * @generated
 */
public class FunctionNodeImpl extends BaseFunctionNodeImpl implements FunctionNode {
	protected MDWEList<FunctionNode> functionNodes;

	protected FunctionNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getFunctionNode();
	}

	public MDWEList<FunctionNode> getFunctionNodes() {
		if (functionNodes == null) {
			functionNodes = new MDWEObjectContainmentEList<FunctionNode>(FunctionNode.class, this, OdxPackage.FUNCTION_NODE__FUNCTION_NODES);
		}
		return functionNodes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE__FUNCTION_NODES:
				return ((InternalEList<?>)getFunctionNodes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE__FUNCTION_NODES:
				return getFunctionNodes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE__FUNCTION_NODES:
				getFunctionNodes().clear();
				getFunctionNodes().addAll((Collection<? extends FunctionNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE__FUNCTION_NODES:
				getFunctionNodes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.FUNCTION_NODE__FUNCTION_NODES:
				return functionNodes != null && !functionNodes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //FunctionNodeImpl
