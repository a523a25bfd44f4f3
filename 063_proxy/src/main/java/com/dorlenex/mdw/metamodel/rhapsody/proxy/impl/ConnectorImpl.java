/*
 * Exposes a Rhapsody connector as an EMF state vertex: its kind, a list of derived in-edges, a
 * derived out Transition and a State reference. Values are read from the IRPConnector on first
 * access and cached. eGet, eSet, eUnset and eIsSet route ids 39 to 42 to these accessors and pass
 * all others to StateVertexImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPConnector;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>Connector</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPConnector of the element, and kept.
 */
public class ConnectorImpl extends StateVertexImpl implements Connector {

	protected ConnectorKind connectorType = null;

	/**
	 * Built once by resolve; eSet and eUnset edit this same list object.
	 */
	protected MDWEList derivedInEdges = null;

	/**
	 * Typed Object so it can hold a Transition, the NULL marker, or null for unread.
	 */
	protected Object derivedOutEdge = null;

	protected Object ofState = null;

	protected ConnectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getConnector();
	}

	/**
	 * Converted through RhapsodyEnumerationConverter. A null conversion leaves the field empty, so
	 * the next call converts again.
	 */
	public ConnectorKind getConnectorType() {
		if (connectorType == null) {
			connectorType = RhapsodyEnumerationConverter.getMDWConnectorType(getTypedComAccessor().getConnectorType());
		}
		return connectorType;
	}

	public void setConnectorType(ConnectorKind newConnectorType) {
		connectorType = newConnectorType;
	}

	public MDWEList getDerivedInEdges() {
		if (derivedInEdges == null) {
			derivedInEdges = resolve(getTypedComAccessor().getDerivedInEdges());
		}
		return derivedInEdges;
	}

	/**
	 * A NULL result from resolve is cached, so Rhapsody is asked once, and callers receive null.
	 */
	public Transition getDerivedOutEdge() {
		if (derivedOutEdge == null) {
			derivedOutEdge = resolve(getTypedComAccessor().getDerivedOutEdge());
		}
		return derivedOutEdge != NULL ? (Transition) derivedOutEdge : null;
	}

	/**
	 * Null clears the cache so the next getter resolves again; any Transition is stored as given.
	 */
	public void setDerivedOutEdge(Transition newDerivedOutEdge) {
		derivedOutEdge = newDerivedOutEdge;
	}

	public State getOfState() {
		if (ofState == null) {
			ofState = resolve(getTypedComAccessor().getOfState());
		}
		return ofState != NULL ? (State) ofState : null;
	}

	public void setOfState(State newOfState) {
		ofState = newOfState;
	}

	private IRPConnector getTypedComAccessor() {
		return (IRPConnector) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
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

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 39:
			setConnectorType((ConnectorKind) newValue);
			return;
		case 40:
			// Clear then addAll replaces the contents. The getter call may first fetch the list
			// from Rhapsody.
			getDerivedInEdges().clear();
			getDerivedInEdges().addAll((Collection) newValue);
			return;
		case 41:
			setDerivedOutEdge((Transition) newValue);
			return;
		case 42:
			setOfState((State) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 39:
			setConnectorType((ConnectorKind) null);
			return;
		case 40:
			getDerivedInEdges().clear();
			return;
		case 41:
			setDerivedOutEdge((Transition) null);
			return;
		case 42:
			setOfState((State) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 39:
			// Always reports set without calling the getter, even when the converted kind would be
			// null.
			return true;
		case 40:
			return !getDerivedInEdges().isEmpty();
		case 41:
			// Calls the getter, so this can resolve from Rhapsody; only a non-NULL element counts
			// as set.
			return getDerivedOutEdge() != null;
		case 42:
			return getOfState() != null;
		}
		return super.eIsSet(featureID);
	}

}
