/*
 * Abstract EMF proxy for a Rhapsody state vertex, exposing two single references, the parent state
 * and the swimlane, and two lists, the incoming and outgoing transitions. Single references load
 * lazily into fields where null means not loaded and the inherited NULL marker means loaded but
 * empty. Each list is built once from the static adapters and reads through apiGetInTransitions or
 * apiGetOutTransitions. The reflective methods route feature IDs 35 to 38 to these accessors and
 * defer other IDs to ModelElementImpl. setParent and setSwimlane call a write hook, then clear and
 * reload the cache and run refresh hooks on the old and new targets.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPConnector;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStateVertex;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>State Vertex</b></em>'.
 */
public abstract class StateVertexImpl extends ModelElementImpl implements com.dorlenex.mdw.metamodel.rhapsody.StateVertex {

	/**
	 * Incoming-transition adapters, shared by all instances; each forwards to the api method of
	 * the StateVertexImpl passed in as source.
	 */
	private static final ProxyObject.CollectionGetter<StateVertexImpl> INTRANSITIONS_GET = new ProxyObject.IRPCollectionGetter<StateVertexImpl>() {
		public IRPCollection get(StateVertexImpl source) {
			return source.apiGetInTransitions();
		}
	};
	/**
	 * The add and remove adapters for both lists reach api methods that throw
	 * UnsupportedOperationException in this class.
	 */
	private static final ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> INTRANSITIONS_ADD = new ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetInTransitions_add(target);
		}
	};
	private static final ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> INTRANSITIONS_REMOVE = new ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetInTransitions_remove(target);
		}
	};
	/**
	 * The target argument is unused; only the source's own hook runs, which is empty here.
	 */
	private static final ProxyObject.RefreshObjectMethod<StateVertexImpl, StateVertexImpl> INTRANSITIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateVertexImpl, StateVertexImpl>() {
		public void run(StateVertexImpl source, StateVertexImpl target) {
			source.apiSetInTransitions_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> INTRANSITIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetInTransitions_refreshTarget(target);
		}
	};
	/**
	 * Outgoing-transition adapters, built the same way as the incoming set but bound to the
	 * out-transition api methods.
	 */
	private static final ProxyObject.CollectionGetter<StateVertexImpl> OUTTRANSITIONS_GET = new ProxyObject.IRPCollectionGetter<StateVertexImpl>() {
		public IRPCollection get(StateVertexImpl source) {
			return source.apiGetOutTransitions();
		}
	};
	private static final ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> OUTTRANSITIONS_ADD = new ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetOutTransitions_add(target);
		}
	};
	private static final ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> OUTTRANSITIONS_REMOVE = new ProxyObject.Modifier<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetOutTransitions_remove(target);
		}
	};
	private static final ProxyObject.RefreshObjectMethod<StateVertexImpl, StateVertexImpl> OUTTRANSITIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateVertexImpl, StateVertexImpl>() {
		public void run(StateVertexImpl source, StateVertexImpl target) {
			source.apiSetOutTransitions_refreshSelf();
		}
	};
	private static final ProxyObject.RefreshObjectMethod<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl> OUTTRANSITIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>() {
		public void run(StateVertexImpl source, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl target) {
			source.apiSetOutTransitions_refreshTarget(target);
		}
	};


	/**
	 * The cached value of the '{@link #getInTransitions() <em>In Transitions</em>}' reference list.
	 * @see #getInTransitions()
	 */
	protected MDWEList inTransitions = null; // Lazy loading

	/**
	 * The cached value of the '{@link #getOutTransitions() <em>Out Transitions</em>}' reference list.
	 * @see #getOutTransitions()
	 */
	protected MDWEList outTransitions = null; // Lazy loading

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 * @see #getParent()
	 */
	protected Object parent = null; // Lazy loading

	/**
	 * The cached value of the '{@link #getSwimlane() <em>Swimlane</em>}' reference.
	 * @see #getSwimlane()
	 */
	protected Object swimlane = null; // Lazy loading

	protected StateVertexImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Single references go through their lazy getters, which may contact the tool and throw
		// RuntimeException; lists are only created, not filled, here.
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

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 35:
				// Forces a parent load; a parent loaded as empty (NULL) reads back as null and
				// counts as unset.
				return this.getParent() != null;
			case 36:
				// Reports whether the list object exists, not whether it has elements.
				return this.outTransitions != null;
			case 37:
				return this.inTransitions != null;
			case 38:
				// For a vertex that is neither a Connector nor a State this is false, since
				// apiGetSwimlane yields null.
				return this.getSwimlane() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 35:
				// The value must be a State here, and setParent then needs a StateImpl, otherwise
				// ClassCastException.
				this.setParent((com.dorlenex.mdw.metamodel.rhapsody.State) newValue);
				return;
			case 36:
				// Clear then addAll through the proxy list; newValue must be a Collection.
				this.getOutTransitions().clear();
				this.getOutTransitions().addAll((Collection<? extends Object>) newValue);
				return;
			case 37:
				this.getInTransitions().clear();
				this.getInTransitions().addAll((Collection<? extends Object>) newValue);
				return;
			case 38:
				this.setSwimlane((com.dorlenex.mdw.metamodel.rhapsody.Swimlane) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getStateVertex();
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 35:
				// Each branch only discards the cache; the next getter call reloads from the tool
				// or rebuilds the list.
				this.parent = null;
				return;
			case 36:
				this.outTransitions = null;
				return;
			case 37:
				this.inTransitions = null;
				return;
			case 38:
				this.swimlane = null;
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	IRPStateVertex getTypedComAccessor() {
		// Used for parent and transitions; the swimlane is read through IRPConnector or IRPState
		// instead.
		return super.getComAccessor(IRPStateVertex.class);
	}

	public com.dorlenex.mdw.metamodel.rhapsody.State getParent() {
		// Queries the tool only while the field is null; a stored State or NULL is returned from
		// cache afterwards.
		if (this.parent == null) {
			try {
				basicSetParent(apiGetParent());
			} catch (RhapsodyRuntimeException e) {
				// The RhapsodyRuntimeException becomes a RuntimeException carrying the
				// application's current error message.
				throw new RuntimeException("Cannot get parent: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetParent();
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Swimlane getSwimlane() {
		// Same lazy pattern as getParent, so a missing swimlane is looked up once and then served
		// as null from NULL.
		if (this.swimlane == null) {
			try {
				basicSetSwimlane(apiGetSwimlane());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get swimlane: " + this.getComApplication().getErrorMessage());
			}
		}
		return basicGetSwimlane();
	}

	public MDWEList getInTransitions() {
		if (this.inTransitions == null) {
			// Created once per object and reused; the list gets the feature descriptor and the
			// incoming adapters.
			this.inTransitions = new ProxyObject.CustomizableList<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>(this, RhapsodyPackage.eINSTANCE.getStateVertex_InTransitions(), INTRANSITIONS_ADD, INTRANSITIONS_REMOVE,
					INTRANSITIONS_GET, INTRANSITIONS_REFRESH_SELF, INTRANSITIONS_REFRESH_TARGET);
		}
		return inTransitions;
	}

	public MDWEList getOutTransitions() {
		if (this.outTransitions == null) {
			// Separate list instance from inTransitions, wired to the outgoing adapters.
			this.outTransitions = new ProxyObject.CustomizableList<StateVertexImpl, com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl>(this, RhapsodyPackage.eINSTANCE.getStateVertex_OutTransitions(), OUTTRANSITIONS_ADD,
					OUTTRANSITIONS_REMOVE, OUTTRANSITIONS_GET, OUTTRANSITIONS_REFRESH_SELF, OUTTRANSITIONS_REFRESH_TARGET);
		}
		return outTransitions;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.State basicGetParent() {
		// Never loads; returns null both before loading and after an empty load.
		return (this.parent != NULL) ? (com.dorlenex.mdw.metamodel.rhapsody.State) this.parent : null;
	}

	public com.dorlenex.mdw.metamodel.rhapsody.Swimlane basicGetSwimlane() {
		return (this.swimlane != NULL) ? (com.dorlenex.mdw.metamodel.rhapsody.Swimlane) this.swimlane : null;
	}

	public void basicSetParent(com.dorlenex.mdw.metamodel.rhapsody.State newParent) {
		// NULL marks a value that was loaded and found empty, unlike null which means not loaded yet
		if (newParent == null) {
			this.parent = NULL;
		} else {
			this.parent = newParent;
		}
	}

	public void basicSetSwimlane(com.dorlenex.mdw.metamodel.rhapsody.Swimlane newSwimlane) {
		// Storing NULL for an empty result keeps the field non-null, so getSwimlane stops
		// querying. Example: a vertex that is neither Connector nor State gets null from
		// apiGetSwimlane, NULL is stored here, and each later getSwimlane returns null from cache.
		if (newSwimlane == null) {
			this.swimlane = NULL;
		} else {
			this.swimlane = newSwimlane;
		}
	}

	protected IRPCollection apiGetInTransitions() {
		// Asks the accessor for the collection on each call; the list reaches this through
		// INTRANSITIONS_GET.
		return getTypedComAccessor().getInTransitions();
	}

	protected void apiSetInTransitions_refreshSelf() {
	}

	protected void apiSetInTransitions_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl inTransitions) {
	}

	protected IRPCollection apiGetOutTransitions() {
		return getTypedComAccessor().getOutTransitions();
	}

	protected void apiSetOutTransitions_refreshSelf() {
	}

	protected void apiSetOutTransitions_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl outTransitions) {
	}

	protected com.dorlenex.mdw.metamodel.rhapsody.State apiGetParent() {
		// resolve maps the accessor result to a model object, and the cast expects a State or
		// null.
		return (com.dorlenex.mdw.metamodel.rhapsody.State) resolve(getTypedComAccessor().getParent());
	}

	protected void apiSetParent_refreshSelf() {
	}

	protected void apiSetParent_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.StateImpl parent) {
	}

	/**
	 * UnsupportedOperationException escapes setParent, since only RhapsodyRuntimeException is
	 * caught there.
	 */
	protected void apiSetParent(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.StateImpl newParent) {
		throw new UnsupportedOperationException();
	}

	protected com.dorlenex.mdw.metamodel.rhapsody.Swimlane apiGetSwimlane() {
		// Only connectors and states expose a swimlane in the Rhapsody API
		if (this instanceof com.dorlenex.mdw.metamodel.rhapsody.Connector) {
			// Reads the swimlane through the connector interface of the same element.
			return (com.dorlenex.mdw.metamodel.rhapsody.Swimlane) resolve(getComAccessor(IRPConnector.class).getItsSwimlane());
		}
		// Checked after Connector, so an object that is both takes the Connector branch.
		if (this instanceof com.dorlenex.mdw.metamodel.rhapsody.State) {
			return (com.dorlenex.mdw.metamodel.rhapsody.Swimlane) resolve(getComAccessor(IRPState.class).getItsSwimlane());
		}
		// Any other vertex kind has no swimlane; getSwimlane caches this as NULL.
		return null;
	}

	protected void apiSetSwimlane_refreshSelf() {
	}

	protected void apiSetSwimlane_refreshTarget(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SwimlaneImpl swimlane) {
	}

	protected void apiSetSwimlane(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SwimlaneImpl newSwimlane) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both transition lists' add and remove hooks throw UnsupportedOperationException in this
	 * class.
	 */
	protected void apiSetInTransitions_add(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl newinTransitions) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetInTransitions_remove(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl removedinTransitions) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetOutTransitions_add(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl newoutTransitions) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetOutTransitions_remove(com.dorlenex.mdw.metamodel.rhapsody.updater.impl.TransitionImpl removedoutTransitions) {
		throw new UnsupportedOperationException();
	}

	public void setParent(com.dorlenex.mdw.metamodel.rhapsody.State newParent) {
		String errorMessage = null;
		// Read before writing so the old parent can be refreshed after the change; this can itself
		// load and throw.
		com.dorlenex.mdw.metamodel.rhapsody.State oldParent = this.getParent();
		try {
			apiSetParent((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.StateImpl) newParent);
		} catch (RhapsodyRuntimeException e) {
			// A failed write is recorded, not thrown, so the cache is still reloaded below.
			errorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetParent_refreshSelf();
			// Null rather than NULL forces getParent to read the parent from the tool again.
			this.parent = null;
			getParent();
			// Old and new parents are refreshed separately; if they are the same object, its hook
			// runs twice.
			if (oldParent != null) {
				apiSetParent_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.StateImpl) oldParent);
			}
			if (newParent != null) {
				apiSetParent_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.StateImpl) newParent);
			}
		} catch (RhapsodyRuntimeException e) {
			// When both the write and the refresh failed, the two messages are joined into one
			// exception.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// Reached only after a successful refresh, so the write error is reported with the cache
		// already matching the tool.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	public void setSwimlane(com.dorlenex.mdw.metamodel.rhapsody.Swimlane newSwimlane) {
		String errorMessage = null;
		// Same order as setParent: read the old value, attempt the write, then refresh and reload.
		com.dorlenex.mdw.metamodel.rhapsody.Swimlane oldSwimlane = this.getSwimlane();
		try {
			// A Swimlane that is not a SwimlaneImpl throws ClassCastException here, before the
			// write hook runs.
			apiSetSwimlane((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SwimlaneImpl) newSwimlane);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = this.getComApplication().getErrorMessage();
		}
		try {
			apiSetSwimlane_refreshSelf();
			// After the reset, getSwimlane runs apiGetSwimlane again, so the instanceof checks are
			// repeated.
			this.swimlane = null;
			getSwimlane();
			if (oldSwimlane != null) {
				apiSetSwimlane_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SwimlaneImpl) oldSwimlane);
			}
			if (newSwimlane != null) {
				apiSetSwimlane_refreshTarget((com.dorlenex.mdw.metamodel.rhapsody.updater.impl.SwimlaneImpl) newSwimlane);
			}
		} catch (RhapsodyRuntimeException e) {
			// Combines the write failure and the refresh failure into one message, as in
			// setParent.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			} else {
				throw new RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
			}
		}
		// The write error is thrown last, once the cache has been refreshed.
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

} //StateVertexImpl
