/*
 * Mirrors a Rhapsody argument as an EMF object and adds one string attribute, argumentDirection,
 * to what VariableImpl holds. The value is read lazily from the tool and cached. The setter writes
 * through the IRPArgument accessor, then clears the cache and reads the value back, so the cached
 * value follows the tool.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPArgument;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ArgumentImpl extends VariableImpl implements Argument {

	// ATTRIBUTES
	protected String argumentDirection = null;

	protected ArgumentImpl() {
		super();
	}	

	/**
	 * Unlike the read path, this calls getComAccessor directly; both paths ask for the same
	 * IRPArgument type.
	 */
	protected void apiSetArgumentDirection(String newArgumentDirection) {
		getComAccessor(IRPArgument.class).setArgumentDirection(newArgumentDirection);
	}
	
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Feature ID 38 is the only one this class handles, and it maps to argumentDirection;
		// every other ID goes to VariableImpl.
		case 38:
			return getArgumentDirection();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 38:
			return true;
		default:
			return super.eIsSet(featureID);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 38:
			setArgumentDirection((String)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getArgument();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 38:
			argumentDirection = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	IRPArgument getTypedComAccessor() {
		return super.getComAccessor(IRPArgument.class);
	}

	public String getArgumentDirection() {
		// A null field means not read yet. A null answer from the tool is stored as "", so it is
		// not fetched again. Tool errors become a RuntimeException with the application's error
		// message.
		if (argumentDirection == null) {
			try {
				basicSetArgumentDirection(apiGetArgumentDirection());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get argumentDirection: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicGetArgumentDirection(); 
	}

	public String basicGetArgumentDirection() {
		return argumentDirection != NULL ? argumentDirection : ""; 
	}
	public void basicSetArgumentDirection(String newArgumentDirection) {
		argumentDirection = newArgumentDirection;
		if (argumentDirection == null) {
			argumentDirection = ""; 
		}		
	}

	
	protected String apiGetArgumentDirection() {
		return getTypedComAccessor().getArgumentDirection();
	}
	protected void apiSetArgumentDirection_refreshSelf() {
	}
	
	public void setArgumentDirection(String newArgumentDirection) {
		// If the write fails, its message is kept and the value is still read back. The method
		// then throws "Cannot set value", or a combined message if the read-back also failed.
		String errorMessage = null;
		try {
			apiSetArgumentDirection(newArgumentDirection);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetArgumentDirection_refreshSelf();
			argumentDirection = null;
			getArgumentDirection();
		} catch(RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND " + "Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}	
	}
	
}
