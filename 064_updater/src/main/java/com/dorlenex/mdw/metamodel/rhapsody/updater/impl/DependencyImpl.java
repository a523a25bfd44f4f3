/*
 * Mirrors a Rhapsody dependency as an EMF object with two single-valued references, dependent and
 * dependsOn. Each is fetched lazily from the IRPDependency accessor, resolved to a model element
 * and cached. Both setters follow one order: capture the old value, attempt the write, clear and
 * re-read the cache, refresh the old and new targets, and only then report a write error. Only
 * dependsOn has a working write, which passes the target's IRPModelElement to Rhapsody and
 * refreshes the references feature of each affected element; writes to dependent throw
 * UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPDependency;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class DependencyImpl extends ModelElementImpl implements Dependency {

	/**
	 * Typed Object so the field can hold either a model element or the NULL marker; null means the
	 * value has not been fetched yet.
	 */
	protected Object dependent = null;	
	protected Object dependsOn = null;
	
	protected DependencyImpl() {
	}

	protected void apiSetDependsOn(ModelElementImpl newDependsOn) {
		getComAccessor(IRPDependency.class).setDependsOn(getComAccessor(newDependsOn, IRPModelElement.class));
	}
	
	protected void apiSetDependsOn_refreshTarget(ModelElementImpl dependsOn) {
		// The old and the new target each get their references feature refreshed, so both reflect
		// the reference that moved between them.
		dependsOn.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
				return getDependsOn();
			case RhapsodyPackage.DEPENDENCY__DEPENDENT:
				return getDependent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
				// Unlike a plain field check, this calls the getter and may query Rhapsody. It is
				// true only when a target element exists.
				return getDependsOn() != null;
			case RhapsodyPackage.DEPENDENCY__DEPENDENT:
				return getDependent() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
				setDependsOn((ModelElement) newValue);
				return;
			case RhapsodyPackage.DEPENDENCY__DEPENDENT:
				setDependent((ModelElement) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getDependency();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.DEPENDENCY__DEPENDS_ON:
				dependsOn = null;
				return;
			case RhapsodyPackage.DEPENDENCY__DEPENDENT:
				dependent = null;
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPDependency getTypedComAccessor() {
		return super.getComAccessor(IRPDependency.class);
	}

	public ModelElement getDependent() {
		if (dependent == null) {
			try {
				basicSetDependent(apiGetDependent());
			} catch (RhapsodyRuntimeException e) {
				// On failure the cache stays null, so the next call retries the lookup.
				throw new RuntimeException("Cannot get dependent: " + this.getComApplication().getErrorMessage());
			}		
		}
		return basicGetDependent();
	}
	
	public ModelElement getDependsOn() {
		if (dependsOn == null) {
			try {
				basicSetDependsOn(apiGetDependsOn());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get dependsOn: " + this.getComApplication().getErrorMessage());
			}		
		}
		return basicGetDependsOn();
	}
	
	public ModelElement basicGetDependent() {
		// Maps the NULL marker back to null for callers; any other stored value is cast to
		// ModelElement.
		return dependent != NULL ? (ModelElement) dependent : null;
	}
	
	public ModelElement basicGetDependsOn() {
		return dependsOn != NULL ? (ModelElement) dependsOn : null;
	}
	
	public void basicSetDependent(ModelElement newDependent) {
		if (newDependent != null) {
			this.dependent = newDependent;
		} else {
			// A lookup that found no element is stored as the NULL marker instead of null.
			this.dependent = NULL;
		}
	}
	
	public void basicSetDependsOn(ModelElement newDependsOn) {
		if (newDependsOn != null) {
			this.dependsOn = newDependsOn;
		} else {
			this.dependsOn = NULL;
		}
	}
	
	protected ModelElement apiGetDependent() {
		// The raw COM element goes through resolve and is then cast to ModelElement.
		return (ModelElement) resolve(getTypedComAccessor().getDependent());
	}

	protected void apiSetDependent_refreshSelf() {
		// nothing to do
	}

	protected void apiSetDependent_refreshTarget(ModelElementImpl dependent) {
		// nothing to revert
	}
	
	protected void apiSetDependent(ModelElementImpl newDependent) {
		throw new UnsupportedOperationException();
	}
	
	protected ModelElement apiGetDependsOn() {
		return (ModelElement) resolve(getTypedComAccessor().getDependsOn());
	}

	protected void apiSetDependsOn_refreshSelf() {
		// nothing to do
	}
	
	public void setDependent(ModelElement newDependent) {
		String errorMessage = null;
		// The old value is read before the write, which may itself query Rhapsody, so that it can
		// be refreshed after the change.
		ModelElement oldDependent = this.getDependent();
		try {
			// Change value
			apiSetDependent((ModelElementImpl) newDependent);
		} catch (RhapsodyRuntimeException e) {			
			errorMessage = this.getComApplication().getErrorMessage();
		}
		
		try {
			// Refresh Self
			apiSetDependent_refreshSelf();
			
			// Refresh Local Value
			this.dependent = null;	
			// Clearing the cached field forces getDependent to fetch again, so the cache shows
			// what Rhapsody holds after the attempt, whether or not the write succeeded.
			this.getDependent();							
			if (oldDependent != null) {
				apiSetDependent_refreshTarget((ModelElementImpl) oldDependent);
			}					
			if (newDependent != null) {
				apiSetDependent_refreshTarget((ModelElementImpl) newDependent);
			}
		} catch (RhapsodyRuntimeException e) {			
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}
	
	public void setDependsOn(ModelElement newDependsOn) {
		String errorMessage = null;
		// Example: moving dependsOn from element A to B refreshes the references of both A and B
		// after the cache is reloaded; a null old or new value skips that refresh.
		ModelElement oldDependsOn = this.getDependsOn();
		try {
			// Change value
			apiSetDependsOn((ModelElementImpl) newDependsOn);
		} catch (RhapsodyRuntimeException e) {			
			// Recorded rather than thrown, so the cache reload and the target refreshes still run.
			errorMessage = this.getComApplication().getErrorMessage();
		}
		
		try {
			// Refresh Self
			apiSetDependsOn_refreshSelf();
			
			// Refresh Local Value
			this.dependsOn = null;	
			this.getDependsOn();							
			if (oldDependsOn != null) {
				// The cast needs each value to be a ModelElementImpl; any other ModelElement
				// implementation fails with ClassCastException.
				apiSetDependsOn_refreshTarget((ModelElementImpl) oldDependsOn);
			}					
			if (newDependsOn != null) {
				apiSetDependsOn_refreshTarget((ModelElementImpl) newDependsOn);
			}
		} catch (RhapsodyRuntimeException e) {			
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

} //DependencyImpl
