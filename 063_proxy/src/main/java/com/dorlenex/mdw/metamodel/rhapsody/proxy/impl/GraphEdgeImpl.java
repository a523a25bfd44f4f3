/*
 * Models a diagram edge whose source, target and containing arrow are set up in two passes.
 * buildAttributes records the "GUID" graphical property of each end as a string, and
 * buildReferences later looks those strings up in the list of graph-element proxies and stores the
 * matches. The getters do no loading of their own, so they return null before buildReferences
 * runs. Feature IDs come from RhapsodyPackage constants, and every other ID goes to
 * GraphElementImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;

public class GraphEdgeImpl extends GraphElementImpl implements GraphEdge {

	protected Object containingArrow = null;

	protected String containingArrowID = null;

	protected Object source = null;

	protected String sourceID = null;

	protected Object target = null;

	protected String targetID = null;

	protected GraphEdgeImpl() {
	}

	public GraphEdge basicGetContainingArrow() {
		return containingArrow != NULL ? (GraphEdge) containingArrow : null;
	}

	public GraphElement basicGetSource() {
		return source != NULL ? (GraphElement) source : null;
	}

	public GraphElement basicGetTarget() {
		return target != NULL ? (GraphElement) target : null;
	}

	/**
	 * Takes IRPGraphEdge, so it overloads the base buildAttributes rather than overriding it. The
	 * edge ends are recorded only when the call is made with an IRPGraphEdge-typed argument, while
	 * the base part runs first either way through super.
	 */
	public void buildAttributes(IRPGraphEdge rpGraphEdge) {
		super.buildAttributes(rpGraphEdge);

		// A RhapsodyRuntimeException while reading the source or target leaves that ID null. The
		// containing-arrow read below has no such guard, so its exceptions reach the caller.
		try {
			IRPGraphElement rpSource = rpGraphEdge.getSource();
			if (rpSource != null) {
				sourceID = rpSource.getGraphicalProperty("GUID").getValue();
			}
		}
		catch (RhapsodyRuntimeException e) {
			// source not accessible: leave it unset
		}

		try {
			IRPGraphElement rpTarget = rpGraphEdge.getTarget();
			if (rpTarget != null) {
				targetID = rpTarget.getGraphicalProperty("GUID").getValue();
			}
		}
		catch (RhapsodyRuntimeException e) {
			// target not accessible: leave it unset
		}

		IRPGraphElement rpContainingArrow = rpGraphEdge.getContainingArrow();
		if (rpContainingArrow != null) {
			containingArrowID = rpContainingArrow.getGraphicalProperty("GUID").getValue();
		}
	}

	@Override
	public void buildReferences(UniqueEList proxyGraphElements) {
		// The base pass resolves the graphical parent first. The three edge IDs must already be
		// filled by buildAttributes, or they are passed to resolve as null.
		super.buildReferences(proxyGraphElements);
		source = resolve(sourceID, proxyGraphElements);
		target = resolve(targetID, proxyGraphElements);
		containingArrow = resolve(containingArrowID, proxyGraphElements);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				if (resolve) return getSource();
				return basicGetSource();
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				if (resolve) return getContainingArrow();
				return basicGetContainingArrow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				// Because the getters never load, eIsSet reports false for each end until
				// buildReferences has stored a match or a setter has stored a value.
				return getSource() != null;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				return getTarget() != null;
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				return getContainingArrow() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				setSource((GraphElement)newValue);
				return;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				setTarget((GraphElement)newValue);
				return;
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				setContainingArrow((GraphEdge)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphEdge();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				setSource((GraphElement)null);
				return;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				setTarget((GraphElement)null);
				return;
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				setContainingArrow((GraphEdge)null);
				return;
		}
		super.eUnset(featureID);
	}

	public GraphEdge getContainingArrow() {
		// Returns only what buildReferences or setContainingArrow stored, so the resolve flag in
		// eGet makes no difference for this feature.
		return basicGetContainingArrow();
	}

	public GraphElement getSource() {
		return basicGetSource();
	}

	public GraphElement getTarget() {
		return basicGetTarget();
	}

	public void setContainingArrow(GraphEdge newContainingArrow) {
		this.containingArrow = newContainingArrow;
	}

	public void setSource(GraphElement newSource) {
		this.source = newSource;
	}

	public void setTarget(GraphElement newTarget) {
		this.target = newTarget;
	}
}
