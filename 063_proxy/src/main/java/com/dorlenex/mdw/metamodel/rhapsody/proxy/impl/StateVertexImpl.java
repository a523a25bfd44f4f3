/*
 * Supplies the vertex part shared by state-machine vertices, StateImpl among them: the parent
 * state, outgoing and incoming transitions and swimlane. Each is fetched through IRPStateVertex on
 * first read and held in a field. eGet, eSet, eUnset and eIsSet handle feature IDs 35 to 38 and
 * pass other IDs to ModelElementImpl, while subclasses such as StateImpl handle IDs from 39 on.
 * Setters change only the held values, never the Rhapsody element.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * A proxy '<em><b>StateVertex</b></em>' of the read-only model: each feature is read from Rhapsody on first
 * use, through the IRPStateVertex of the element, and kept.
 */
public abstract class StateVertexImpl extends ModelElementImpl implements StateVertex {

	/**
	 * Object so it can hold NULL as well as a State; null means not fetched yet.
	 */
	protected Object parent = null;

	protected MDWEList outTransitions = null;

	protected MDWEList inTransitions = null;

	protected Object swimlane = null;

	protected StateVertexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStateVertex();
	}

	public State getParent() {
		if (parent == null) {
			parent = resolve(getTypedComAccessor().getParent());
		}
		// A held NULL is reported as null, and eIsSet then treats the parent as not set.
		return parent != NULL ? (State) parent : null;
	}

	public void setParent(State newParent) {
		parent = newParent;
	}

	public MDWEList getOutTransitions() {
		if (outTransitions == null) {
			outTransitions = resolve(getTypedComAccessor().getOutTransitions());
		}
		return outTransitions;
	}

	public MDWEList getInTransitions() {
		if (inTransitions == null) {
			inTransitions = resolve(getTypedComAccessor().getInTransitions());
		}
		return inTransitions;
	}

	public Swimlane getSwimlane() {
		if (swimlane == null) {
			// Only connectors and states expose a swimlane in the Rhapsody API.
			IRPStateVertex rpStateVertex = getTypedComAccessor();
			// Any accessor that is not an IRPState is cast to IRPConnector, so a vertex of another
			// kind fails here with ClassCastException.
			swimlane = resolve(rpStateVertex instanceof IRPState ? ((IRPState) rpStateVertex).getItsSwimlane()
					: ((IRPConnector) rpStateVertex).getItsSwimlane());
		}
		return swimlane != NULL ? (Swimlane) swimlane : null;
	}

	public void setSwimlane(Swimlane newSwimlane) {
		swimlane = newSwimlane;
	}

	/**
	 * The cast fails with ClassCastException unless the accessor behind this element is an
	 * IRPStateVertex.
	 */
	private IRPStateVertex getTypedComAccessor() {
		return (IRPStateVertex) super.getComAccessor();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 35:
			return getParent();
		case 36:
			return getOutTransitions();
		case 37:
			return getInTransitions();
		case 38:
			return getSwimlane();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 35:
			setParent((State) newValue);
			return;
		case 36:
			// The getter fetches the transitions before the clear, and then the held list is
			// refilled in place, so earlier references see the new content.
			getOutTransitions().clear();
			getOutTransitions().addAll((Collection) newValue);
			return;
		case 37:
			getInTransitions().clear();
			getInTransitions().addAll((Collection) newValue);
			return;
		case 38:
			setSwimlane((Swimlane) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 35:
			// Resetting to null means the next getParent fetches the parent from Rhapsody again.
			setParent((State) null);
			return;
		case 36:
			getOutTransitions().clear();
			return;
		case 37:
			getInTransitions().clear();
			return;
		case 38:
			setSwimlane((Swimlane) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 35:
			return getParent() != null;
		case 36:
			return !getOutTransitions().isEmpty();
		case 37:
			return !getInTransitions().isEmpty();
		case 38:
			// May call Rhapsody, because getSwimlane fetches the swimlane when it is not yet held.
			return getSwimlane() != null;
		}
		return super.eIsSet(featureID);
	}

}
