/*
 * Adds, to the state proxy, the operation that a call-operation state refers to. getOperation asks
 * IRPCallOperation for it once, maps the COM object through resolve and caches the result. Feature
 * 59 of the reflective methods goes to this field, and all other IDs go to StateImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPCallOperation;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>CallOperation</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPCallOperation of the element, and kept.
 */
public class CallOperationImpl extends StateImpl implements CallOperation {

	/**
	 * Only a Java null starts a read. A stored NULL is kept and returned to callers as null
	 * without asking Rhapsody again.
	 */
	protected Object operation = null;

	protected CallOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCallOperation();
	}

	public InterfaceItem getOperation() {
		if (operation == null) {
			operation = resolve(getTypedComAccessor().getOperation());
		}
		return operation != NULL ? (InterfaceItem) operation : null;
	}

	public void setOperation(InterfaceItem newOperation) {
		operation = newOperation;
	}

	private IRPCallOperation getTypedComAccessor() {
		return (IRPCallOperation) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 59:
			return getOperation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 59:
			setOperation((InterfaceItem) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 59:
			// Storing null clears the cache, so the next getOperation call reads from Rhapsody
			// again.
			setOperation((InterfaceItem) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 59:
			// This check calls getOperation and so may itself trigger the Rhapsody read.
			return getOperation() != null;
		}
		return super.eIsSet(featureID);
	}

}
