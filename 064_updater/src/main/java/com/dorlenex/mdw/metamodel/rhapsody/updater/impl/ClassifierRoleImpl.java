/*
 * Presents a Rhapsody classifier role as an EMF object whose role type and three references are
 * read through an IRPClassifierRole COM accessor and cached in fields. The generic eGet, eSet,
 * eIsSet and eUnset methods send feature ids 35 to 38 to the typed getters and setters, and all
 * other ids go to the superclass. A getter calls the API only when its field is empty, then stores
 * the result through a basicSet method. A setter first writes through an apiSet method, then
 * clears the field, reads it again and calls the refresh hooks. Every apiSet method here throws
 * UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPClassifierRole;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ClassifierRoleImpl extends ModelElementImpl implements ClassifierRole {

	// References (NULL marks a value fetched as null, null means not fetched yet)
		protected Object formalClassifier = null;
    	/**
    	 * Typed as Object so the field can hold the inherited NULL marker as well as an Instance.
    	 */
    	protected Object formalInstance = null;
    	protected Object referencedSequenceDiagram = null;

	// Attributes
		protected RoleKind roleType = null;
	
	// Constructors
	protected ClassifierRoleImpl() {
	}

	// COM Accessor
	@Override
	IRPClassifierRole getTypedComAccessor() {
		// Narrows the inherited COM accessor to IRPClassifierRole so the api methods below can
		// call its role-specific getters.
		return super.getComAccessor(IRPClassifierRole.class);
	}

	// EObject
		@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifierRole();
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    // Values come through the lazy getters, so resolve and coreType are not consulted for
	    // these ids, and a read may call into the COM API and throw RuntimeException.
	    switch (featureID) {
			case 35 :
				return getRoleType();
			case 36 :
				return getFormalClassifier();
			case 37 :
				return getReferencedSequenceDiagram();
			case 38 :
				return getFormalInstance();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to the feature's type, so a value of another type raises
		// ClassCastException before the setter runs.
		switch (featureID) {
			case 35 :
				setRoleType((RoleKind)newValue);
				return;
			case 36 :
				setFormalClassifier((Classifier)newValue);
				return;
			case 37 :
				setReferencedSequenceDiagram((SequenceDiagram)newValue);
				return;
			case 38 :
				setFormalInstance((Instance)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35 :
				// The role type always counts as set, and its value is not read.
				return true;
			case 36 :
				// The getter may fetch from the API first, so a reference counts as set only when
				// the model holds a value for it.
				if (getFormalClassifier() != null) {
					return true;
				} else {
					return false;
				}
			case 37 :
				if (getReferencedSequenceDiagram() != null) {
					return true;
				} else {
					return false;
				}
			case 38 :
				if (getFormalInstance() != null) {
					return true;
				} else {
					return false;
				}
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public void eUnset(int featureID) {
		// Setting a field back to plain null only drops the cached value, and the model is not
		// changed, so the next getter call fetches it again.
		switch (featureID) {
			case 35 :
				this.roleType = null;
				return;
			case 36 :
				this.formalClassifier = null;
				return;
			case 37 :
				this.referencedSequenceDiagram = null;
				return;
			case 38 :
				this.formalInstance = null;
				return;
		}
		super.eUnset(featureID);
	}
		
	// Getters
	public Classifier getFormalClassifier()
	{
		// The API is called only while the field is plain null; a null result is stored as NULL,
		// so an empty reference is also cached and later calls skip the API.
		if (this.formalClassifier == null)
		{
			try {
				this.basicSetFormalClassifier(this.apiGetFormalClassifier());
			}
			catch (RhapsodyRuntimeException e) {
				// The field stays plain null when the API call fails, so the next call retries;
				// the COM exception is replaced by one that carries the application's last error
				// message.
				throw new RuntimeException("Cannot get formalClassifier: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetFormalClassifier();
	}

	public Instance getFormalInstance()
	{
		if (this.formalInstance == null)
		{
			try {
				this.basicSetFormalInstance(this.apiGetFormalInstance());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get formalInstance: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetFormalInstance();
	}

	public SequenceDiagram getReferencedSequenceDiagram()
	{
		if (this.referencedSequenceDiagram == null)
		{
			try {
				this.basicSetReferencedSequenceDiagram(this.apiGetReferencedSequenceDiagram());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get referencedSequenceDiagram: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetReferencedSequenceDiagram();
	}

	public RoleKind getRoleType()
	{
		// basicSetRoleType stores a null role kind as plain null, so in that case every call goes
		// back to the API.
		if (this.roleType == null)
		{
			try {
				this.basicSetRoleType(this.apiGetRoleType());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get roleType: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetRoleType();
	}
	
	// Basic Getters
    public Classifier basicGetFormalClassifier()
	{
        // Turns the NULL marker back into null; a field that was never fetched is plain null and
        // also yields null, so this method cannot tell the two cases apart.
        return ((this.formalClassifier != NULL) ? (Classifier)this.formalClassifier : null);
    }

    public Instance basicGetFormalInstance()
	{
        return ((this.formalInstance != NULL) ? (Instance)this.formalInstance : null);
    }

    public SequenceDiagram basicGetReferencedSequenceDiagram()
	{
        return ((this.referencedSequenceDiagram != NULL) ? (SequenceDiagram)this.referencedSequenceDiagram : null);
    }

    public RoleKind basicGetRoleType()
	{
        // roleType is never assigned NULL in this class, so any stored value is returned
        // unchanged.
        return ((this.roleType != NULL) ? this.roleType : null);
    }
	
	// Basic Setters
	public void basicSetFormalClassifier(Classifier newFormalClassifier)
    {
        // Storing NULL instead of null records that the model was read and had no value, and this
        // keeps the getter from fetching again.
        if (newFormalClassifier == null)
        {
            this.formalClassifier = NULL;
        }
        else
        {
			this.formalClassifier = newFormalClassifier;
        }
    }    

	public void basicSetFormalInstance(Instance newFormalInstance)
    {
        if (newFormalInstance == null)
        {
            this.formalInstance = NULL;
        }
        else
        {
			this.formalInstance = newFormalInstance;
        }
    }    

	public void basicSetReferencedSequenceDiagram(SequenceDiagram newReferencedSequenceDiagram)
    {
        if (newReferencedSequenceDiagram == null)
        {
            this.referencedSequenceDiagram = NULL;
        }
        else
        {
			this.referencedSequenceDiagram = newReferencedSequenceDiagram;
        }
    }    

	public void basicSetRoleType(RoleKind newRoleType)
    {
        // No marker is used here, so a null role kind leaves the field in the not-fetched state.
        this.roleType = newRoleType;
    }    
	
	// RPClassifierRole attributes manager
		
	protected Classifier apiGetFormalClassifier()
	{
		// The COM reference goes through the inherited resolve and is then cast, so resolve must
		// return a Classifier or a ClassCastException follows.
		return (Classifier)this.resolve(this.getTypedComAccessor().getFormalClassifier());
	}

	/**
	 * Hook that setFormalClassifier calls before it clears the cached field; it is empty here.
	 */
	protected void apiSetFormalClassifier_refreshSelf()
	{
	}

	/**
	 * Hook that setFormalClassifier calls for the old classifier and then the new one, after the
	 * field has been read again; it is empty here.
	 */
	protected void apiSetFormalClassifier_refreshTarget(ClassifierImpl formalClassifier)
	{
	}

	protected void apiSetFormalClassifier(ClassifierImpl newFormalClassifier)
	{
	    // UnsupportedOperationException is not a RhapsodyRuntimeException, so setFormalClassifier
	    // does not catch it, and the exception leaves the setter before any refresh step.
	    throw new UnsupportedOperationException();
	}

	protected Instance apiGetFormalInstance()
	{
		return (Instance)this.resolve(this.getTypedComAccessor().getFormalInstance());
	}

	protected void apiSetFormalInstance_refreshSelf()
	{
	}

	protected void apiSetFormalInstance_refreshTarget(InstanceImpl formalInstance)
	{
	}

	protected void apiSetFormalInstance(InstanceImpl newFormalInstance)
	{
	    // As in apiSetFormalClassifier, this exception leaves setFormalInstance before the cache
	    // is cleared.
	    throw new UnsupportedOperationException();
	}

	protected SequenceDiagram apiGetReferencedSequenceDiagram()
	{
		return (SequenceDiagram)this.resolve(this.getTypedComAccessor().getReferencedSequenceDiagram());
	}

	protected void apiSetReferencedSequenceDiagram_refreshSelf()
	{
	}

	protected void apiSetReferencedSequenceDiagram_refreshTarget(SequenceDiagramImpl referencedSequenceDiagram)
	{
	}

	protected void apiSetReferencedSequenceDiagram(SequenceDiagramImpl newReferencedSequenceDiagram)
	{
	    // As in apiSetFormalClassifier, this exception leaves setReferencedSequenceDiagram before
	    // the cache is cleared.
	    throw new UnsupportedOperationException();
	}

	protected RoleKind apiGetRoleType()
	{
		// Converts the COM role type into the model's RoleKind; a null result is not cached.
		return RhapsodyEnumerationConverter.getMDWRoleType(this.getTypedComAccessor().getRoleType());
	}

	protected void apiSetRoleType_refreshSelf()
	{
	}

	protected void apiSetRoleType(RoleKind newRoleType)
	{
	    // As in apiSetFormalClassifier, this exception leaves setRoleType before the cache is
	    // cleared.
	    throw new UnsupportedOperationException();
	}

	// Setters
	public void setFormalClassifier(Classifier newFormalClassifier)
	{
		// An API failure is kept in this message rather than thrown at once, so the cache is read
		// again from the model before the error is reported.
		String internalErrorMessage = null;
		// Captured before the refresh clears the field.
		Classifier oldFormalClassifier = this.getFormalClassifier();
		// Change API value (backup the eventual error returned by the API)
		try
		{
			// The cast requires the argument to be null or a ClassifierImpl.
			this.apiSetFormalClassifier((ClassifierImpl)newFormalClassifier);
		}
		// Get exception message
		catch (RhapsodyRuntimeException e)
		{
			internalErrorMessage = this.getComApplication().getErrorMessage();
		}
		// Refresh all MDW cached values
		try
		{
			// Self (reset the value)
			this.apiSetFormalClassifier_refreshSelf();
			// Plain null, not NULL, forces the next line to fetch the model's current value, which
			// is still the old one if the write failed.
			this.formalClassifier = null;
			this.getFormalClassifier();
			// Other elements
			if ( oldFormalClassifier != null )
				this.apiSetFormalClassifier_refreshTarget((ClassifierImpl)oldFormalClassifier);
			// The old target is handled before the new one, and either is skipped when it is null.
			if ( newFormalClassifier != null )
				this.apiSetFormalClassifier_refreshTarget((ClassifierImpl)newFormalClassifier);
		}
		// During Refresh, Get exception message
		catch (RhapsodyRuntimeException e)
		{
			// This catch sees RhapsodyRuntimeException only from the hooks, because
			// getFormalClassifier wraps its own failures. Example: a write error A and a hook
			// error B give "Cannot set value: A AND Impossible to access to new value :B".
			if ( internalErrorMessage != null )
				throw new RuntimeException("Cannot set value: " + internalErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		
		// After Refresh, manage Internal Error Message
		if ( internalErrorMessage != null )
			throw new RuntimeException("Cannot set value: " + internalErrorMessage);
    }

	public void setFormalInstance(Instance newFormalInstance)
	{
		String internalErrorMessage = null;
		// This read can itself call the API and throw before anything is written.
		Instance oldFormalInstance = this.getFormalInstance();
		// Change API value (backup the eventual error returned by the API)
		try
		{
			this.apiSetFormalInstance((InstanceImpl)newFormalInstance);
		}
		// Get exception message
		catch (RhapsodyRuntimeException e)
		{
			internalErrorMessage = this.getComApplication().getErrorMessage();
		}
		// Refresh all MDW cached values
		try
		{
			// Self (reset the value)
			this.apiSetFormalInstance_refreshSelf();
			// Clearing to plain null makes the next line fetch the model's current value.
			this.formalInstance = null;
			this.getFormalInstance();
			// Other elements
			if ( oldFormalInstance != null )
				this.apiSetFormalInstance_refreshTarget((InstanceImpl)oldFormalInstance);
			if ( newFormalInstance != null )
				this.apiSetFormalInstance_refreshTarget((InstanceImpl)newFormalInstance);
		}
		// During Refresh, Get exception message
		catch (RhapsodyRuntimeException e)
		{
			if ( internalErrorMessage != null )
				throw new RuntimeException("Cannot set value: " + internalErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		
		// After Refresh, manage Internal Error Message
		if ( internalErrorMessage != null )
			throw new RuntimeException("Cannot set value: " + internalErrorMessage);
    }

	public void setReferencedSequenceDiagram(SequenceDiagram newReferencedSequenceDiagram)
	{
		String internalErrorMessage = null;
		// This read can itself call the API and throw before anything is written.
		SequenceDiagram oldReferencedSequenceDiagram = this.getReferencedSequenceDiagram();
		// Change API value (backup the eventual error returned by the API)
		try
		{
			this.apiSetReferencedSequenceDiagram((SequenceDiagramImpl)newReferencedSequenceDiagram);
		}
		// Get exception message
		catch (RhapsodyRuntimeException e)
		{
			internalErrorMessage = this.getComApplication().getErrorMessage();
		}
		// Refresh all MDW cached values
		try
		{
			// Self (reset the value)
			this.apiSetReferencedSequenceDiagram_refreshSelf();
			// Clearing to plain null makes the next line fetch the model's current value.
			this.referencedSequenceDiagram = null;
			this.getReferencedSequenceDiagram();
			// Other elements
			if ( oldReferencedSequenceDiagram != null )
				this.apiSetReferencedSequenceDiagram_refreshTarget((SequenceDiagramImpl)oldReferencedSequenceDiagram);
			if ( newReferencedSequenceDiagram != null )
				this.apiSetReferencedSequenceDiagram_refreshTarget((SequenceDiagramImpl)newReferencedSequenceDiagram);
		}
		// During Refresh, Get exception message
		catch (RhapsodyRuntimeException e)
		{
			if ( internalErrorMessage != null )
				throw new RuntimeException("Cannot set value: " + internalErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		
		// After Refresh, manage Internal Error Message
		if ( internalErrorMessage != null )
			throw new RuntimeException("Cannot set value: " + internalErrorMessage);
    }

	public void setRoleType(RoleKind newRoleType)
	{
		// Unlike the reference setters, this one captures no old value and has no target hook to
		// call.
		String internalErrorMessage = null;
		// Change API value (backup the eventual error returned by the API)
		try
		{
			this.apiSetRoleType(newRoleType);
		}
		// Get exception message
		catch (RhapsodyRuntimeException e)
		{
			internalErrorMessage = this.getComApplication().getErrorMessage();
		}
		// Refresh all MDW cached values
		try
		{
			// Self (reset the value)
			this.apiSetRoleType_refreshSelf();
			// Clearing to plain null makes the next line fetch the role type again through the
			// converter.
			this.roleType = null;
			this.getRoleType();
		}
		// During Refresh, Get exception message
		catch (RhapsodyRuntimeException e)
		{
			if ( internalErrorMessage != null )
				throw new RuntimeException("Cannot set value: " + internalErrorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			else
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		
		// After Refresh, manage Internal Error Message
		if ( internalErrorMessage != null )
			throw new RuntimeException("Cannot set value: " + internalErrorMessage);
    }
	
}
