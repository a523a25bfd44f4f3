/*
 * Exposes a Rhapsody component instance as an EMF object whose two references, the component type
 * and the node, are read lazily from the tool's COM accessor and cached in fields. A field holding
 * null means the value has not been read yet, while the inherited NULL marker means it was read
 * and found empty; the basicGet methods turn the marker back into null. Generic EMF access by
 * feature ID is routed to the typed getters and setters. Each setter writes through an api hook,
 * drops the cache, reads the value back from the tool and then calls the refresh hooks for the old
 * and the new target.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComponentInstance;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

public class ComponentInstanceImpl extends ModelElementImpl implements ComponentInstance {

	/**
	 * Holds a Component, the NULL marker or null; it is declared as Object so the marker fits.
	 */
	protected Object componentType = null;
	protected Object node = null;
	
	protected ComponentInstanceImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 35 and 36 map to this class's two references; every other ID is passed to
		// the superclass.
		switch (featureID) {
		case 35:
			return getComponentType();
		case 36:
			return getNode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			// Calls the getter rather than testing the field, so this check can trigger a COM
			// read, and a read that finds nothing reports false.
			return getComponentType() != null;
		case 36:
			return getNode() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			// The cast throws ClassCastException when the value is not a Component, while null
			// passes through to the setter.
			setComponentType((Component)newValue);
			return;
		case 36:
			setNode((Node)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
	    return RhapsodyPackage.eINSTANCE.getComponentInstance();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Clears only the cache and leaves the tool untouched, so the next getComponentType
			// reads the value again.
			this.componentType = null;
			return;
		case 36:
			this.node = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPComponentInstance getTypedComAccessor() {
		return super.getComAccessor(IRPComponentInstance.class);
	}

	@Override
	public Component getComponentType() {
		if (this.componentType == null) {
			try {
				// A RhapsodyRuntimeException is rethrown as a plain RuntimeException that carries
				// the application's last error message; the cache stays null, so a later call
				// tries again.
				basicSetComponentType(apiGetComponentType());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get componentType: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetComponentType();
	}
	
	@Override
	public Node getNode() {
		if (this.node == null) {
			try {
				basicSetNode(apiGetNode());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get node: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetNode();
	}

	public Component basicGetComponentType() {
		// Maps the NULL marker to null; a field that was never read also gives null, so callers
		// that need the tool's value must use getComponentType.
		return this.componentType != NULL ? (Component)this.componentType : null;
	}
	
	public Node basicGetNode() {
		return this.node != NULL ? (Node)this.node : null;
	}

	public void basicSetComponentType(Component newComponentType) { 
		// Storing NULL instead of null records that the tool had no value, so getComponentType
		// does not query it again.
		if (newComponentType == null) {
			this.componentType = NULL;
		} else {
			this.componentType = newComponentType;
		}
	}
	
	public void basicSetNode(Node newNode) { 
		if (newNode == null) {
			this.node = NULL;
		} else {
			this.node = newNode;
		}
	}

	protected Component apiGetComponentType()  {
		// resolve turns the COM object into its model wrapper, and the cast requires that wrapper
		// to be a Component.
		return (Component)resolve(getTypedComAccessor().getComponentType());
	}

	protected void apiSetComponentType_refreshSelf() {
	}
	
	protected void apiSetComponentType_refreshTarget(ComponentImpl componentType) {
	}
	
	protected void apiSetComponentType(ComponentImpl newComponentType) {
		// The setter catches only RhapsodyRuntimeException, so this exception leaves
		// setComponentType before any refresh runs unless a subclass overrides the hook.
		throw new UnsupportedOperationException();
	}
	
	protected Node apiGetNode()  {
		return (Node)resolve(getTypedComAccessor().getNode());
	}

	protected void apiSetNode_refreshSelf() {
	}
	
	protected void apiSetNode_refreshTarget(NodeImpl node) {
	}
	
	protected void apiSetNode(NodeImpl newNode) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setComponentType(Component newComponentType) {
		String errorMessage = null;
		// The old value is captured before the write so its target can be refreshed afterwards.
		Component oldComponentType = this.getComponentType();
		try {
			apiSetComponentType((ComponentImpl)newComponentType);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetComponentType_refreshSelf();
			// Dropping the cache makes the next line read the value the tool actually holds,
			// whether the write succeeded or not.
			this.componentType = null;
			getComponentType();
			if (oldComponentType != null) {
				// The old target is refreshed first and then the new one; the ComponentImpl casts
				// fail for any other Component implementation.
				apiSetComponentType_refreshTarget((ComponentImpl)oldComponentType);
			}
			if (newComponentType != null) {
				apiSetComponentType_refreshTarget((ComponentImpl)newComponentType);
			}
		} catch (RhapsodyRuntimeException e) {
			// When both the write and the read-back fail, a single exception reports both error
			// messages.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}
		// A write failure is reported only after the cache has been reloaded, so the object
		// matches the tool's state even when this throws.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}
	
	@Override
	public void setNode(Node newNode) {
		String errorMessage = null;
		// Reading the old node also fills an empty cache, and a failure here throws before
		// anything is written.
		Node oldNode = this.getNode();
		try {
			apiSetNode((NodeImpl)newNode);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetNode_refreshSelf();
			this.node = null;
			getNode();
			if (oldNode != null) {
				apiSetNode_refreshTarget((NodeImpl)oldNode);
			}
			if (newNode != null) {
				apiSetNode_refreshTarget((NodeImpl)newNode);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}


}
