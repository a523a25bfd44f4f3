/*
 * Exposes a Rhapsody connector as an EMF object with a kind, a list of incoming transitions, one
 * outgoing transition and an owning state, each read lazily from the COM accessor. The
 * single-valued fields use null for "not read yet" and the inherited NULL marker for "read and
 * empty". The only exception is connectorType, which stores whatever the converter returns. The
 * incoming edges are held in a ProxyObject.CustomizableList. That list is driven by five shared
 * static strategy objects, which call back into this connector's api hooks to fetch, add, remove
 * and refresh. Setters follow a fixed sequence: write, drop the cache, read back, refresh targets,
 * and report errors last.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class ConnectorImpl extends StateVertexImpl implements Connector {

	/**
	 * Shared by every ConnectorImpl; the list passes in the connector it belongs to, and this
	 * getter fetches that connector's raw COM collection of incoming edges.
	 */
	private static final ProxyObject.CollectionGetter<ConnectorImpl> DERIVEDINEDGES_GET = new ProxyObject.IRPCollectionGetter<ConnectorImpl>() {
		@Override
		public IRPCollection get(ConnectorImpl source) {
			return source.apiGetDerivedInEdges();
		}
	};

	/**
	 * The list runs this for each element it adds; in this class it ends in
	 * apiSetDerivedInEdges_add, which throws UnsupportedOperationException.
	 */
	private static final ProxyObject.Modifier<ConnectorImpl, TransitionImpl> DERIVEDINEDGES_ADD = new ProxyObject.Modifier<ConnectorImpl, TransitionImpl>() {
		@Override
		public void run(ConnectorImpl source, TransitionImpl newValue) {
			source.apiSetDerivedInEdges_add(newValue);
		}
	};
	
	/**
	 * The list runs this for each element it removes; it reaches apiSetDerivedInEdges_remove,
	 * which throws UnsupportedOperationException here.
	 */
	private static final ProxyObject.Modifier<ConnectorImpl, TransitionImpl> DERIVEDINEDGES_REMOVE = new ProxyObject.Modifier<ConnectorImpl, TransitionImpl>() {
		@Override
		public void run(ConnectorImpl source, TransitionImpl oldValue) {
			source.apiSetDerivedInEdges_remove(oldValue);
		}
	};
	
	/**
	 * Refreshes the connector itself after the list changes; the hook it calls is empty in this
	 * class.
	 */
	private static final ProxyObject.RefreshObjectMethod<ConnectorImpl, ConnectorImpl> DERIVEDINEDGES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ConnectorImpl, ConnectorImpl>() {
		@Override
		public void run(ConnectorImpl source, ConnectorImpl newValue) {
			source.apiSetDerivedInEdges_refreshSelf();
		}
	};
	
	/**
	 * Refreshes one transition affected by a list change; the hook it calls is empty in this
	 * class.
	 */
	private static final ProxyObject.RefreshObjectMethod<ConnectorImpl, TransitionImpl> DERIVEDINEDGES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ConnectorImpl, TransitionImpl>() {
		@Override
		public void run(ConnectorImpl source, TransitionImpl newValue) {
			source.apiSetDerivedInEdges_refreshTarget(newValue);
		}
	};

	/**
	 * Typed ConnectorKind, so it cannot hold the NULL marker; a null kind leaves it null and makes
	 * every getConnectorType call read the tool again.
	 */
	protected ConnectorKind connectorType = null;
	/**
	 * Created on the first getDerivedInEdges call and kept until eUnset drops it.
	 */
	protected MDWEList derivedInEdges = null;
	protected Object derivedOutEdge = null;
	protected Object ofState = null;
	
	protected ConnectorImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// Feature IDs 39 to 42 map to this class's four features; any other ID goes to the
		// superclass.
		case 39:
			return getConnectorType();
		case 40:
			return getDerivedInEdges();
		case 41:
			return getDerivedOutEdge();
		case 42:
			return getOfState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 39:
			// Always reports the kind as set, without reading the tool.
			return true;
		case 40:
			// Tests the field only, so the list counts as set once it has been created, even when
			// it is empty, and no COM read happens.
			return derivedInEdges != null;
		case 41:
			return getDerivedOutEdge() != null;
		case 42:
			return getOfState() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 39:
			setConnectorType((ConnectorKind)newValue);
			return;
		case 40:
			// Replaces the contents through the proxy list, so every removed and added element
			// goes through the remove and add strategies, which throw
			// UnsupportedOperationException in this class.
			getDerivedInEdges().clear();
			getDerivedInEdges().addAll((Collection) newValue);
			return;
		case 41:
			setDerivedOutEdge((Transition)newValue);
			return;
		case 42:
			setOfState((State)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
	    return RhapsodyPackage.eINSTANCE.getConnector();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 39:
			this.connectorType = null;
			return;
		case 40:
			// Dropping the list makes the next getDerivedInEdges build a fresh one.
			this.derivedInEdges = null;
			return;
		case 41:
			this.derivedOutEdge = null;
			return;
		case 42:
			this.ofState = null;
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPConnector getTypedComAccessor() {
		return super.getComAccessor(IRPConnector.class);
	}

	@Override
	public ConnectorKind getConnectorType() {
		if (this.connectorType == null) {
			try {
				// If the converter returns null, basicSetConnectorType stores null, and the next
				// call reads the tool again.
				basicSetConnectorType(apiGetConnectorType());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get connectorType: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetConnectorType();
	}
	
	@Override
	public Transition getDerivedOutEdge() {
		if (this.derivedOutEdge == null) {
			try {
				basicSetDerivedOutEdge(apiGetDerivedOutEdge());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get derivedOutEdge: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetDerivedOutEdge();
	}
	
	@Override
	public State getOfState() {
		if (this.ofState == null) {
			try {
				basicSetOfState(apiGetOfState());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get ofState: "+getComApplication().getErrorMessage());
			}
		}
		return basicGetOfState();
	}
	
	@Override
	public MDWEList getDerivedInEdges() {
		if (this.derivedInEdges == null) {
			// Built once with this connector, the feature and the five strategies; later calls
			// return the same list.
			this.derivedInEdges = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getConnector_DerivedInEdges(), DERIVEDINEDGES_ADD, DERIVEDINEDGES_REMOVE, DERIVEDINEDGES_GET, DERIVEDINEDGES_REFRESH_SELF, DERIVEDINEDGES_REFRESH_TARGET);
		}
		return this.derivedInEdges;
	}

	public ConnectorKind basicGetConnectorType() {
		// This class never stores NULL in connectorType, so in practice this returns the field as
		// it is.
		return this.connectorType != NULL ? this.connectorType : null;
	}
	
	public Transition basicGetDerivedOutEdge() {
		// Gives null for both an unread field and the NULL marker; getDerivedOutEdge is the method
		// that reads the tool.
		return this.derivedOutEdge != NULL ? (Transition)this.derivedOutEdge : null;
	}
	
	public State basicGetOfState() {
		return this.ofState != NULL ? (State)this.ofState : null;
	}

	public void basicSetConnectorType(ConnectorKind newConnectorType) { 
		// Unlike the other basicSet methods, this does not replace null with the NULL marker.
		this.connectorType = newConnectorType;
	}
	
	public void basicSetDerivedOutEdge(Transition newDerivedOutEdge) { 
		if (newDerivedOutEdge == null) {
			this.derivedOutEdge = NULL;
		} else {
			this.derivedOutEdge = newDerivedOutEdge;
		}
	}
	
	public void basicSetOfState(State newOfState) { 
		if (newOfState == null) {
			this.ofState = NULL;
		} else {
			this.ofState = newOfState;
		}
	}

	protected ConnectorKind apiGetConnectorType()  {
		// The COM kind value is converted by RhapsodyEnumerationConverter into the model's
		// ConnectorKind.
		return RhapsodyEnumerationConverter.getMDWConnectorType(getTypedComAccessor().getConnectorType());
	}

	protected void apiSetConnectorType_refreshSelf() {
	}
	
	protected void apiSetConnectorType(ConnectorKind newConnectorType) {
		throw new UnsupportedOperationException();
	}
	
	protected IRPCollection apiGetDerivedInEdges() {
		// Returns the raw COM collection, which the list's getter strategy consumes.
		return getTypedComAccessor().getDerivedInEdges();
	}

	protected void apiSetDerivedInEdges_refreshSelf() {
	}
	
	protected void apiSetDerivedInEdges_refreshTarget(TransitionImpl derivedInEdges) {
	}
	
	protected Transition apiGetDerivedOutEdge()  {
		// resolve maps the COM transition to its model wrapper, and the cast requires a
		// Transition.
		return (Transition)resolve(getTypedComAccessor().getDerivedOutEdge());
	}

	protected void apiSetDerivedOutEdge_refreshSelf() {
	}
	
	protected void apiSetDerivedOutEdge_refreshTarget(TransitionImpl derivedOutEdge) {
	}
	
	protected void apiSetDerivedOutEdge(TransitionImpl newDerivedOutEdge) {
		throw new UnsupportedOperationException();
	}
	
	protected State apiGetOfState()  {
		return (State)resolve(getTypedComAccessor().getOfState());
	}

	protected void apiSetOfState_refreshSelf() {
	}
	
	protected void apiSetOfState_refreshTarget(StateImpl ofState) {
	}
	
	protected void apiSetOfState(StateImpl newOfState) {
		throw new UnsupportedOperationException();
	}

	
	protected void apiSetDerivedInEdges_add(TransitionImpl newderivedInEdges) {
		throw new UnsupportedOperationException();
	}
	
	protected void apiSetDerivedInEdges_remove(TransitionImpl removedderivedInEdges) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setConnectorType(ConnectorKind newConnectorType) {
		// No old value is captured and no target is refreshed, because the kind is a value rather
		// than a referenced object.
		String errorMessage = null;
		try {
			apiSetConnectorType(newConnectorType);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetConnectorType_refreshSelf();
			// Clearing the field and calling the getter reloads the kind from the tool, whether
			// the write succeeded or not.
			this.connectorType = null;
			getConnectorType();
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
	
	@Override
	public void setDerivedOutEdge(Transition newDerivedOutEdge) {
		String errorMessage = null;
		// Reading the old edge also fills an empty cache; a failure here throws before the write
		// is attempted.
		Transition oldDerivedOutEdge = this.getDerivedOutEdge();
		try {
			apiSetDerivedOutEdge((TransitionImpl)newDerivedOutEdge);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetDerivedOutEdge_refreshSelf();
			this.derivedOutEdge = null;
			getDerivedOutEdge();
			// The old transition is refreshed before the new one; both casts require
			// TransitionImpl.
			if (oldDerivedOutEdge != null) {
				apiSetDerivedOutEdge_refreshTarget((TransitionImpl)oldDerivedOutEdge);
			}
			if (newDerivedOutEdge != null) {
				apiSetDerivedOutEdge_refreshTarget((TransitionImpl)newDerivedOutEdge);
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
	
	@Override
	public void setOfState(State newOfState) {
		String errorMessage = null;
		// Captures the old owner so it can be refreshed after the new value has been read back.
		State oldOfState = this.getOfState();
		try {
			apiSetOfState((StateImpl)newOfState);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetOfState_refreshSelf();
			this.ofState = null;
			getOfState();
			if (oldOfState != null) {
				apiSetOfState_refreshTarget((StateImpl)oldOfState);
			}
			if (newOfState != null) {
				apiSetOfState_refreshTarget((StateImpl)newOfState);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: "+errorMessage+ " AND Impossible to access to new value :"+getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			// Thrown only after the cache has been reloaded and both states have been refreshed.
			throw new RuntimeException("Cannot set value: "+errorMessage);
		}
	}


}
