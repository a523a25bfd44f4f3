/*
 * Exposes a Rhapsody node as an EMF model object with a CPU type string and a list of component
 * instances. The CPU type is read lazily from the COM accessor and cached, with a null result
 * stored as an empty string. The component-instance list is built on first access as a
 * ProxyObject.CustomizableList wired with five static strategy objects that call back into this
 * node's apiGet and apiSet methods. Generic eGet, eSet, eIsSet and eUnset route feature IDs 63 and
 * 64 to these members.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPNode;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class NodeImpl extends ClassifierImpl implements
		Node {

	/**
	 * Null until getComponentInstances first builds the list; eUnset sets it back to null, so the
	 * next access builds a new list.
	 */
	protected MDWEList componentInstances = null;

	protected String CPUtype = null;

	protected NodeImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 63:
			return getCPUtype();
		case 64:
			return getComponentInstances();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	/**
	 * The CPU type always counts as set; the list counts as set only once it exists, checked on
	 * the field so no COM call is made.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 63:
			return true;
		case 64:
			if (componentInstances != null) {
				return true;
			} else {
				return false;
			}
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Replaces the contents through the list itself rather than the field, so the list's own add
	 * and remove handling applies; newValue must be a Collection.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
			switch (featureID) {
			case 63:
				setCPUtype((String)newValue);
				return;
			case 64:
				getComponentInstances().clear();
				getComponentInstances().addAll((Collection)newValue);
				return;
			}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getNode();
	}

	/**
	 * Resetting CPUtype to null makes the next getCPUtype fetch from COM again.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 63:
			CPUtype = null;
			return;
		case 64:
			componentInstances = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPNode getTypedComAccessor() {
		return super.getComAccessor(IRPNode.class);
	}

	/**
	 * basicSetCPUtype turns a null COM result into an empty string, so after one fetch the field
	 * is non-null and later calls skip COM until it is reset.
	 */
	public String getCPUtype() {
		if (CPUtype == null) {
			try {
				basicSetCPUtype(apiGetCPUtype());

			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException(
						"Cannot get CPUtype: "
								+ getComApplication().getErrorMessage());
			}
		}
		return basicGetCPUtype();
	}

	public MDWEList getComponentInstances() {
		if (componentInstances == null) {
			// The strategies are static and shared by every node; each receives the node as
			// source, so they keep no per-node state.
			componentInstances = new ProxyObject.CustomizableList<>(
					this, 
					RhapsodyPackage.eINSTANCE.getNode_ComponentInstances(), 
					COMPONENTINSTANCES_ADD, 
					COMPONENTINSTANCES_REMOVE,
					COMPONENTINSTANCES_GET,
					COMPONENTINSTANCES_REFRESH_SELF, 
					COMPONENTINSTANCES_REFRESH_TARGET);
		}
		return componentInstances;
	}

	/**
	 * Supplies the raw IRPCollection from COM for the list to read.
	 */
	private final static ProxyObject.CollectionGetter<NodeImpl> COMPONENTINSTANCES_GET = new ProxyObject.IRPCollectionGetter<NodeImpl>() {

		@Override
		public IRPCollection get(NodeImpl source) {
			return source.apiGetComponentInstances();
		}
	};

	/**
	 * Delegates to apiSetComponentInstances_add, which throws UnsupportedOperationException in
	 * this class.
	 */
	private final static ProxyObject.Modifier<NodeImpl, ComponentInstanceImpl> COMPONENTINSTANCES_ADD = new ProxyObject.Modifier<NodeImpl, ComponentInstanceImpl>() {
		@Override
		public void run(NodeImpl source, ComponentInstanceImpl target) {
			source.apiSetComponentInstances_add(target);
		}
	};

	/**
	 * Delegates to apiSetComponentInstances_remove, which throws UnsupportedOperationException in
	 * this class.
	 */
	private final static ProxyObject.Modifier<NodeImpl, ComponentInstanceImpl> COMPONENTINSTANCES_REMOVE = new ProxyObject.Modifier<NodeImpl, ComponentInstanceImpl>() {
		@Override
		public void run(NodeImpl source, ComponentInstanceImpl target) {
			source.apiSetComponentInstances_remove(target);
		}
	};

	private final static ProxyObject.RefreshObjectMethod<NodeImpl, NodeImpl> COMPONENTINSTANCES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<NodeImpl, NodeImpl>() {
		@Override
		public void run(NodeImpl source, NodeImpl target) {
			source.apiSetComponentInstances_refreshSelf();
		}
	};

	private final static ProxyObject.RefreshObjectMethod<NodeImpl, ComponentInstanceImpl> COMPONENTINSTANCES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<NodeImpl, ComponentInstanceImpl>() {
		@Override
		public void run(NodeImpl source, ComponentInstanceImpl target) {
			source.apiSetComponentInstances_refreshTarget(target);
		}
	};

	/**
	 * Returns the field without fetching: the NULL sentinel reads as an empty string, and before
	 * any fetch the result is null.
	 */
	public String basicGetCPUtype() {
		if (CPUtype == NULL) {
			return "";
		}
		
		return CPUtype;

	}

	public void basicSetCPUtype(String newCPUtype) {
		CPUtype = newCPUtype;
		if (CPUtype == null) {
			CPUtype = "";
		}

	}

	protected String apiGetCPUtype() {
		return this.getTypedComAccessor().getCPUtype();

	}

	protected void apiSetCPUtype_refreshSelf() {
	}

	protected void apiSetCPUtype(String newCPUtype) {
		throw new UnsupportedOperationException();
	}

	protected IRPCollection apiGetComponentInstances() {
		return this.getTypedComAccessor().getComponentInstances();
	}

	protected void apiSetComponentInstances_refreshSelf() {
	}

	protected void apiSetComponentInstances_refreshTarget(ComponentInstanceImpl componentInstances) {
	}

	protected void apiSetComponentInstances_add(ComponentInstanceImpl newcomponentInstances) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetComponentInstances_remove(ComponentInstanceImpl removedcomponentInstances) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Calls apiSetCPUtype, then clears the cache and calls getCPUtype to reload from COM; a COM
	 * set error is held until after the reload so both failures can be reported together.
	 * apiSetCPUtype throws UnsupportedOperationException in this class, which is not caught here.
	 */
	public void setCPUtype(String newCPUtype) {
		String errorMessage = null;
	
		
		//set
		try {
			apiSetCPUtype(newCPUtype);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}

		try {
	        //refresh View "self" side
	        apiSetCPUtype_refreshSelf();
	        this.CPUtype = null;
	        getCPUtype();

		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException(
						"Cannot set value: " + errorMessage + " AND Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException(
						"Impossible to access to new value :"
								+ getComApplication().getErrorMessage());
			}
		}

		if (errorMessage != null) {
			throw new RuntimeException(
					"Cannot set value: " + errorMessage);
		}

	}

}
