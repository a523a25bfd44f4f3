/*
 * Mirrors a Rhapsody association class as an EMF object on top of ClassImpl, adding the isClass
 * flag and the two ends end1 and end2, each a Relation. Values are read lazily through the
 * IRPAssociationClass accessor and cached. The ends are held in Object fields so a null answer can
 * be cached as NULL. Each setter tries the tool write, clears the cache and reads back; the end
 * setters also refresh the old and new relations. In this class every api setter throws
 * UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAssociationClass;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class AssociationClassImpl extends ClassImpl implements AssociationClass {
	
	// REFERENCES

	protected Object end1 = null;
	/**
	 * Each end holds either a resolved Relation or the NULL marker, and plain null means not read
	 * yet.
	 */
	protected Object end2 = null;

	// ATTRIBUTES
	protected Boolean isClass = null;

	protected AssociationClassImpl() {
		super();
	}	
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 68 to 70 are this class's own; all others go to ClassImpl.
		switch (featureID) {
		case 68:
			return isClass();
		case 69:
			return getEnd1();
		case 70:
			return getEnd2();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 68:
			return true;
		case 69:
			if (end1 != null)
				return true;
			return false;
		case 70:
			if (end2 != null)
				return true;
			return false;
		default:
			return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 68:
			// newValue must be a Boolean; a null value fails when it is unboxed for setIsClass.
			setIsClass((Boolean)newValue);
			return;
		case 69:
			// The value must be a Relation, and setEnd1 further needs it to be a RelationImpl or
			// null.
			setEnd1((Relation)newValue);
			return;
		case 70:
			setEnd2((Relation)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getAssociationClass();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 68:
			// Clearing a field makes the next read go back to the tool.
			isClass = null;
			return;
		case 69:
			end1 = null;
			return;
		case 70:
			end2 = null;
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	IRPAssociationClass getTypedComAccessor() {
		return super.getComAccessor(IRPAssociationClass.class);
	}

	public Relation getEnd1() {
		// Reads only once per cache state. A RhapsodyRuntimeException turns into a
		// RuntimeException that names the end and carries the application's error message.
		if (end1 == null) {
			try {
				basicSetEnd1(apiGetEnd1());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get end1: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd1(); 
	}
	
	public Relation getEnd2() {
		if (end2 == null) {
			try {
				basicSetEnd2(apiGetEnd2());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get end2: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicGetEnd2(); 
	}
	public boolean isClass() {
		if (isClass == null) {
			try {
				basicSetIsClass(apiIsClass());
			} catch (RhapsodyRuntimeException e1) {
				throw new RuntimeException("Cannot get isClass: " + 
						getComApplication().getErrorMessage());
			}
		}
		return basicIsClass(); 
	}
	public Relation basicGetEnd1() {		
		// Turns the cached marker back into null, so an end the tool reported as null comes back
		// as null.
		return end1 != NULL ? (Relation)end1 : null; 
	}
	public Relation basicGetEnd2() {		
		return end2 != NULL ? (Relation)end2 : null; 
	}
	public boolean basicIsClass() {
		return isClass != NULL ? isClass : false; 
	}
	// A fetched null end is cached as NULL so it is not fetched again
	public void basicSetEnd1(Relation newEnd1) {
		if (newEnd1 == null) {
			end1 = NULL;
		} else {
			end1 = newEnd1;
		}
	}
	public void basicSetEnd2(Relation newEnd2) {
		if (newEnd2 == null) {
			end2 = NULL;
		} else {
			end2 = newEnd2;
		}
	}
	/**
	 * Stored boxed; the field is null only before the first read or after a reset.
	 */
	public void basicSetIsClass(boolean newIsClass) {
		isClass = newIsClass;
	}

	
	protected Relation apiGetEnd1() {
		// The raw COM end goes through resolve and is cast to Relation, so a result that is not a
		// Relation fails here with ClassCastException.
		return (Relation)resolve(getTypedComAccessor().getEnd1());
	}
	protected void apiSetEnd1_refreshSelf() {
	}
	protected void apiSetEnd1_refreshTarget(RelationImpl end1) {
	
	}
	protected void apiSetEnd1(RelationImpl newEnd1) {
		throw new UnsupportedOperationException();
	}
	
	protected Relation apiGetEnd2() {
		return (Relation)resolve(getTypedComAccessor().getEnd2());
	}
	protected void apiSetEnd2_refreshSelf() {
	}
	protected void apiSetEnd2_refreshTarget(RelationImpl end2) {
	
	}
	protected void apiSetEnd2(RelationImpl newEnd2) {
		throw new UnsupportedOperationException();
	}	
	protected boolean apiIsClass() {
		// Only the integer 1 counts as true; 0 or any other value, for example 2, gives false.
		if (getTypedComAccessor().getIsClass() == 1) {
			return true;
		} else {
			return false;
		}
	}
	protected void apiSetIsClass_refreshSelf() {
	}
	protected void apiSetIsClass(boolean newIsClass) {
		throw new UnsupportedOperationException();
	}
	
	
	
	
	
	/**
	 * Order matters. The old end is taken before the cache is cleared, so both old and new
	 * relations can be refreshed.
	 */
	public void setEnd1(Relation newEnd1){
		String errorMessage = null;
		// Read before writing. If this read fails, a RuntimeException leaves the method before any
		// write is tried.
		Relation oldEnd1 = getEnd1();
		try {
			// newEnd1 must be a RelationImpl or null, or the cast fails before the write.
			apiSetEnd1((RelationImpl) newEnd1);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetEnd1_refreshSelf();
			end1 = null;
			getEnd1();
			// Both the former and the new relation are refreshed, and null ends are skipped. When
			// old and new are the same object, it is refreshed twice.
			if (oldEnd1 != null) {
				apiSetEnd1_refreshTarget((RelationImpl)oldEnd1);
			}
			if (newEnd1 != null) {
				apiSetEnd1_refreshTarget((RelationImpl)newEnd1);
			}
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
	
	public void setEnd2(Relation newEnd2){
		String errorMessage = null;
		// Follows setEnd1 step for step, using end2.
		Relation oldEnd2 = getEnd2();
		try {
			apiSetEnd2((RelationImpl) newEnd2);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetEnd2_refreshSelf();
			end2 = null;
			getEnd2();
			if (oldEnd2 != null) {
				apiSetEnd2_refreshTarget((RelationImpl)oldEnd2);
			}
			if (newEnd2 != null) {
				apiSetEnd2_refreshTarget((RelationImpl)newEnd2);
			}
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
	
	
	public void setIsClass(boolean newIsClass) {
		// Same pattern: a failed write still leads to a read-back of the flag before the error is
		// reported.
		String errorMessage = null;
		try {
			apiSetIsClass(newIsClass);
		} catch(RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			// Refresh
			apiSetIsClass_refreshSelf();
			isClass = null;
			isClass();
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
