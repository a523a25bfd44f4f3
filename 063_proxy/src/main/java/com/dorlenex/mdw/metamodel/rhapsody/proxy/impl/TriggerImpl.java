/*
 * Trigger proxy with a body string, operation and timeout flags, and an InterfaceItem operation
 * reference, each read from the IRPTrigger accessor on first call and then cached. Flags come from
 * int results tested against 1, and the reference passes through resolve and may be cached as the
 * NULL marker. Feature IDs 35 to 38 map onto these members for the reflective methods, and other
 * IDs go to ModelElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.telelogic.rhapsody.core.IRPTrigger;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Trigger</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPTrigger of the element, and kept.
 */
public class TriggerImpl extends ModelElementImpl implements Trigger {

	protected String body = null;

	/**
	 * Boxed so that null can stand for not read yet. The primitive setters can never set it back
	 * to null.
	 */
	protected Boolean isOperationTrigger = null;

	protected Boolean isTimeout = null;

	protected Object operation = null;

	protected TriggerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getTrigger();
	}

	public String getBody() {
		if (body == null) {
			body = getTypedComAccessor().getBody();
		}
		return body;
	}

	public void setBody(String newBody) {
		body = newBody;
	}

	public boolean isOperationTrigger() {
		if (isOperationTrigger == null) {
			// The field is named isOperationTrigger but is read from the accessor's isOperation.
			// Only a result of 1 gives true.
			isOperationTrigger = getTypedComAccessor().isOperation() == 1;
		}
		return isOperationTrigger;
	}

	public void setIsOperationTrigger(boolean newIsOperationTrigger) {
		isOperationTrigger = newIsOperationTrigger;
	}

	public boolean isTimeout() {
		if (isTimeout == null) {
			isTimeout = getTypedComAccessor().isTimeout() == 1;
		}
		return isTimeout;
	}

	public void setIsTimeout(boolean newIsTimeout) {
		isTimeout = newIsTimeout;
	}

	public InterfaceItem getOperation() {
		if (operation == null) {
			operation = resolve(getTypedComAccessor().getItsOperation());
		}
		// A cached NULL marker comes back as null without a new Rhapsody call, whereas a null
		// field triggers a fetch.
		return operation != NULL ? (InterfaceItem) operation : null;
	}

	public void setOperation(InterfaceItem newOperation) {
		operation = newOperation;
	}

	private IRPTrigger getTypedComAccessor() {
		return (IRPTrigger) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getBody();
		case 36:
			return isOperationTrigger() ? Boolean.TRUE : Boolean.FALSE;
		case 37:
			return isTimeout() ? Boolean.TRUE : Boolean.FALSE;
		case 38:
			return getOperation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setBody((String) newValue);
			return;
		case 36:
			// The setter takes a primitive, so a null newValue fails on unboxing with
			// NullPointerException.
			setIsOperationTrigger((Boolean) newValue);
			return;
		case 37:
			setIsTimeout((Boolean) newValue);
			return;
		case 38:
			setOperation((InterfaceItem) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Null makes the next getBody call read the body again, whereas unsetting a flag below
			// caches false.
			setBody((String) null);
			return;
		case 36:
			setIsOperationTrigger(false);
			return;
		case 37:
			setIsTimeout(false);
			return;
		case 38:
			setOperation((InterfaceItem) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// The body and both flags always report set. Only the operation reference is tested
			// for null, and that test may trigger its fetch.
			return true;
		case 36:
			return true;
		case 37:
			return true;
		case 38:
			return getOperation() != null;
		}
		return super.eIsSet(featureID);
	}

}
