package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Class</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}</li>
 *   <li>{@link #isActive() <em>Is Active</em>}</li>
 *   <li>{@link #isComposite() <em>Is Composite</em>}</li>
 *   <li>{@link #isReactive() <em>Is Reactive</em>}</li>
 *   <li>{@link #isAbstract() <em>Is Abstract</em>}</li>
 * </ul>
 */
public class ClassImpl extends ClassifierImpl implements com.dorlenex.mdw.metamodel.rhapsody.Class {

	/**
	 * The cached value of the '{@link #isBehaviorOverriden() <em>Is Behavior Overriden</em>}' attribute.
	 * @see #isBehaviorOverriden()
	 */
	protected Boolean isBehaviorOverriden = null;
	
	/**
	 * The cached value of the '{@link #isActive() <em>Is Active</em>}' attribute.
	 * @see #isActive()
	 */
	protected Boolean isActive = null;
	
	/**
	 * The cached value of the '{@link #isComposite() <em>Is Composite</em>}' attribute.
	 * @see #isComposite()
	 */
	protected Boolean isComposite = null;
	
	/**
	 * The cached value of the '{@link #isReactive() <em>Is Reactive</em>}' attribute.
	 * @see #isReactive()
	 */
	protected Boolean isReactive = null;


	/**
	 * The cached value of the '{@link #isAbstract() <em>Is Abstract</em>}' attribute.
	 * @see #isAbstract()
	 */
	protected Boolean isAbstract = null;


	protected ClassImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 63 to 67 must stay in step with the same cases in eSet, eIsSet and eUnset.
		// Reading one of them here may call Rhapsody.
		switch (featureID) {
			case 63:
				return isBehaviorOverriden();
			case 64:
				return isActive();
			case 65:
				return isComposite();
			case 66:
				return isReactive();
			case 67:
				return isAbstract();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// All five attributes count as set even when nothing is cached, because their getters
		// fetch the value on demand.
		switch (featureID) {
			case 63:
				return true;
			case 64:
				return true;
			case 65:
				return true;
			case 66:
				return true;
			case 67:
				return true;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast and later unboxing throw NullPointerException for a null value and
		// ClassCastException for a value that is not a Boolean.
		switch (featureID) {
			case 63:
				setIsBehaviorOverriden((Boolean)newValue);
				return;
			case 64:
				setIsActive((Boolean)newValue);
				return;
			case 65:
				setIsComposite((Boolean)newValue);
				return;
			case 66:
				setIsReactive((Boolean)newValue);
				return;
			case 67:
				setIsAbstract((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClass_();
	}

	/**
	 * Unsetting a feature clears its cached value, so it is read again from Rhapsody on next access.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 63:
				isBehaviorOverriden = null;
				return;
			case 64:
				isActive = null;
				return;
			case 65:
				isComposite = null;
				return;
			case 66:
				isReactive = null;
				return;
			case 67:
				isAbstract = null;
				return;
		}
		super.eUnset(featureID);
	}
	
	//******************************************************************************
	// Properties Management
	//******************************************************************************	
	
	
	/*
	 * used internally - no javadoc
	 */
	@Override
	IRPClass getTypedComAccessor(){
	// Narrows the shared COM accessor to IRPClass so the apiIs methods can call the class-specific
	// getters.
	return super.getComAccessor(IRPClass.class);
	}

	/*
	* Reads the value from Rhapsody on first access and caches it.
	*/
	public boolean isBehaviorOverriden(){
		// On failure the cache stays null, so the next call asks Rhapsody again. The thrown
		// RuntimeException carries the application's error message but not the caught exception.
		if (isBehaviorOverriden == null ) {
			try {
				basicSetIsBehaviorOverriden(apiIsBehaviorOverriden());
			} catch (RhapsodyRuntimeException e) {
				throw new java.lang.RuntimeException("Cannot get isBehaviorOverriden: "+
				getComApplication().getErrorMessage());
			}
		}

		return basicIsBehaviorOverriden();
	}

	/*
	* Reads the value from Rhapsody on first access and caches it.
	*/
	public boolean isActive(){
		if (isActive == null ) {
		  try {
		    basicSetIsActive(apiIsActive());
		  } catch (RhapsodyRuntimeException e) {
		    throw new java.lang.RuntimeException("Cannot get isActive: "+
		    getComApplication().getErrorMessage());
		  }
		}

		return basicIsActive();
	}

	/*
	* Reads the value from Rhapsody on first access and caches it.
	*/
	public boolean isComposite(){
		if (isComposite == null ) {
			try {
				basicSetIsComposite(apiIsComposite());
			} catch (RhapsodyRuntimeException e) {
				throw new java.lang.RuntimeException("Cannot get isComposite: "+
				getComApplication().getErrorMessage());
			}
		}

		return basicIsComposite();
	}

	/*
	* Reads the value from Rhapsody on first access and caches it.
	*/
	public boolean isReactive(){
		if (isReactive == null ) {
			try {
				basicSetIsReactive(apiIsReactive());
			} catch (RhapsodyRuntimeException e) {
				throw new java.lang.RuntimeException("Cannot get isReactive: "+
				getComApplication().getErrorMessage());
			}
		}

		return basicIsReactive();
	}

	/*
	* Reads the value from Rhapsody on first access and caches it.
	*/
	public boolean isAbstract(){
		if (isAbstract == null ) {
			try {
				basicSetIsAbstract(apiIsAbstract());
			} catch (RhapsodyRuntimeException e) {
				throw new java.lang.RuntimeException("Cannot get isAbstract: "+
				getComApplication().getErrorMessage());
			}
		}

		return basicIsAbstract();
	}
	
	
	public boolean basicIsBehaviorOverriden(){
		// Null means the value has not been read yet. In that case this returns false without
		// contacting Rhapsody, so before the first read it can differ from isBehaviorOverriden().
		if (isBehaviorOverriden != null) {
			return isBehaviorOverriden.booleanValue();
		} else {
			return false;
		}
	}

	public boolean basicIsActive(){
	if (isActive != null) {
	return isActive.booleanValue();
	} else {
	return false;
	}
	}

	public boolean basicIsComposite(){
		if (isComposite != null) {
			return isComposite.booleanValue();
		} else {
			return false;
		}
	}

	public boolean basicIsReactive(){
		if (isReactive != null) {
			return isReactive.booleanValue();
		} else {
			return false;
		}
	}

	public boolean basicIsAbstract(){
		if (isAbstract != null) {
			return isAbstract.booleanValue();
		} else {
			return false;
		}
	}

	public void basicSetIsBehaviorOverriden(boolean newIsBehaviorOverriden){
	isBehaviorOverriden = newIsBehaviorOverriden;
	}

	public void basicSetIsActive(boolean newIsActive){
	isActive = newIsActive;
	}

	public void basicSetIsComposite(boolean newIsComposite){
	isComposite = newIsComposite;
	}

	public void basicSetIsReactive(boolean newIsReactive){
	isReactive = newIsReactive;
	}

	public void basicSetIsAbstract(boolean newIsAbstract){
	isAbstract = newIsAbstract;
	}

	protected boolean apiIsBehaviorOverriden() {
		// Only a result of 1 maps to true. Every other returned value, not just 0, maps to false.
		if(getTypedComAccessor().getIsBehaviorOverriden()==1) {
			return true;
		}
		return false;
	}

	/**
	 * Empty hook that the setter runs just before the cached value is cleared and reloaded.
	 */
	protected void apiSetIsBehaviorOverriden_refreshSelf() {}

	/*
	* Setting this attribute through the API is not supported.
	*/
	protected void apiSetIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsActive() {
		if(getTypedComAccessor().getIsActive()==1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsActive_refreshSelf() {}

	/*
	* Setting this attribute through the API is not supported.
	*/
	protected void apiSetIsActive(boolean newIsActive) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsComposite() {
		if(getTypedComAccessor().getIsComposite()==1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsComposite_refreshSelf() {}

	/*
	* Setting this attribute through the API is not supported.
	*/
	protected void apiSetIsComposite(boolean newIsComposite) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsReactive() {
		if(getTypedComAccessor().getIsReactive()==1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsReactive_refreshSelf() {}

	/*
	* Setting this attribute through the API is not supported.
	*/
	protected void apiSetIsReactive(boolean newIsReactive) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsAbstract() {
		if(getTypedComAccessor().getIsAbstract()==1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsAbstract_refreshSelf() {}

	/*
	* Setting this attribute through the API is not supported.
	*/
	protected void apiSetIsAbstract(boolean newIsAbstract) {
		throw new UnsupportedOperationException();
	}

	/*
	* Applies the new value, then reloads it from Rhapsody; any failure is reported afterwards.
	*/
	public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden){
		String errorMessage = null;
		try{
			// Only RhapsodyRuntimeException is caught here. apiSetIsBehaviorOverriden throws
			// UnsupportedOperationException, which propagates out of this call, so the refresh
			// below does not run and the cached value is left as it was.
			apiSetIsBehaviorOverriden(newIsBehaviorOverriden);
		} catch (RhapsodyRuntimeException r) {
			// The message of the set failure is read at once, before the refresh makes further
			// calls, so it can be reported next to a reload failure's own message.
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsBehaviorOverriden_refreshSelf();
			// Clearing the cache before calling the getter forces a fresh read, so the cache holds
			// what Rhapsody reports rather than the requested value. If that read fails, the cache
			// stays null and the next access tries again.
			isBehaviorOverriden = null;
			isBehaviorOverriden();
		} catch (RhapsodyRuntimeException r2) {
			if (errorMessage != null) {
				throw new java.lang.RuntimeException("Cannot set value: "+
				errorMessage +" AND Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			} else {
				throw new java.lang.RuntimeException("Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			}
		}
		// A set failure is thrown only after the reload has succeeded, so the cached value is
		// current even when this call reports an error.
		if (errorMessage != null) {
			throw new java.lang.RuntimeException("Cannot set value: "+ errorMessage );
		}
	}

	/*
	* Applies the new value, then reloads it from Rhapsody; any failure is reported afterwards.
	*/
	public void setIsActive(boolean newIsActive){
	String errorMessage = null;
	try{
		// As in setIsBehaviorOverriden, an UnsupportedOperationException from this call is not
		// caught and ends the method here.
		apiSetIsActive(newIsActive);
	} catch (RhapsodyRuntimeException r) {
		errorMessage = getComApplication().getErrorMessage();
	}
	try {
	apiSetIsActive_refreshSelf();
	isActive = null;
	isActive();
	} catch (RhapsodyRuntimeException r2) {
	if (errorMessage != null) {
	throw new java.lang.RuntimeException("Cannot set value: "+
	errorMessage +" AND Impossible to access to new value :"+
	getComApplication().getErrorMessage());
	} else {
	throw new java.lang.RuntimeException("Impossible to access to new value :"+
	getComApplication().getErrorMessage());
	}
	}
	if (errorMessage != null) {
	throw new java.lang.RuntimeException("Cannot set value: "+ errorMessage );
	}
	}

	/*
	* Applies the new value, then reloads it from Rhapsody; any failure is reported afterwards.
	*/
	public void setIsComposite(boolean newIsComposite){
		String errorMessage = null;
		try{
			// As in setIsBehaviorOverriden, an UnsupportedOperationException from this call is not
			// caught and ends the method here.
			apiSetIsComposite(newIsComposite);
		} catch (RhapsodyRuntimeException r) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsComposite_refreshSelf();
			isComposite = null;
			isComposite();
		} catch (RhapsodyRuntimeException r2) {
			if (errorMessage != null) {
				throw new java.lang.RuntimeException("Cannot set value: "+
				errorMessage +" AND Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			} else {
				throw new java.lang.RuntimeException("Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new java.lang.RuntimeException("Cannot set value: "+ errorMessage );
		}
	}

	/*
	* Applies the new value, then reloads it from Rhapsody; any failure is reported afterwards.
	*/
	public void setIsReactive(boolean newIsReactive){
		String errorMessage = null;
		try{
			// As in setIsBehaviorOverriden, an UnsupportedOperationException from this call is not
			// caught and ends the method here.
			apiSetIsReactive(newIsReactive);
		} catch (RhapsodyRuntimeException r) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsReactive_refreshSelf();
			isReactive = null;
			isReactive();
		} catch (RhapsodyRuntimeException r2) {
			if (errorMessage != null) {
				throw new java.lang.RuntimeException("Cannot set value: "+
				errorMessage +" AND Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			} else {
				throw new java.lang.RuntimeException("Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new java.lang.RuntimeException("Cannot set value: "+ errorMessage );
		}
	}

	/*
	* Applies the new value, then reloads it from Rhapsody; any failure is reported afterwards.
	*/
	public void setIsAbstract(boolean newIsAbstract){
		String errorMessage = null;
		try{
			// As in setIsBehaviorOverriden, an UnsupportedOperationException from this call is not
			// caught and ends the method here.
			apiSetIsAbstract(newIsAbstract);
		} catch (RhapsodyRuntimeException r) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsAbstract_refreshSelf();
			isAbstract = null;
			isAbstract();
		} catch (RhapsodyRuntimeException r2) {
			if (errorMessage != null) {
				throw new java.lang.RuntimeException("Cannot set value: "+
				errorMessage +" AND Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			} else {
				throw new java.lang.RuntimeException("Impossible to access to new value :"+
				getComApplication().getErrorMessage());
			}
		}
		if (errorMessage != null) {
			throw new java.lang.RuntimeException("Cannot set value: "+ errorMessage );
		}
	}

} //ClassImpl
