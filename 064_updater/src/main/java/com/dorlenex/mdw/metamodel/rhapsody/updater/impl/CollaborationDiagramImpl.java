/*
 * Presents a Rhapsody collaboration diagram as an EMF diagram with one extra reference, the
 * logical collaboration, which is read lazily through an IRPCollaborationDiagram accessor. Feature
 * id 48 goes to the typed getter and setter, and every other id goes to DiagramImpl. The field
 * caches the fetched value and marks an empty result with NULL. Writing through
 * apiSetLogicalCollaboration throws UnsupportedOperationException.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class CollaborationDiagramImpl extends DiagramImpl implements CollaborationDiagram {

	// References (NULL marks a value fetched as null, null means not fetched yet)
		protected Object logicalCollaboration = null;

	// Constructors
	protected CollaborationDiagramImpl() {
	}

	// COM Accessor
	@Override
	IRPCollaborationDiagram getTypedComAccessor() {
		// Narrows the inherited COM accessor so getLogicalCollaboration can be called on it.
		return super.getComAccessor(IRPCollaborationDiagram.class);
	}

	// EObject
		@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getCollaborationDiagram();
	}
	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
	    // The value comes from the lazy getter, so a read may reach the COM API.
	    switch (featureID) {
			case 48 :
				return getLogicalCollaboration();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 48 :
				setLogicalCollaboration((Collaboration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 48 :
				// The getter may fetch the value first, so the feature counts as set only when the
				// model has a collaboration.
				if (getLogicalCollaboration() != null) {
					return true;
				} else {
					return false;
				}
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 48 :
				// This only drops the cache, so the next read fetches the value from the model
				// again.
				this.logicalCollaboration = null;
				return;
		}
		super.eUnset(featureID);
	}
		
	// Getters
	public Collaboration getLogicalCollaboration()
	{
		// The API is called only while the field is plain null; after a fetch the field holds
		// either the collaboration or NULL.
		if (this.logicalCollaboration == null)
		{
			try {
				this.basicSetLogicalCollaboration(this.apiGetLogicalCollaboration());
			}
			catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get logicalCollaboration: " + this.getComApplication().getErrorMessage());
			}
		}
		return this.basicGetLogicalCollaboration();
	}
	
	// Basic Getters
    public Collaboration basicGetLogicalCollaboration()
	{
        // An unfetched field is plain null and also yields null here.
        return ((this.logicalCollaboration != NULL) ? (Collaboration)this.logicalCollaboration : null);
    }
	
	// Basic Setters
	public void basicSetLogicalCollaboration(Collaboration newLogicalCollaboration)
    {
        if (newLogicalCollaboration == null)
        {
            // NULL records an empty reference that has already been fetched, so the getter will
            // not ask again.
            this.logicalCollaboration = NULL;
        }
        else
        {
			this.logicalCollaboration = newLogicalCollaboration;
        }
    }    
	
	// RPCollaborationDiagram attributes manager
		
	protected Collaboration apiGetLogicalCollaboration()
	{
		// The result of the inherited resolve is cast, so it must be a Collaboration.
		return (Collaboration)this.resolve(this.getTypedComAccessor().getLogicalCollaboration());
	}

	protected void apiSetLogicalCollaboration_refreshSelf()
	{
	}

	/**
	 * Hook called for the old and then the new collaboration after the field is read again; it is
	 * empty here.
	 */
	protected void apiSetLogicalCollaboration_refreshTarget(CollaborationImpl logicalCollaboration)
	{
	}

	protected void apiSetLogicalCollaboration(CollaborationImpl newLogicalCollaboration)
	{
	    // This exception is not caught by setLogicalCollaboration, so the setter ends here before
	    // the refresh.
	    throw new UnsupportedOperationException();
	}

	// Setters
	public void setLogicalCollaboration(Collaboration newLogicalCollaboration)
	{
		// An API error is held here so the cache can be read again before the error is thrown.
		String internalErrorMessage = null;
		// Taken before the refresh clears the field.
		Collaboration oldLogicalCollaboration = this.getLogicalCollaboration();
		// Change API value (backup the eventual error returned by the API)
		try
		{
			// The cast requires the argument to be null or a CollaborationImpl.
			this.apiSetLogicalCollaboration((CollaborationImpl)newLogicalCollaboration);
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
			this.apiSetLogicalCollaboration_refreshSelf();
			// Plain null makes the next call fetch the model's current value.
			this.logicalCollaboration = null;
			this.getLogicalCollaboration();
			// Other elements
			if ( oldLogicalCollaboration != null )
				this.apiSetLogicalCollaboration_refreshTarget((CollaborationImpl)oldLogicalCollaboration);
			if ( newLogicalCollaboration != null )
				this.apiSetLogicalCollaboration_refreshTarget((CollaborationImpl)newLogicalCollaboration);
		}
		// During Refresh, Get exception message
		catch (RhapsodyRuntimeException e)
		{
			// getLogicalCollaboration wraps its own failures, so this catch sees errors only from
			// the refresh hooks.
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
