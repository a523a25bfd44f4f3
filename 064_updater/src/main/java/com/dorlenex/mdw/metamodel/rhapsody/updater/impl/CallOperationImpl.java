/*
 * Exposes a call-operation state's target operation as a lazily fetched EMF feature, ID 59, on top
 * of StateImpl. getOperation resolves the tool's operation object into an InterfaceItem once and
 * caches it. When there is no operation it stores the inherited NULL marker, so an absent
 * operation is cached too. setOperation writes through apiSetOperation, clears and re-reads the
 * cache, and then refreshes both the previous and the new operation.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPCallOperation;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class CallOperationImpl extends StateImpl implements CallOperation  {

    /**
     * Typed Object so it can hold either an InterfaceItem or the NULL marker; Java null means not
     * yet fetched.
     */
    protected Object operation = null;

	protected CallOperationImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    switch(featureID) {
            case 59:
                return getOperation();
            default:

        }

        return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Unlike the attribute classes, set-ness is computed by reading the operation, so this query
	 * can reach the tool and throw RuntimeException.
	 */
	@Override
	public boolean eIsSet(int featureID) {
	    switch(featureID) {
            case 59:
                if(getOperation() != null) {
                    return true;
                }
                return false;
            default:

        }

        return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
	    switch(featureID) {
            case 59:
                setOperation((InterfaceItem)newValue);
                return;
            default:

        }

        super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCallOperation();
	}

	@Override
	public void eUnset(int featureID) {
	    switch(featureID) {
            case 59:
                operation = null;
                return;
            default:

        }

        super.eUnset(featureID);
	}
	
	@Override
	IRPCallOperation getTypedComAccessor(){
		return super.getComAccessor(IRPCallOperation.class);
	}

	public InterfaceItem getOperation() {
		if(operation == null){
			try {
				basicSetOperation(apiGetOperation());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get operation: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetOperation();
	}

    /**
     * Maps the NULL marker back to null, so callers never receive the marker itself.
     */
    public InterfaceItem basicGetOperation() {
		 return operation != NULL ? (InterfaceItem)operation : null;
	}

	/**
	 * Storing NULL rather than null for a missing operation keeps getOperation from asking the
	 * tool again.
	 */
	public void basicSetOperation(InterfaceItem newOperation) {
		if(newOperation == null){
			this.operation = NULL;
		}
		else {
			this.operation = newOperation;
		}
	}

	/**
	 * The tool's operation object is passed through the inherited resolve and then cast, so a
	 * resolved object that is not an InterfaceItem throws ClassCastException.
	 */
	protected InterfaceItem apiGetOperation() {
		return (InterfaceItem)resolve(getTypedComAccessor().getOperation());
	}
		

	protected void apiSetOperation_refreshSelf() {
            // by default, do nothing
	}
		

	protected void apiSetOperation_refreshTarget(InterfaceItemImpl operation) {
            // by default, do nothing
	}
		

	/**
	 * As written this always throws UnsupportedOperationException, which setOperation does not
	 * catch, so the call ends before the cache or targets change.
	 */
	protected void apiSetOperation(InterfaceItemImpl newOperation) {
		throw new UnsupportedOperationException();
	}
	

	public void setOperation(InterfaceItem newOperation) {
		String errorMessage = null;
		// Same mapping as basicGetOperation.
		InterfaceItem oldOperation = getOperation();
        try {
        	apiSetOperation((InterfaceItemImpl)newOperation);
        } catch (RhapsodyRuntimeException e) {
        	errorMessage = getComApplication().getErrorMessage();
        }
        try {
        	apiSetOperation_refreshSelf();
	        operation = null;
	        getOperation();
	        // Runs after the re-read, and only for non-null operations; the old operation was
	        // captured before the write, so it is still known here.
	        if (oldOperation != null) {
                apiSetOperation_refreshTarget((InterfaceItemImpl)oldOperation);
            }
	        if (newOperation != null) {
                apiSetOperation_refreshTarget((InterfaceItemImpl)newOperation);
            }
        } catch (RhapsodyRuntimeException e) {
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: "+ errorMessage + " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
            }
            throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
        }
        if (errorMessage != null){
            throw new RuntimeException("Cannot set value: "+ errorMessage);
        }
	}

} //CallOperationImpl
