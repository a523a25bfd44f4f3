/*
 * Presents a Rhapsody state, read through the IRPState COM accessor, as an EMF object of the State
 * class whose features load lazily on first read. Each single-valued feature has a cache field
 * that starts null. Its getter fills that field by calling the matching api method and basicSet
 * method, and its basicGet method turns the stored value back into a plain Java value. The four
 * list features are wrapped in CustomizableList objects driven by the static getter, modifier and
 * refresh strategies. The reflective eGet, eSet, eIsSet and eUnset route feature IDs 39 to 58 to
 * these accessors and pass other IDs to StateVertexImpl. Setters call the write hook, then the
 * refresh hooks, then drop and reload the cache; in this class every write hook and list add or
 * remove throws UnsupportedOperationException, and every refresh hook is empty.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class StateImpl extends StateVertexImpl implements State {

	/**
	 * Strategy objects given to the logicalStates CustomizableList. The getter fetches a fresh
	 * IRPCollection from the tool through apiGetLogicalStates on every call. The modifiers and
	 * refresh hooks forward to the apiSetLogicalStates methods, so a subclass can change the
	 * list's write behaviour by overriding those methods alone.
	 */
	private static final ProxyObject.CollectionGetter<StateImpl> LOGICALSTATES_GET = new ProxyObject.IRPCollectionGetter<StateImpl>() {
		@Override
		public IRPCollection get(StateImpl source) {
			return source.apiGetLogicalStates();
		};
	};

	/**
	 * Receives the owning state and the element being added and forwards to
	 * apiSetLogicalStates_add, which throws UnsupportedOperationException in this class.
	 */
	private static final ProxyObject.Modifier<StateImpl, StateImpl> LOGICALSTATES_ADD = new ProxyObject.Modifier<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetLogicalStates_add(target);
		}
	};

	/**
	 * Receives the owning state and the removed element; apiSetLogicalStates_remove throws
	 * UnsupportedOperationException in this class.
	 */
	private static final ProxyObject.Modifier<StateImpl, StateImpl> LOGICALSTATES_REMOVE = new ProxyObject.Modifier<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetLogicalStates_remove(target);
		}
	};

	/**
	 * Ignores its target argument and refreshes the owner alone; the hook it calls is empty here.
	 */
	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> LOGICALSTATES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetLogicalStates_refreshSelf();
		}
	};

	/**
	 * Forwards the affected logical state to apiSetLogicalStates_refreshTarget, which is empty
	 * here.
	 */
	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> LOGICALSTATES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetLogicalStates_refreshTarget(target);
		}
	};

	/**
	 * Strategies for the staticReactions list, whose elements are TransitionImpl objects. The
	 * collection is read through Compatibility.State rather than straight from the accessor.
	 */
	private static final ProxyObject.CollectionGetter<StateImpl> STATICREACTIONS_GET = new ProxyObject.IRPCollectionGetter<StateImpl>() {
		@Override
		public IRPCollection get(StateImpl source) {
			return source.apiGetStaticReactions();
		};
	};

	/**
	 * Forwards an added transition to apiSetStaticReactions_add, which throws
	 * UnsupportedOperationException in this class.
	 */
	private static final ProxyObject.Modifier<StateImpl, TransitionImpl> STATICREACTIONS_ADD = new ProxyObject.Modifier<StateImpl, TransitionImpl>() {
		@Override
		public void run(StateImpl source, TransitionImpl target) {
			source.apiSetStaticReactions_add(target);
		}
	};

	private static final ProxyObject.Modifier<StateImpl, TransitionImpl> STATICREACTIONS_REMOVE = new ProxyObject.Modifier<StateImpl, TransitionImpl>() {
		@Override
		public void run(StateImpl source, TransitionImpl target) {
			source.apiSetStaticReactions_remove(target);
		}
	};

	/**
	 * Typed on StateImpl for both arguments, unlike the transition-typed modifiers, because it
	 * uses only the owner.
	 */
	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> STATICREACTIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetStaticReactions_refreshSelf();
		}
	};

	private static final ProxyObject.RefreshObjectMethod<StateImpl, TransitionImpl> STATICREACTIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateImpl, TransitionImpl>() {
		@Override
		public void run(StateImpl source, TransitionImpl target) {
			source.apiSetStaticReactions_refreshTarget(target);
		}
	};

	/**
	 * Strategies for the subStateVertices list. Its elements are typed StateVertexImpl, which is
	 * wider than the StateImpl elements of the subStates list.
	 */
	private static final ProxyObject.CollectionGetter<StateImpl> SUBSTATEVERTICES_GET = new ProxyObject.IRPCollectionGetter<StateImpl>() {
		@Override
		public IRPCollection get(StateImpl source) {
			return source.apiGetSubStateVertices();
		};
	};

	/**
	 * Forwards to apiSetSubStateVertices_add, which throws UnsupportedOperationException in this
	 * class.
	 */
	private static final ProxyObject.Modifier<StateImpl, StateVertexImpl> SUBSTATEVERTICES_ADD = new ProxyObject.Modifier<StateImpl, StateVertexImpl>() {
		@Override
		public void run(StateImpl source, StateVertexImpl target) {
			source.apiSetSubStateVertices_add(target);
		}
	};

	private static final ProxyObject.Modifier<StateImpl, StateVertexImpl> SUBSTATEVERTICES_REMOVE = new ProxyObject.Modifier<StateImpl, StateVertexImpl>() {
		@Override
		public void run(StateImpl source, StateVertexImpl target) {
			source.apiSetSubStateVertices_remove(target);
		}
	};

	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> SUBSTATEVERTICES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetSubStateVertices_refreshSelf();
		}
	};

	/**
	 * Forwards the affected vertex to apiSetSubStateVertices_refreshTarget, which is empty here.
	 */
	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateVertexImpl> SUBSTATEVERTICES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateImpl, StateVertexImpl>() {
		@Override
		public void run(StateImpl source, StateVertexImpl target) {
			source.apiSetSubStateVertices_refreshTarget(target);
		}
	};

	/**
	 * Strategies for the subStates list; the collection comes from IRPState.getSubStates each time
	 * the getter runs.
	 */
	private static final ProxyObject.CollectionGetter<StateImpl> SUBSTATES_GET = new ProxyObject.IRPCollectionGetter<StateImpl>() {
		@Override
		public IRPCollection get(StateImpl source) {
			return source.apiGetSubStates();
		};
	};

	/**
	 * Forwards to apiSetSubStates_add, which throws UnsupportedOperationException in this class.
	 */
	private static final ProxyObject.Modifier<StateImpl, StateImpl> SUBSTATES_ADD = new ProxyObject.Modifier<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetSubStates_add(target);
		}
	};

	private static final ProxyObject.Modifier<StateImpl, StateImpl> SUBSTATES_REMOVE = new ProxyObject.Modifier<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetSubStates_remove(target);
		}
	};

	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> SUBSTATES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetSubStates_refreshSelf();
		}
	};

	private static final ProxyObject.RefreshObjectMethod<StateImpl, StateImpl> SUBSTATES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StateImpl, StateImpl>() {
		@Override
		public void run(StateImpl source, StateImpl target) {
			source.apiSetSubStates_refreshTarget(target);
		}
	};

	/**
	 * Caches for the single-valued features. Null means not yet read from the tool. After a read,
	 * reference fields hold either the model element or the inherited NULL marker, which stands
	 * for a loaded but absent reference, so the tool is not asked again. These fields are typed
	 * Object so they can hold that marker as well as an element.
	 */
	protected Object defaultTransition = null;
	protected String entryAction = null;
	protected String exitAction = null;
	protected String fullNameInStatechart = null;
	protected Object inheritsFrom = null;
	/**
	 * The flags are boxed Boolean, so null can mean not loaded; basicSetIsAnd and its siblings
	 * always store a non-null value.
	 */
	protected Boolean isAnd = null;
	protected Boolean isCompound = null;
	protected Boolean isLeaf = null;
	protected Boolean isOverridden = null;
	protected Boolean isReferenceActivity = null;
	protected Boolean isRoot = null;
	/**
	 * Hold the CustomizableList once a getter creates it. They are null until then, and again
	 * after eUnset, which makes the next getter build a new list.
	 */
	protected MDWEList logicalStates = null;
	protected Object nestedStatechart = null;
	protected Object referenceToActivity = null;
	protected Object sendAction = null;
	protected Object statechart = null;
	protected StateKind stateType = null;
	protected MDWEList staticReactions = null;
	protected MDWEList subStates = null;
	protected MDWEList subStateVertices = null;

	/**
	 * All caches start null, so no tool call happens at construction and each feature is fetched
	 * on its first read.
	 */
	protected StateImpl() {
	}

	@Override
	public Object eGet(int feature, boolean resolve, boolean coreType) {
		switch (feature) {
			case 39:
				return getStateType();
			case 40:
				return getEntryAction();
			case 41:
				return getExitAction();
			case 42:
				return isOverridden();
			case 43:
				return isReferenceActivity();
			case 44:
				return getFullNameInStatechart();
			case 45:
				return isAnd();
			case 46:
				return isCompound();
			case 47:
				return isLeaf();
			case 48:
				return isRoot();
			case 49:
				return getNestedStatechart();
			case 50:
				return getStatechart();
			case 51:
				return getSubStateVertices();
			case 52:
				return getDefaultTransition();
			case 53:
				return getReferenceToActivity();
			case 54:
				return getInheritsFrom();
			case 55:
				return getLogicalStates();
			case 56:
				return getStaticReactions();
			case 57:
				return getSubStates();
			case 58:
				return getSendAction();
		}
		return super.eGet(feature, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int feature) {
		switch (feature) {
			case 39:
				return true;
			case 40:
				return true;
			case 41:
				return true;
			case 42:
				return true;
			case 43:
				return true;
			case 44:
				return true;
			case 45:
				return true;
			case 46:
				return true;
			case 47:
				return true;
			case 48:
				return true;
			case 49:
				return getNestedStatechart() != null;
			case 50:
				return getStatechart() != null;
			case 51:
				return subStateVertices != null;
			case 52:
				return getDefaultTransition() != null;
			case 53:
				return getReferenceToActivity() != null;
			case 54:
				return getInheritsFrom() != null;
			case 55:
				return logicalStates != null;
			case 56:
				return staticReactions != null;
			case 57:
				return subStates != null;
			case 58:
				return getSendAction() != null;
		}
		return super.eIsSet(feature);
	}

	@Override
	public void eSet(int feature, Object newValue) {
		switch (feature) {
			case 39:
				setStateType((StateKind)newValue);
				return;
			case 40:
				setEntryAction((String)newValue);
				return;
			case 41:
				setExitAction((String)newValue);
				return;
			case 42:
				setIsOverridden((Boolean)newValue);
				return;
			case 43:
				setIsReferenceActivity((Boolean)newValue);
				return;
			case 44:
				setFullNameInStatechart((String)newValue);
				return;
			case 45:
				setIsAnd((Boolean)newValue);
				return;
			case 46:
				setIsCompound((Boolean)newValue);
				return;
			case 47:
				setIsLeaf((Boolean)newValue);
				return;
			case 48:
				setIsRoot((Boolean)newValue);
				return;
			case 49:
				setNestedStatechart((Statechart)newValue);
				return;
			case 50:
				setStatechart((Statechart)newValue);
				return;
			case 51:
				// Lists are replaced by clearing and then adding the new elements through the
				// MDWEList that the getter returns, creating it if needed. An empty collection
				// leaves the list empty, and a value that is not a Collection fails at the cast.
				getSubStateVertices().clear();
				getSubStateVertices().addAll((Collection<?>)newValue);
				return;
			case 52:
				setDefaultTransition((Transition)newValue);
				return;
			case 53:
				setReferenceToActivity((ModelElement)newValue);
				return;
			case 54:
				setInheritsFrom((State)newValue);
				return;
			case 55:
				getLogicalStates().clear();
				getLogicalStates().addAll((Collection<?>)newValue);
				return;
			case 56:
				getStaticReactions().clear();
				getStaticReactions().addAll((Collection<?>)newValue);
				return;
			case 57:
				getSubStates().clear();
				getSubStates().addAll((Collection<?>)newValue);
				return;
			case 58:
				setSendAction((SendAction)newValue);
				return;
		}
		super.eSet(feature, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getState();
	}

	@Override
	public void eUnset(int feature) {
		switch (feature) {
			case 39:
				stateType = null;
				return;
			case 40:
				entryAction = null;
				return;
			case 41:
				exitAction = null;
				return;
			case 42:
				isOverridden = null;
				return;
			case 43:
				isReferenceActivity = null;
				return;
			case 44:
				fullNameInStatechart = null;
				return;
			case 45:
				isAnd = null;
				return;
			case 46:
				isCompound = null;
				return;
			case 47:
				isLeaf = null;
				return;
			case 48:
				isRoot = null;
				return;
			case 49:
				nestedStatechart = null;
				return;
			case 50:
				statechart = null;
				return;
			case 51:
				subStateVertices = null;
				return;
			case 52:
				defaultTransition = null;
				return;
			case 53:
				referenceToActivity = null;
				return;
			case 54:
				inheritsFrom = null;
				return;
			case 55:
				logicalStates = null;
				return;
			case 56:
				staticReactions = null;
				return;
			case 57:
				subStates = null;
				return;
			case 58:
				sendAction = null;
				return;
		}
		super.eUnset(feature);
	}

	@Override
	IRPState getTypedComAccessor() {
		return super.getComAccessor(IRPState.class);
	}

	/**
	 * Loads once. When the cache is null, the tool is queried and the result stored, with an
	 * absent transition stored as NULL so later calls return null without a query. A
	 * RhapsodyRuntimeException becomes a RuntimeException carrying the application's last error
	 * message. The cache then stays null, so the next call tries again.
	 */
	public Transition getDefaultTransition() {
		if (defaultTransition == null) {
			try {
				basicSetDefaultTransition(apiGetDefaultTransition());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get defaultTransition: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetDefaultTransition();
	}

	/**
	 * A null entry action from the tool is cached as "" by basicSetEntryAction, so the cache
	 * counts as loaded and callers never get null once the load succeeds.
	 */
	public String getEntryAction() {
		if (entryAction == null) {
			try {
				basicSetEntryAction(apiGetEntryAction());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get entryAction: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetEntryAction();
	}

	public String getExitAction() {
		if (exitAction == null) {
			try {
				basicSetExitAction(apiGetExitAction());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get exitAction: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetExitAction();
	}

	/**
	 * Same pattern as getEntryAction: one query, and a null result is cached as "".
	 */
	public String getFullNameInStatechart() {
		if (fullNameInStatechart == null) {
			try {
				basicSetFullNameInStatechart(apiGetFullNameInStatechart());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get fullNameInStatechart: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetFullNameInStatechart();
	}

	/**
	 * An absent base state is cached as NULL, so a state with nothing to inherit from is queried
	 * only once.
	 */
	public State getInheritsFrom() {
		if (inheritsFrom == null) {
			try {
				basicSetInheritsFrom(apiGetInheritsFrom());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get inheritsFrom: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetInheritsFrom();
	}

	/**
	 * The getter returns a primitive; the cache holds the boxed result of apiIsAnd, which maps the
	 * COM integer to true only for 1.
	 */
	public boolean isAnd() {
		if (isAnd == null) {
			try {
				basicSetIsAnd(apiIsAnd());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isAnd: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsAnd();
	}

	public boolean isCompound() {
		if (isCompound == null) {
			try {
				basicSetIsCompound(apiIsCompound());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isCompound: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsCompound();
	}

	public boolean isLeaf() {
		if (isLeaf == null) {
			try {
				basicSetIsLeaf(apiIsLeaf());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isLeaf: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsLeaf();
	}

	/**
	 * Loads through apiIsOverridden, which reads getIsOverridden instead of a method named
	 * isOverridden.
	 */
	public boolean isOverridden() {
		if (isOverridden == null) {
			try {
				basicSetIsOverridden(apiIsOverridden());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isOverridden: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsOverridden();
	}

	/**
	 * Also reached from apiGetReferenceToActivity, so reading the reference first loads this flag
	 * when it is not yet cached.
	 */
	public boolean isReferenceActivity() {
		if (isReferenceActivity == null) {
			try {
				basicSetIsReferenceActivity(apiIsReferenceActivity());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isReferenceActivity: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsReferenceActivity();
	}

	public boolean isRoot() {
		if (isRoot == null) {
			try {
				basicSetIsRoot(apiIsRoot());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get isRoot: " + getComApplication().getErrorMessage());
			}
		}
		return basicIsRoot();
	}

	public Statechart getNestedStatechart() {
		if (nestedStatechart == null) {
			try {
				basicSetNestedStatechart(apiGetNestedStatechart());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get nestedStatechart: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetNestedStatechart();
	}

	/**
	 * Depends on isReferenceActivity(). When that flag is false, apiGetReferenceToActivity returns
	 * null without asking the tool, and NULL is cached. When the flag is later unset through
	 * eUnset, the reference is not reset with it.
	 */
	public ModelElement getReferenceToActivity() {
		if (referenceToActivity == null) {
			try {
				basicSetReferenceToActivity(apiGetReferenceToActivity());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get referenceToActivity: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetReferenceToActivity();
	}

	/**
	 * apiGetSendAction already turns tool errors into null, so a failed query is cached as an
	 * absent send action instead of reaching this catch.
	 */
	public SendAction getSendAction() {
		if (sendAction == null) {
			try {
				basicSetSendAction(apiGetSendAction());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get sendAction: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetSendAction();
	}

	/**
	 * basicSetStateType stores the converter's result as is. If that result is null, the cache
	 * stays null and every later call queries the tool again.
	 */
	public StateKind getStateType() {
		if (stateType == null) {
			try {
				basicSetStateType(apiGetStateType());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get stateType: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetStateType();
	}

	/**
	 * Reads the owning statechart through IRPState.getItsStatechart; an absent owner is cached as
	 * NULL.
	 */
	public Statechart getStatechart() {
		if (statechart == null) {
			try {
				basicSetStatechart(apiGetStatechart());
			} catch (RhapsodyRuntimeException e) {
				throw new RuntimeException("Cannot get statechart: " + getComApplication().getErrorMessage());
			}
		}
		return basicGetStatechart();
	}

	/**
	 * Creates the list once per cache lifetime and binds it to this state, the LogicalStates
	 * feature and the five strategies above. No tool call happens here; the contents come through
	 * LOGICALSTATES_GET.
	 */
	public MDWEList getLogicalStates() {
		if (logicalStates == null) {
			logicalStates = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getState_LogicalStates(), LOGICALSTATES_ADD, LOGICALSTATES_REMOVE, LOGICALSTATES_GET, LOGICALSTATES_REFRESH_SELF, LOGICALSTATES_REFRESH_TARGET);
		}
		return logicalStates;
	}

	/**
	 * Same construction for static reactions; the contents come through STATICREACTIONS_GET and
	 * the Compatibility helper.
	 */
	public MDWEList getStaticReactions() {
		if (staticReactions == null) {
			staticReactions = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getState_StaticReactions(), STATICREACTIONS_ADD, STATICREACTIONS_REMOVE, STATICREACTIONS_GET, STATICREACTIONS_REFRESH_SELF, STATICREACTIONS_REFRESH_TARGET);
		}
		return staticReactions;
	}

	/**
	 * Same construction for sub state vertices, using the SUBSTATEVERTICES strategies.
	 */
	public MDWEList getSubStateVertices() {
		if (subStateVertices == null) {
			subStateVertices = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getState_SubStateVertices(), SUBSTATEVERTICES_ADD, SUBSTATEVERTICES_REMOVE, SUBSTATEVERTICES_GET, SUBSTATEVERTICES_REFRESH_SELF, SUBSTATEVERTICES_REFRESH_TARGET);
		}
		return subStateVertices;
	}

	/**
	 * Same construction for sub states, using the SUBSTATES strategies.
	 */
	public MDWEList getSubStates() {
		if (subStates == null) {
			subStates = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getState_SubStates(), SUBSTATES_ADD, SUBSTATES_REMOVE, SUBSTATES_GET, SUBSTATES_REFRESH_SELF, SUBSTATES_REFRESH_TARGET);
		}
		return subStates;
	}

	/**
	 * Reads only the cache and never queries the tool. Both the unloaded state (null) and the
	 * loaded-but-absent state (NULL) come back as null, so callers that must tell them apart have
	 * to use the getter.
	 */
	public Transition basicGetDefaultTransition() {
		return (defaultTransition != NULL) ? (Transition)defaultTransition : null;
	}

	/**
	 * Returns the cached text without a query. Before the first load this is null; after a load it
	 * is never null, because basicSetEntryAction stores "" in place of null.
	 */
	public String basicGetEntryAction() {
		return (entryAction != NULL) ? entryAction : "";
	}

	public String basicGetExitAction() {
		return (exitAction != NULL) ? exitAction : "";
	}

	public String basicGetFullNameInStatechart() {
		return (fullNameInStatechart != NULL) ? fullNameInStatechart : "";
	}

	public State basicGetInheritsFrom() {
		return (inheritsFrom != NULL) ? (State)inheritsFrom : null;
	}

	/**
	 * Reads the cached flag without a query; isAnd() loads it first, so call this only when the
	 * cache is known to be filled.
	 */
	public boolean basicIsAnd() {
		return (isAnd != NULL) ? isAnd : false;
	}

	public boolean basicIsCompound() {
		return (isCompound != NULL) ? isCompound : false;
	}

	public boolean basicIsLeaf() {
		return (isLeaf != NULL) ? isLeaf : false;
	}

	public boolean basicIsOverridden() {
		return (isOverridden != NULL) ? isOverridden : false;
	}

	public boolean basicIsReferenceActivity() {
		return (isReferenceActivity != NULL) ? isReferenceActivity : false;
	}

	public boolean basicIsRoot() {
		return (isRoot != NULL) ? isRoot : false;
	}

	public Statechart basicGetNestedStatechart() {
		return (nestedStatechart != NULL) ? (Statechart)nestedStatechart : null;
	}

	public ModelElement basicGetReferenceToActivity() {
		return (referenceToActivity != NULL) ? (ModelElement)referenceToActivity : null;
	}

	public SendAction basicGetSendAction() {
		return (sendAction != NULL) ? (SendAction)sendAction : null;
	}

	/**
	 * Returns the cached kind or null; it cannot tell an unloaded value from a converter that
	 * yielded null.
	 */
	public StateKind basicGetStateType() {
		return (stateType != NULL) ? stateType : null;
	}

	public Statechart basicGetStatechart() {
		return (statechart != NULL) ? (Statechart)statechart : null;
	}

	/**
	 * Turns a null argument into the NULL marker so the cache counts as loaded. For example, a
	 * state with no default transition is queried once, and later getDefaultTransition calls
	 * return null from the cache.
	 */
	public void basicSetDefaultTransition(Transition newDefaultTransition) {
		if (newDefaultTransition == null) {
			defaultTransition = NULL;
		} else {
			defaultTransition = newDefaultTransition;
		}
	}

	/**
	 * Converts null to "", so the field is non-null after any call and getEntryAction will not
	 * query again.
	 */
	public void basicSetEntryAction(String newEntryAction) {
		entryAction = newEntryAction;
		if (entryAction == null)entryAction = "";
	}

	public void basicSetExitAction(String newExitAction) {
		exitAction = newExitAction;
		if (exitAction == null)exitAction = "";
	}

	public void basicSetFullNameInStatechart(String newFullNameInStatechart) {
		fullNameInStatechart = newFullNameInStatechart;
		if (fullNameInStatechart == null)fullNameInStatechart = "";
	}

	public void basicSetInheritsFrom(State newInheritsFrom) {
		if (newInheritsFrom == null) {
			inheritsFrom = NULL;
		} else {
			inheritsFrom = newInheritsFrom;
		}
	}

	/**
	 * Boxes the primitive, so after this call isAnd() treats the flag as loaded.
	 */
	public void basicSetIsAnd(boolean newIsAnd) {
		isAnd = newIsAnd;
	}

	public void basicSetIsCompound(boolean newIsCompound) {
		isCompound = newIsCompound;
	}

	public void basicSetIsLeaf(boolean newIsLeaf) {
		isLeaf = newIsLeaf;
	}

	public void basicSetIsOverridden(boolean newIsOverridden) {
		isOverridden = newIsOverridden;
	}

	public void basicSetIsReferenceActivity(boolean newIsReferenceActivity) {
		isReferenceActivity = newIsReferenceActivity;
	}

	public void basicSetIsRoot(boolean newIsRoot) {
		isRoot = newIsRoot;
	}

	/**
	 * Same NULL handling as basicSetDefaultTransition, so an absent nested statechart is not
	 * fetched again.
	 */
	public void basicSetNestedStatechart(Statechart newNestedStatechart) {
		if (newNestedStatechart == null) {
			nestedStatechart = NULL;
		} else {
			nestedStatechart = newNestedStatechart;
		}
	}

	public void basicSetReferenceToActivity(ModelElement newReferenceToActivity) {
		if (newReferenceToActivity == null) {
			referenceToActivity = NULL;
		} else {
			referenceToActivity = newReferenceToActivity;
		}
	}

	public void basicSetSendAction(SendAction newSendAction) {
		if (newSendAction == null) {
			sendAction = NULL;
		} else {
			sendAction = newSendAction;
		}
	}

	/**
	 * Unlike the reference setters, this stores null as is, which leaves the cache unloaded.
	 */
	public void basicSetStateType(StateKind newStateType) {
		stateType = newStateType;
	}

	public void basicSetStatechart(Statechart newStatechart) {
		if (newStatechart == null) {
			statechart = NULL;
		} else {
			statechart = newStatechart;
		}
	}

	/**
	 * Passes the COM transition through the inherited resolve and casts the result to Transition;
	 * an absent transition yields null.
	 */
	protected Transition apiGetDefaultTransition() {
		return (Transition)resolve(getTypedComAccessor().getDefaultTransition());
	}

	/**
	 * Run by setDefaultTransition after the write and before the cache reset; it does nothing in
	 * this class.
	 */
	protected void apiSetDefaultTransition_refreshSelf() {
	}

	/**
	 * Run by setDefaultTransition once for the old transition and once for the new one, when they
	 * are non-null; it does nothing here.
	 */
	protected void apiSetDefaultTransition_refreshTarget(TransitionImpl defaultTransition) {
	}

	/**
	 * Write hook that setDefaultTransition calls first. UnsupportedOperationException is not a
	 * RhapsodyRuntimeException, so unless a subclass overrides this method, it leaves the setter
	 * before any refresh or cache reset.
	 */
	protected void apiSetDefaultTransition(TransitionImpl newDefaultTransition) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the text as the accessor gives it; null handling is left to basicSetEntryAction.
	 */
	protected String apiGetEntryAction() {
		return getTypedComAccessor().getEntryAction();
	}

	protected void apiSetEntryAction_refreshSelf() {
	}

	protected void apiSetEntryAction(String newEntryAction) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetExitAction() {
		return getTypedComAccessor().getExitAction();
	}

	protected void apiSetExitAction_refreshSelf() {
	}

	protected void apiSetExitAction(String newExitAction) {
		throw new UnsupportedOperationException();
	}

	protected String apiGetFullNameInStatechart() {
		return getTypedComAccessor().getFullNameInStatechart();
	}

	protected void apiSetFullNameInStatechart_refreshSelf() {
	}

	protected void apiSetFullNameInStatechart(String newFullNameInStatechart) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Resolves the COM base state to its model object and casts it to State.
	 */
	protected State apiGetInheritsFrom() {
		return (State)resolve(getTypedComAccessor().getInheritsFrom());
	}

	protected void apiSetInheritsFrom_refreshSelf() {
	}

	protected void apiSetInheritsFrom_refreshTarget(StateImpl inheritsFrom) {
	}

	protected void apiSetInheritsFrom(StateImpl newInheritsFrom) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns the raw COM collection; LOGICALSTATES_GET hands it to the list, which maps it to
	 * model elements.
	 */
	protected IRPCollection apiGetLogicalStates() {
		return getTypedComAccessor().getLogicalStates();
	}

	protected void apiSetLogicalStates_refreshSelf() {
	}

	protected void apiSetLogicalStates_refreshTarget(StateImpl logicalStates) {
	}

	/**
	 * Resolves the COM nested statechart and casts it to Statechart; null means the state has
	 * none.
	 */
	protected Statechart apiGetNestedStatechart() {
		return (Statechart)resolve(getTypedComAccessor().getNestedStatechart());
	}

	protected void apiSetNestedStatechart_refreshSelf() {
	}

	protected void apiSetNestedStatechart_refreshTarget(StatechartImpl nestedStatechart) {
	}

	protected void apiSetNestedStatechart(StatechartImpl newNestedStatechart) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The tool is asked for the referenced activity only when the state is flagged as a reference
	 * activity. Otherwise the result is null without a COM call, so reading the reference never
	 * fails on states that are not reference activities.
	 */
	protected ModelElement apiGetReferenceToActivity() {
		if (isReferenceActivity()) {
			return (ModelElement)resolve(getTypedComAccessor().getReferenceToActivity());
		}
		return null;
	}

	protected void apiSetReferenceToActivity_refreshSelf() {
	}

	protected void apiSetReferenceToActivity_refreshTarget(ModelElementImpl referenceToActivity) {
	}

	protected void apiSetReferenceToActivity(ModelElementImpl newReferenceToActivity) {
		throw new UnsupportedOperationException();
	}

	/**
	 * A RhapsodyRuntimeException from the accessor or from resolve yields null, so the getter
	 * caches an absent send action instead of raising.
	 */
	protected SendAction apiGetSendAction() {
		try {
			return (SendAction)resolve(getTypedComAccessor().getSendAction());
		} catch (RhapsodyRuntimeException e) {
			return null;
		}
	}

	protected void apiSetSendAction_refreshSelf() {
	}

	protected void apiSetSendAction_refreshTarget(SendActionImpl sendAction) {
	}

	protected void apiSetSendAction(SendActionImpl newSendAction) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Converts the COM state type to the StateKind enumeration through
	 * RhapsodyEnumerationConverter.
	 */
	protected StateKind apiGetStateType() {
		return RhapsodyEnumerationConverter.getMDWStateType(getTypedComAccessor().getStateType());
	}

	protected void apiSetStateType_refreshSelf() {
	}

	protected void apiSetStateType(StateKind newStateType) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Uses getItsStatechart to reach the statechart that owns this state, as opposed to
	 * getNestedStatechart.
	 */
	protected Statechart apiGetStatechart() {
		return (Statechart)resolve(getTypedComAccessor().getItsStatechart());
	}

	protected void apiSetStatechart_refreshSelf() {
	}

	protected void apiSetStatechart_refreshTarget(StatechartImpl statechart) {
	}

	protected void apiSetStatechart(StatechartImpl newStatechart) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Obtains static reactions through the Compatibility.State helper instead of calling the
	 * accessor directly.
	 */
	protected IRPCollection apiGetStaticReactions() {
		return Compatibility.State.getStaticReactions(getTypedComAccessor());
	}

	protected void apiSetStaticReactions_refreshSelf() {
	}

	protected void apiSetStaticReactions_refreshTarget(TransitionImpl staticReactions) {
	}

	/**
	 * Returns all sub state vertices as a COM collection; getSubStates below returns the sub
	 * states alone.
	 */
	protected IRPCollection apiGetSubStateVertices() {
		return getTypedComAccessor().getSubStateVertices();
	}

	protected void apiSetSubStateVertices_refreshSelf() {
	}

	protected void apiSetSubStateVertices_refreshTarget(StateVertexImpl subStateVertices) {
	}

	protected IRPCollection apiGetSubStates() {
		return getTypedComAccessor().getSubStates();
	}

	protected void apiSetSubStates_refreshSelf() {
	}

	protected void apiSetSubStates_refreshTarget(StateImpl subStates) {
	}

	/**
	 * The accessor reports the flag as an integer. Only 1 gives true, so 0 or any other value
	 * gives false.
	 */
	protected boolean apiIsAnd() {
		if (getTypedComAccessor().isAnd() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsAnd_refreshSelf() {
	}

	protected void apiSetIsAnd(boolean newIsAnd) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsCompound() {
		if (getTypedComAccessor().isCompound() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsCompound_refreshSelf() {
	}

	protected void apiSetIsCompound(boolean newIsCompound) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsLeaf() {
		if (getTypedComAccessor().isLeaf() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsLeaf_refreshSelf() {
	}

	protected void apiSetIsLeaf(boolean newIsLeaf) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The accessor method here is getIsOverridden; the same rule applies, so only 1 gives true.
	 */
	protected boolean apiIsOverridden() {
		if (getTypedComAccessor().getIsOverridden() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsOverridden_refreshSelf() {
	}

	protected void apiSetIsOverridden(boolean newIsOverridden) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Only 1 from getIsReferenceActivity counts as true; this flag decides whether
	 * apiGetReferenceToActivity queries the tool.
	 */
	protected boolean apiIsReferenceActivity() {
		if (getTypedComAccessor().getIsReferenceActivity() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsReferenceActivity_refreshSelf() {
	}

	protected void apiSetIsReferenceActivity(boolean newIsReferenceActivity) {
		throw new UnsupportedOperationException();
	}

	protected boolean apiIsRoot() {
		if (getTypedComAccessor().isRoot() == 1) {
			return true;
		}
		return false;
	}

	protected void apiSetIsRoot_refreshSelf() {
	}

	protected void apiSetIsRoot(boolean newIsRoot) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reached through LOGICALSTATES_ADD. It throws UnsupportedOperationException here, so any add
	 * routed through that strategy fails unless a subclass overrides it.
	 */
	protected void apiSetLogicalStates_add(StateImpl newlogicalStates) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetLogicalStates_remove(StateImpl removedlogicalStates) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reached through STATICREACTIONS_ADD; it throws UnsupportedOperationException in this class.
	 */
	protected void apiSetStaticReactions_add(TransitionImpl newstaticReactions) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetStaticReactions_remove(TransitionImpl removedstaticReactions) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reached through SUBSTATEVERTICES_ADD; it throws UnsupportedOperationException in this class.
	 */
	protected void apiSetSubStateVertices_add(StateVertexImpl newsubStateVertices) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetSubStateVertices_remove(StateVertexImpl removedsubStateVertices) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Reached through SUBSTATES_ADD; it throws UnsupportedOperationException in this class.
	 */
	protected void apiSetSubStates_add(StateImpl newsubStates) {
		throw new UnsupportedOperationException();
	}

	protected void apiSetSubStates_remove(StateImpl removedsubStates) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The order is: read the old value, attempt the write, run refreshSelf, reset and reload the
	 * cache, refresh the old and then the new target, and finally report any write error. A
	 * RhapsodyRuntimeException from the write is only recorded, so the cache is still reloaded
	 * from what the tool holds. The argument must be a TransitionImpl or null; any other
	 * Transition fails at the cast before the write.
	 */
	public void setDefaultTransition(Transition newDefaultTransition) {
		String errorMessage = null;
		// Captured before the write, so refreshTarget can still reach the transition that loses
		// the link; this read may itself load the cache.
		Transition oldDefaultTransition = getDefaultTransition();
		try {
			apiSetDefaultTransition((TransitionImpl)newDefaultTransition);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetDefaultTransition_refreshSelf();
			// Clearing the cache and calling the getter makes the cache hold what the tool reports
			// after the attempt, whether or not the write succeeded.
			defaultTransition = null;
			getDefaultTransition();
			if (oldDefaultTransition != null) {
				apiSetDefaultTransition_refreshTarget((TransitionImpl)oldDefaultTransition);
			}
			if (newDefaultTransition != null) {
				apiSetDefaultTransition_refreshTarget((TransitionImpl)newDefaultTransition);
			}
		} catch (RhapsodyRuntimeException e) {
			// When both the write and the refresh fail, one exception carries both messages, the
			// write error first.
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		// The write error is raised only after the refresh, so the cache is already reloaded when
		// the caller sees it; for example, a failed write with message A gives "Cannot set value:
		// A".
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Attributes have no target object, so this follows the reference setters without capturing
	 * the old value and without calling refreshTarget.
	 */
	public void setEntryAction(String newEntryAction) {
		String errorMessage = null;
		try {
			apiSetEntryAction(newEntryAction);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetEntryAction_refreshSelf();
			entryAction = null;
			getEntryAction();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flow as setEntryAction: write attempt, refreshSelf, cache reset and reload, then any
	 * recorded write error.
	 */
	public void setExitAction(String newExitAction) {
		String errorMessage = null;
		try {
			apiSetExitAction(newExitAction);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetExitAction_refreshSelf();
			exitAction = null;
			getExitAction();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same attribute flow; after the reload the cache holds the tool's name, or "" when the tool
	 * returns null.
	 */
	public void setFullNameInStatechart(String newFullNameInStatechart) {
		String errorMessage = null;
		try {
			apiSetFullNameInStatechart(newFullNameInStatechart);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetFullNameInStatechart_refreshSelf();
			fullNameInStatechart = null;
			getFullNameInStatechart();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flow as setDefaultTransition. Targets must be StateImpl or null, and both the former
	 * and the new base state are passed to refreshTarget.
	 */
	public void setInheritsFrom(State newInheritsFrom) {
		String errorMessage = null;
		State oldInheritsFrom = getInheritsFrom();
		try {
			apiSetInheritsFrom((StateImpl)newInheritsFrom);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetInheritsFrom_refreshSelf();
			inheritsFrom = null;
			getInheritsFrom();
			if (oldInheritsFrom != null) {
				apiSetInheritsFrom_refreshTarget((StateImpl)oldInheritsFrom);
			}
			if (newInheritsFrom != null) {
				apiSetInheritsFrom_refreshTarget((StateImpl)newInheritsFrom);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Flag setter with the attribute flow; the reload goes through isAnd(), so the cache again
	 * holds the tool's value.
	 */
	public void setIsAnd(boolean newIsAnd) {
		String errorMessage = null;
		try {
			apiSetIsAnd(newIsAnd);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsAnd_refreshSelf();
			isAnd = null;
			isAnd();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flag flow; the reload goes through isCompound().
	 */
	public void setIsCompound(boolean newIsCompound) {
		String errorMessage = null;
		try {
			apiSetIsCompound(newIsCompound);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsCompound_refreshSelf();
			isCompound = null;
			isCompound();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flag flow; the reload goes through isLeaf().
	 */
	public void setIsLeaf(boolean newIsLeaf) {
		String errorMessage = null;
		try {
			apiSetIsLeaf(newIsLeaf);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsLeaf_refreshSelf();
			isLeaf = null;
			isLeaf();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flag flow; the reload goes through isOverridden(), which reads getIsOverridden.
	 */
	public void setIsOverridden(boolean newIsOverridden) {
		String errorMessage = null;
		try {
			apiSetIsOverridden(newIsOverridden);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsOverridden_refreshSelf();
			isOverridden = null;
			isOverridden();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flag flow. The referenceToActivity cache is not reset here, so a reference loaded under
	 * the old flag stays cached.
	 */
	public void setIsReferenceActivity(boolean newIsReferenceActivity) {
		String errorMessage = null;
		try {
			apiSetIsReferenceActivity(newIsReferenceActivity);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsReferenceActivity_refreshSelf();
			isReferenceActivity = null;
			isReferenceActivity();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Same flag flow; the reload goes through isRoot().
	 */
	public void setIsRoot(boolean newIsRoot) {
		String errorMessage = null;
		try {
			apiSetIsRoot(newIsRoot);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetIsRoot_refreshSelf();
			isRoot = null;
			isRoot();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Reference flow as in setDefaultTransition; the values must be StatechartImpl or null, and
	 * the old and new nested statecharts are refreshed in that order.
	 */
	public void setNestedStatechart(Statechart newNestedStatechart) {
		String errorMessage = null;
		Statechart oldNestedStatechart = getNestedStatechart();
		try {
			apiSetNestedStatechart((StatechartImpl)newNestedStatechart);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetNestedStatechart_refreshSelf();
			nestedStatechart = null;
			getNestedStatechart();
			if (oldNestedStatechart != null) {
				apiSetNestedStatechart_refreshTarget((StatechartImpl)oldNestedStatechart);
			}
			if (newNestedStatechart != null) {
				apiSetNestedStatechart_refreshTarget((StatechartImpl)newNestedStatechart);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Reference flow; the values must be ModelElementImpl or null. The reload goes through
	 * getReferenceToActivity, so it yields null whenever the reference-activity flag is false.
	 */
	public void setReferenceToActivity(ModelElement newReferenceToActivity) {
		String errorMessage = null;
		ModelElement oldReferenceToActivity = getReferenceToActivity();
		try {
			apiSetReferenceToActivity((ModelElementImpl)newReferenceToActivity);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetReferenceToActivity_refreshSelf();
			referenceToActivity = null;
			getReferenceToActivity();
			if (oldReferenceToActivity != null) {
				apiSetReferenceToActivity_refreshTarget((ModelElementImpl)oldReferenceToActivity);
			}
			if (newReferenceToActivity != null) {
				apiSetReferenceToActivity_refreshTarget((ModelElementImpl)newReferenceToActivity);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Reference flow; the values must be SendActionImpl or null. The reload cannot raise a tool
	 * error, because apiGetSendAction turns such errors into null.
	 */
	public void setSendAction(SendAction newSendAction) {
		String errorMessage = null;
		SendAction oldSendAction = getSendAction();
		try {
			apiSetSendAction((SendActionImpl)newSendAction);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetSendAction_refreshSelf();
			sendAction = null;
			getSendAction();
			if (oldSendAction != null) {
				apiSetSendAction_refreshTarget((SendActionImpl)oldSendAction);
			}
			if (newSendAction != null) {
				apiSetSendAction_refreshTarget((SendActionImpl)newSendAction);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Attribute flow. The reload converts the tool's type again, and a null result leaves the
	 * cache unloaded.
	 */
	public void setStateType(StateKind newStateType) {
		String errorMessage = null;
		try {
			apiSetStateType(newStateType);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetStateType_refreshSelf();
			stateType = null;
			getStateType();
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

	/**
	 * Reference flow for the owning statechart; the values must be StatechartImpl or null, and the
	 * old and new owners are passed to refreshTarget.
	 */
	public void setStatechart(Statechart newStatechart) {
		String errorMessage = null;
		Statechart oldStatechart = getStatechart();
		try {
			apiSetStatechart((StatechartImpl)newStatechart);
		} catch (RhapsodyRuntimeException e) {
			errorMessage = getComApplication().getErrorMessage();
		}
		try {
			apiSetStatechart_refreshSelf();
			statechart = null;
			getStatechart();
			if (oldStatechart != null) {
				apiSetStatechart_refreshTarget((StatechartImpl)oldStatechart);
			}
			if (newStatechart != null) {
				apiSetStatechart_refreshTarget((StatechartImpl)newStatechart);
			}
		} catch (RhapsodyRuntimeException e) {
			if (errorMessage != null) {
				throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
			}
			throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
		}
		if (errorMessage != null) {
			throw new RuntimeException("Cannot set value: " + errorMessage);
		}
	}

}
