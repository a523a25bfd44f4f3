package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import org.eclipse.emf.ecore.EClass;

/**
 * implements the {@link com.dorlenex.mdw.metamodel.rhapsody.GraphEdge} interface.
 */
public class GraphEdgeImpl extends GraphElementImpl implements GraphEdge {

	/**
	 * serves as cache for the object targeted by the containingArrow feature
	 */
	protected Object containingArrow;

	protected String containingArrowID;

	/**
	 * serves as cache for the object targeted by the source feature
	 */
	protected Object source;

	protected String sourceID;

	/**
	 * serves as cache for the object targeted by the target feature
	 */
	protected Object target;

	protected String targetID;

	/**
	 * Creates a new GraphEdgeImpl instance
	 */
	protected GraphEdgeImpl() {
		// null in a cache means "not read yet". The ID fields also start null.
		super();
		this.containingArrow = null;
		this.source = null;
		this.target = null;
		this.containingArrowID = null;
		this.sourceID = null;
		this.targetID = null;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 8 to 10 must stay in step across eGet, eIsSet, eSet and eUnset; any other ID
		// goes to the superclass.
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				return getSource();
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				return getTarget();
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				return getContainingArrow();
			default:
				return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Each test fetches the feature, so it may contact Rhapsody and throw RuntimeException.
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				return getContainingArrow() != null;
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				return getSource() != null;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				return getTarget() != null;
			default:
				return super.eIsSet(featureID);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				// A value of the wrong type throws ClassCastException; containingArrow accepts
				// only a GraphEdge.
				setContainingArrow((GraphEdge) newValue);
				return;
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				setSource((GraphElement) newValue);
				return;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				setTarget((GraphElement) newValue);
				return;
			default:
				super.eSet(featureID, newValue);
				return;
		}
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getGraphEdge();
	}

	@Override
	public void eUnset(int featureID) {
		// This clears only the local cache and leaves the Rhapsody model unchanged; the next read
		// fetches the value again.
		switch (featureID) {
			case RhapsodyPackage.GRAPH_EDGE__CONTAINING_ARROW:
				this.containingArrow = null;
				return;
			case RhapsodyPackage.GRAPH_EDGE__SOURCE:
				this.source = null;
				return;
			case RhapsodyPackage.GRAPH_EDGE__TARGET:
				this.target = null;
				return;
			default:
				super.eUnset(featureID);
				return;
		}
	}

	/**
	 * Returns the com accessor of the current object, associated with the proper Rhapsody API
	 * @return a typed com accessor
	 */
	IRPGraphEdge getTypedComAccessor() {
		return super.getComAccessor(IRPGraphEdge.class);
	}

	@Override
	public GraphEdge getContainingArrow() {
		// null means "not fetched". A fetched absent arrow is stored as NULL, so it is not fetched
		// again on every call.
		if (this.containingArrow == null) {
			try {
				basicSetContainingArrow(apiGetContainingArrow());
			}
			catch (RhapsodyRuntimeException exc) {
				// The Rhapsody exception is not attached; only the application's current error
				// message is kept.
				throw new RuntimeException("Cannot get containingArrow: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetContainingArrow();
	}

	@Override
	public GraphElement getSource() {
		if (this.source == null) {
			try {
				basicSetSource(apiGetSource());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get source: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetSource();
	}

	@Override
	public GraphElement getTarget() {
		if (this.target == null) {
			try {
				basicSetTarget(apiGetTarget());
			}
			catch (RhapsodyRuntimeException exc) {
				throw new RuntimeException("Cannot get target: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetTarget();
	}

	/**
	 * Gets the value associated with the containingArrow feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the containingArrow feature
	 */
	public GraphEdge basicGetContainingArrow() {
		// Both the NULL marker and an unread cache come back as null.
		return (this.containingArrow != NULL)? ((GraphEdge) this.containingArrow) : null;
	}

	/**
	 * Gets the value associated with the source feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the source feature
	 */
	public GraphElement basicGetSource() {
		return (this.source != NULL)? ((GraphElement) this.source) : null;
	}

	/**
	 * Gets the value associated with the target feature, or null if the serves-as-cache object is not set
	 * @return the value associated with the target feature
	 */
	public GraphElement basicGetTarget() {
		return (this.target != NULL)? ((GraphElement) this.target) : null;
	}

	/**
	 * Sets the value associated with the containingArrow feature without affecting the underlying model
	 * @param newContainingArrow : the new value of the containingArrow feature
	 */
	public void basicSetContainingArrow(GraphEdge newContainingArrow) {
		// A null result is stored as NULL, so the getter treats it as already fetched.
		if (newContainingArrow == null) {
			this.containingArrow = NULL;
		}
		else {
			this.containingArrow = newContainingArrow;
		}
	}

	/**
	 * Sets the value associated with the source feature without affecting the underlying model
	 * @param newSource : the new value of the source feature
	 */
	public void basicSetSource(GraphElement newSource) {
		if (newSource == null) {
			this.source = NULL;
		}
		else {
			this.source = newSource;
		}
	}

	/**
	 * Sets the value associated with the target feature without affecting the underlying model
	 * @param newTarget : the new value of the target feature
	 */
	public void basicSetTarget(GraphElement newTarget) {
		if (newTarget == null) {
			this.target = NULL;
		}
		else {
			this.target = newTarget;
		}
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the containingArrow feature
	 * @return the value associated with the containingArrow feature
	 */
	protected GraphEdge apiGetContainingArrow() {
		// The COM element is resolved within this element's diagram. If the result is not a
		// GraphEdge, the cast throws ClassCastException.
		return (com.dorlenex.mdw.metamodel.rhapsody.GraphEdge) resolveGraphElement(getItsIRPDiagram(), getTypedComAccessor().getContainingArrow());
	}

	/**
	 * Invoked after the {@link #apiSetContainingArrow(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetContainingArrow_refreshSelf() {
	}

	/**
	 * Invoked after the {@link #apiSetContainingArrow(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl)} method has been called, so that the targets of graph edge objects can
	 * be refreshed on the side of the updater, when their cache contents might have been changed; Since  the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetContainingArrow_refreshTarget(GraphEdgeImpl containingArrow) {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the containingArrow feature; not supported, will thrown an exception
	 * @param newContainingArrow : the value passed to the setter-like method
	 */
	protected void apiSetContainingArrow(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl newContainingArrow) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the source feature
	 * @return the value associated with the source feature
	 */
	protected GraphElement apiGetSource() {
		// Resolved within the same diagram as this edge, like the target.
		return (com.dorlenex.mdw.metamodel.rhapsody.GraphElement) resolveGraphElement(getItsIRPDiagram(), getTypedComAccessor().getSource());
	}

	/**
	 * Invoked after the {@link #apiSetSource(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetSource_refreshSelf() {
	}

	/**
	 * Invoked after the {@link #apiSetSource(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl)} method has been called, so that the targets of graph element objects can
	 * be refreshed on the side of the updater, when their cache contents might have been changed; Since  the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetSource_refreshTarget(GraphElementImpl source) {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the source feature; not supported, will thrown an exception
	 * @param newSource : the value passed to the setter-like method
	 */
	protected void apiSetSource(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl newSource) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Implements the low-level invocation of the api method returning the value associated with the target feature
	 * @return the value associated with the target feature
	 */
	protected GraphElement apiGetTarget() {
		return (com.dorlenex.mdw.metamodel.rhapsody.GraphElement) resolveGraphElement(getItsIRPDiagram(), getTypedComAccessor().getTarget());
	}

	/**
	 * Invoked after the {@link #apiSetTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl)} method has been called, so that the current object can
	 * be refreshed on the side of the updater; since the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetTarget_refreshSelf() {
	}

	/**
	 * Invoked after the {@link #apiSetTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl)} method has been called, so that the targets of graph element objects can
	 * be refreshed on the side of the updater, when their cache contents might have been changed; Since  the setter-like method is not supported, nothing is done by default
	 */
	protected void apiSetTarget_refreshTarget(GraphElementImpl target) {
	}

	/**
	 * Implements the low level invocation of the api setter-like method associated with the target feature; not supported, will thrown an exception
	 * @param newTarget : the value passed to the setter-like method
	 */
	protected void apiSetTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl newTarget) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setContainingArrow(GraphEdge newcontainingArrow) {

		String errorMessage = null;
		GraphEdge oldcontainingArrow = this.getContainingArrow();

		try {
			// apiSetContainingArrow throws UnsupportedOperationException unless it is overridden.
			// That exception is not a RhapsodyRuntimeException, so it leaves this method before
			// the refresh below.
			apiSetContainingArrow((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl) newcontainingArrow);
		}
		catch (RhapsodyRuntimeException exc) {
			// The failure is recorded so the cache is still refreshed from the model before it is
			// reported.
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			// This hook runs first, then the cache is cleared and re-read, then the old and new
			// arrows are refreshed.
			apiSetContainingArrow_refreshSelf();
			this.containingArrow = null;
			getContainingArrow();
			if (oldcontainingArrow != null) {
				apiSetContainingArrow_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl) oldcontainingArrow);
			}
			if (newcontainingArrow != null) {
				apiSetContainingArrow_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphEdgeImpl) newcontainingArrow);
			}
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				// Both the set and the re-read failed, so both error messages are reported
				// together.
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setSource(GraphElement newsource) {

		String errorMessage = null;
		GraphElement oldsource = this.getSource();

		try {
			// As for containingArrow, apiSetSource throws UnsupportedOperationException unless it
			// is overridden, and that exception is not caught here.
			apiSetSource((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) newsource);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetSource_refreshSelf();
			this.source = null;
			getSource();
			if (oldsource != null) {
				apiSetSource_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) oldsource);
			}
			if (newsource != null) {
				apiSetSource_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) newsource);
			}
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	@Override
	public void setTarget(GraphElement newtarget) {

		String errorMessage = null;
		GraphElement oldtarget = this.getTarget();

		try {
			// As for source, apiSetTarget throws UnsupportedOperationException unless it is
			// overridden, and that exception is not caught here.
			apiSetTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) newtarget);
		}
		catch (RhapsodyRuntimeException exc) {
			errorMessage = this.getComApplication().getErrorMessage();
		}

		try {
			apiSetTarget_refreshSelf();
			this.target = null;
			getTarget();
			if (oldtarget != null) {
				apiSetTarget_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) oldtarget);
			}
			if (newtarget != null) {
				apiSetTarget_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.GraphElementImpl) newtarget);
			}
		}
		catch (RhapsodyRuntimeException exc) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage +" AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
