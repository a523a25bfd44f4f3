/*
 * Represents a class's state machine as a lazily loaded EMF object backed by a Rhapsody
 * IRPStatechart COM proxy. Each single-valued feature lives in a field that stays null until its
 * getter first asks the tool through an apiGet method. The basicSet methods then store the answer,
 * using the NULL sentinel for an empty reference so that it is not fetched again. The eGet,
 * eIsSet, eSet and eUnset switches map EMF feature numbers onto these getters and setters. Setters
 * call an apiSet method, clear the cached field, read the value back from the tool and run refresh
 * hooks, throwing a RuntimeException with the tool's error message when a step fails.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Machine des etats d'une classe
 */

public class StatechartImpl extends ClassImpl implements Statechart {

    /**
     * Shared callbacks with no fields of their own: each receives the statechart as source, so one
     * static instance serves every StatechartImpl. This one hands the trigger list the tool's raw
     * collection from apiGetAllTriggers.
     */
    private static final ProxyObject.CollectionGetter<StatechartImpl> ALLTRIGGERS_GET = new ProxyObject.IRPCollectionGetter<StatechartImpl>() {
        @Override
        public IRPCollection get(StatechartImpl source) {
            return source.apiGetAllTriggers();
        }
    };

    /**
     * Add and remove forward to apiSetAllTriggers_add and apiSetAllTriggers_remove; as written in
     * this class both throw UnsupportedOperationException unless a subclass redefines them.
     */
    private static final ProxyObject.Modifier<StatechartImpl, InterfaceItemImpl> ALLTRIGGERS_ADD = new ProxyObject.Modifier<StatechartImpl, InterfaceItemImpl>() {
        @Override
        public void run(StatechartImpl source, InterfaceItemImpl target) {
            source.apiSetAllTriggers_add(target);
        }
    };
    private static final ProxyObject.Modifier<StatechartImpl, InterfaceItemImpl> ALLTRIGGERS_REMOVE = new ProxyObject.Modifier<StatechartImpl, InterfaceItemImpl>() {
        @Override
        public void run(StatechartImpl source, InterfaceItemImpl target) {
            source.apiSetAllTriggers_remove(target);
        }
    };
    /**
     * The self refresh ignores its target argument and only calls apiSetAllTriggers_refreshSelf,
     * while the target refresh passes the trigger on; both hooks are empty here.
     */
    private static final ProxyObject.RefreshObjectMethod<StatechartImpl, StatechartImpl> ALLTRIGGERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<StatechartImpl, StatechartImpl>() {
        @Override
        public void run(StatechartImpl source, StatechartImpl target) {
            source.apiSetAllTriggers_refreshSelf();
        }
    };
    private static final ProxyObject.RefreshObjectMethod<StatechartImpl, InterfaceItemImpl> ALLTRIGGERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<StatechartImpl, InterfaceItemImpl>() {
        @Override
        public void run(StatechartImpl source, InterfaceItemImpl target) {
            source.apiSetAllTriggers_refreshTarget(target);
        }
    };

    /**
     * Null means the list has not been built yet; getAllTriggers creates it on first call and
     * eUnset drops it again.
     */
    protected MDWEList allTriggers = null;

    /**
     * Reference caches: null means not yet read from the tool, NULL means read and found empty,
     * and any other value is the resolved model object.
     */
    protected Object inheritsFrom = null;

    /**
     * Boxed so that null can mean not yet read; once read, the field holds the tool's answer as
     * TRUE or FALSE.
     */
    protected Boolean isMainBehavior = null;

    protected Boolean isOverridden = null;

    protected Object itsClass = null;

    protected Object rootState = null;

    protected Object statechartDiagram = null;

    /**
     * All fields start null, so nothing is read from the tool until a getter runs.
     */
    protected StatechartImpl() {
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
     */
    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // The feature numbers 68 to 74 must map to the same features in eGet, eIsSet, eSet and
        // eUnset. Other numbers fall through to the superclass.
        switch (featureID) {
            case 68:
                return isOverridden();
            case 69:
                return isMainBehavior();
            case 70:
                return getRootState();
            case 71:
                return getItsClass();
            case 72:
                // Unlike the other cases, this returns the list object itself, building it on
                // first access.
                return getAllTriggers();
            case 73:
                return getInheritsFrom();
            case 74:
                return getStatechartDiagram();
            default:
                return super.eGet(featureID, resolve, coreType);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
     */
    @Override
    public boolean eIsSet(final int featureID) {
        // Features 68 and 69 always count as set. Features 70, 71, 73 and 74 go through their
        // getters, so asking may query the tool on first use. Feature 72 checks only the cached
        // list and never queries.
        switch (featureID) {
            case 68:
                return true;
            case 69:
                return true;
            case 70:
                if (getRootState() != null) return true;
                return false;
            case 71:
                if (getItsClass() != null) return true;
                return false;
            case 72:
                if (allTriggers != null) return true;
                return false;
            case 73:
                if (getInheritsFrom() != null) return true;
                return false;
            case 74:
                if (getStatechartDiagram() != null) return true;
                return false;
            default:
                return super.eIsSet(featureID);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        // References and flags go through the public setters, so eSet writes to the tool, re-reads
        // the value and can throw a RuntimeException.
        switch (featureID) {
            case 68:
                // The Boolean cast is unboxed for the boolean parameter, so a null newValue raises
                // a NullPointerException here.
                setIsOverridden((Boolean) newValue);
                return;
            case 69:
                setIsMainBehavior((Boolean) newValue);
                return;
            case 70:
                setRootState((State) newValue);
                return;
            case 71:
                setItsClass((Classifier) newValue);
                return;
            case 72:
                // Replaces the whole list: getAllTriggers builds it first if needed, then clear
                // and addAll act on that list, which was built with the ALLTRIGGERS add and remove
                // callbacks.
                getAllTriggers().clear();
                getAllTriggers().addAll((Collection) newValue);
                return;
            case 73:
                setInheritsFrom((Statechart) newValue);
                return;
            case 74:
                setStatechartDiagram((StatechartDiagram) newValue);
                return;
            default:
                super.eSet(featureID, newValue);
                return;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
    @Override
    protected EClass eStaticClass() {
        // Returns the Statechart EClass held by the RhapsodyPackage singleton.
        return RhapsodyPackage.eINSTANCE.getStatechart();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
     */
    @Override
    public void eUnset(final int featureID) {
        // Unsetting only drops the cached value; nothing is sent to the tool. Because null marks a
        // field as unread, the next getter asks the tool again, so isOverridden() after eUnset(68)
        // reloads from the proxy.
        switch (featureID) {
            case 68:
                isOverridden = null;
                return;
            case 69:
                isMainBehavior = null;
                return;
            case 70:
                rootState = null;
                return;
            case 71:
                itsClass = null;
                return;
            case 72:
                // Dropping the list means getAllTriggers builds a fresh one, with the same static
                // callbacks, on its next call.
                allTriggers = null;
                return;
            case 73:
                inheritsFrom = null;
                return;
            case 74:
                statechartDiagram = null;
                return;
            default:
                super.eUnset(featureID);
                return;
        }
    }

    /**
     * Narrows the inherited COM accessor to IRPStatechart; every apiGet method starts from it.
     */
    @Override
    IRPStatechart getTypedComAccessor() {
        return super.getComAccessor(IRPStatechart.class);
    }

    /**
     * Lazy getter pattern shared by the reference getters. On first call the tool is queried, and
     * the answer is cached through basicSetInheritsFrom, which stores NULL when there is no
     * parent, so later calls skip the tool. A RhapsodyRuntimeException becomes a RuntimeException
     * carrying the tool's last error message, and the field stays unread.
     */
    public Statechart getInheritsFrom() {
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
     * Same lazy pattern for a flag: the first call converts the tool's integer through
     * apiIsMainBehavior and stores it boxed, and later calls return the cache. A false answer is
     * cached as FALSE rather than as an empty marker.
     */
    public boolean isMainBehavior() {
        if (isMainBehavior == null) {
            try {
                basicSetIsMainBehavior(apiIsMainBehavior());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get isMainBehavior: " + getComApplication().getErrorMessage());
            }
        }
        return basicIsMainBehavior();
    }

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

    public Classifier getItsClass() {
        if (itsClass == null) {
            try {
                basicSetItsClass(apiGetItsClass());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get itsClass: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetItsClass();
    }

    public State getRootState() {
        if (rootState == null) {
            try {
                basicSetRootState(apiGetRootState());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get rootState: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetRootState();
    }

    /**
     * Reads the diagram lazily like the other references. However, apiGetStatechartDiagram already
     * turns a tool exception into null, so a statechart without a diagram caches NULL here; this
     * catch is not reached in that case.
     */
    public StatechartDiagram getStatechartDiagram() {
        if (statechartDiagram == null) {
            try {
                basicSetStatechartDiagram(apiGetStatechartDiagram());
            } catch (RhapsodyRuntimeException e) {
                throw new RuntimeException("Cannot get statechartDiagram: " + getComApplication().getErrorMessage());
            }
        }
        return basicGetStatechartDiagram();
    }

    /**
     * Builds the list once and keeps it. It receives this statechart, the allTriggers EReference
     * and the five static callbacks that route reads, edits and refreshes back to the api methods
     * of this class.
     */
    public MDWEList getAllTriggers() {
        if (allTriggers == null) {
            allTriggers = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getStatechart_AllTriggers(), ALLTRIGGERS_ADD, ALLTRIGGERS_REMOVE, ALLTRIGGERS_GET,
                    ALLTRIGGERS_REFRESH_SELF, ALLTRIGGERS_REFRESH_TARGET);
        }
        return allTriggers;
    }

    /**
     * Turns the NULL sentinel back into Java null, so callers see null both for an unread field
     * and for a reference read as empty; only the getter tells the two apart, by querying.
     */
    public Statechart basicGetInheritsFrom() {
        return inheritsFrom != NULL ? (Statechart) inheritsFrom : null;
    }

    /**
     * Returns false both when the flag is false and when it has not been read yet; only
     * isMainBehavior triggers a read.
     */
    public boolean basicIsMainBehavior() {
        return isMainBehavior != null ? isMainBehavior : false;
    }

    public boolean basicIsOverridden() {
        return isOverridden != null ? isOverridden : false;
    }

    public Classifier basicGetItsClass() {
        return itsClass != NULL ? (Classifier) itsClass : null;
    }

    public State basicGetRootState() {
        return rootState != NULL ? (State) rootState : null;
    }

    public StatechartDiagram basicGetStatechartDiagram() {
        return statechartDiagram != NULL ? (StatechartDiagram) statechartDiagram : null;
    }

    /**
     * A null argument is stored as NULL, so the getter treats the reference as already read and
     * does not query the tool again.
     */
    public void basicSetInheritsFrom(final Statechart newInheritsFrom) {
        if (newInheritsFrom == null) {
            inheritsFrom = NULL;
        } else {
            inheritsFrom = newInheritsFrom;
        }
    }

    /**
     * Autoboxing the primitive marks the flag as read.
     */
    public void basicSetIsMainBehavior(final boolean newIsMainBehavior) {
        isMainBehavior = newIsMainBehavior;
    }

    public void basicSetIsOverridden(final boolean newIsOverridden) {
        isOverridden = newIsOverridden;
    }

    public void basicSetItsClass(final Classifier newItsClass) {
        if (newItsClass == null) {
            itsClass = NULL;
        } else {
            itsClass = newItsClass;
        }
    }

    public void basicSetRootState(final State newRootState) {
        if (newRootState == null) {
            rootState = NULL;
        } else {
            rootState = newRootState;
        }
    }

    public void basicSetStatechartDiagram(final StatechartDiagram newStatechartDiagram) {
        if (newStatechartDiagram == null) {
            statechartDiagram = NULL;
        } else {
            statechartDiagram = newStatechartDiagram;
        }
    }

    /**
     * Returns the raw COM collection, which ALLTRIGGERS_GET hands to the list.
     */
    protected IRPCollection apiGetAllTriggers() {
        return getTypedComAccessor().getAllTriggers();
    }

    /**
     * Empty hook reached through ALLTRIGGERS_REFRESH_SELF; a subclass may redefine it.
     */
    protected void apiSetAllTriggers_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetAllTriggers_refreshTarget(final InterfaceItemImpl allTriggers) {
        //Needs to be redefined
    }

    /**
     * Asks the COM proxy for the parent statechart and maps it to its model object through
     * resolve; the cast requires the resolved object to be a Statechart.
     */
    protected Statechart apiGetInheritsFrom() {
        return (Statechart) resolve(getTypedComAccessor().getInheritsFrom());
    }

    // Set value
    protected void apiSetInheritsFrom_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetInheritsFrom_refreshTarget(final StatechartImpl inheritsFrom) {
        //Needs to be redefined
    }

    /**
     * Throws UnsupportedOperationException, which setInheritsFrom does not catch, so the call
     * leaves the setter before the cache is cleared or refreshed.
     */
    protected void apiSetInheritsFrom(final StatechartImpl newInheritsFrom) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    protected Classifier apiGetItsClass() {
        return (Classifier) resolve(getTypedComAccessor().getItsClass());
    }

    // Set value
    protected void apiSetItsClass_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetItsClass_refreshTarget(final ClassifierImpl itsClass) {
        //Needs to be redefined
    }

    protected void apiSetItsClass(final ClassifierImpl newItsClass) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    protected State apiGetRootState() {
        return (State) resolve(getTypedComAccessor().getRootState());
    }

    // Set value
    protected void apiSetRootState_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetRootState_refreshTarget(final StateImpl rootState) {
        //Needs to be redefined
    }

    protected void apiSetRootState(final StateImpl newRootState) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * Any RhapsodyRuntimeException from the proxy or from resolve yields null, so the caller
     * caches NULL rather than failing.
     */
    protected StatechartDiagram apiGetStatechartDiagram() {
        try {
            return (StatechartDiagram) resolve(getTypedComAccessor().getStatechartDiagram());
        } catch (RhapsodyRuntimeException e) {
            // pas de diagramme de machine d'etat pour la classe
            return null;
        }
    }

    // Set value
    protected void apiSetStatechartDiagram_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetStatechartDiagram_refreshTarget(final StatechartDiagramImpl statechartDiagram) {
        //Needs to be redefined
    }

    protected void apiSetStatechartDiagram(final StatechartDiagramImpl newStatechartDiagram) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * The proxy reports the flag as an int, and only 1 maps to true; 0, 2 or -1 all give false.
     */
    protected boolean apiIsMainBehavior() {
        final IRPStatechart cppProxy = getTypedComAccessor();
        final int result = cppProxy.getIsMainBehavior();
        if (result == 1) return true;
        return false;
    }

    // Set value
    protected void apiSetIsMainBehavior_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetIsMainBehavior(final boolean newIsMainBehavior) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * Same int conversion as apiIsMainBehavior: 1 is true and any other value is false.
     */
    protected boolean apiIsOverridden() {
        final IRPStatechart cppProxy = getTypedComAccessor();
        final int result = cppProxy.getIsOverridden();
        if (result == 1) return true;
        return false;
    }

    // Set value
    protected void apiSetIsOverridden_refreshSelf() {
        //Needs to be redefined
    }

    protected void apiSetIsOverridden(final boolean newIsOverridden) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * Reached from the list through ALLTRIGGERS_ADD; as written it throws, so adding a trigger
     * through getAllTriggers ends in UnsupportedOperationException unless a subclass redefines it.
     */
    protected void apiSetAllTriggers_add(final InterfaceItemImpl newallTriggers) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * Remove counterpart of the add hook, reached through ALLTRIGGERS_REMOVE.
     */
    protected void apiSetAllTriggers_remove(final InterfaceItemImpl removedallTriggers) {
        //Needs to be redefined
        throw new UnsupportedOperationException();
    }

    /**
     * Setter sequence shared by the reference setters: capture the old value, ask the tool to
     * change it, then refresh and re-read even if the change failed. A RhapsodyRuntimeException
     * from the change is remembered rather than thrown, so the cache is rebuilt from the tool
     * before any exception leaves.
     */
    public void setInheritsFrom(final Statechart newInheritsFrom) {
        String errorMessage = null;
        // Capture the old value before the cache is cleared below.
        final Statechart oldInheritsFrom = getInheritsFrom();
        try {
            // The cast requires a StatechartImpl or null; a null argument passes through the cast
            // unchanged.
            apiSetInheritsFrom((StatechartImpl) newInheritsFrom);
        } catch (RhapsodyRuntimeException e) {
            // Only the message is kept. The tool is re-read below, so after a failed change the
            // cache shows what the tool really holds.
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetInheritsFrom_refreshSelf();
            // Clearing to null, not NULL, forces the next getter to query the tool.
            inheritsFrom = null;
            // The result is discarded; the call only refills the cache.
            getInheritsFrom();
            // The previous and the new parent each get a target refresh, and each is skipped when
            // null. With an unchanged parent, the same object is refreshed twice.
            if (oldInheritsFrom != null) {
                apiSetInheritsFrom_refreshTarget((StatechartImpl) oldInheritsFrom);
            }
            if (newInheritsFrom != null) {
                apiSetInheritsFrom_refreshTarget((StatechartImpl) newInheritsFrom);
            }
        } catch (RhapsodyRuntimeException e) {
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                // Both the change and the re-read failed, so both tool messages are reported.
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        // The re-read worked but the change did not; the cache now holds the tool's value, and the
        // caller still learns of the failure.
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    /**
     * Flag setter with the same error handling as the reference setters, but without old-value
     * capture or target refresh, since a boolean has no target object.
     */
    public void setIsMainBehavior(final boolean newIsMainBehavior) {
        String errorMessage = null;
        try {
            apiSetIsMainBehavior(newIsMainBehavior);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetIsMainBehavior_refreshSelf();
            isMainBehavior = null;
            // Reloads the flag from the tool; the return value is ignored.
            isMainBehavior();
        } catch (RhapsodyRuntimeException e) {
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    /**
     * Mirrors setIsMainBehavior for the overridden flag, with the same two-stage error reporting.
     */
    public void setIsOverridden(final boolean newIsOverridden) {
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
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    /**
     * Same sequence as setInheritsFrom with ClassifierImpl targets; the cast needs a
     * ClassifierImpl or null.
     */
    public void setItsClass(final Classifier newItsClass) {
        String errorMessage = null;
        // Capture the old value before the cache is cleared.
        final Classifier oldItsClass = getItsClass();
        try {
            apiSetItsClass((ClassifierImpl) newItsClass);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetItsClass_refreshSelf();
            itsClass = null;
            getItsClass();
            if (oldItsClass != null) {
                apiSetItsClass_refreshTarget((ClassifierImpl) oldItsClass);
            }
            if (newItsClass != null) {
                apiSetItsClass_refreshTarget((ClassifierImpl) newItsClass);
            }
        } catch (RhapsodyRuntimeException e) {
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    /**
     * Same sequence for the root state; the old and new states each get
     * apiSetRootState_refreshTarget when not null.
     */
    public void setRootState(final State newRootState) {
        String errorMessage = null;
        // Capture the old value before the cache is cleared.
        final State oldRootState = getRootState();
        try {
            apiSetRootState((StateImpl) newRootState);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetRootState_refreshSelf();
            rootState = null;
            getRootState();
            if (oldRootState != null) {
                apiSetRootState_refreshTarget((StateImpl) oldRootState);
            }
            if (newRootState != null) {
                apiSetRootState_refreshTarget((StateImpl) newRootState);
            }
        } catch (RhapsodyRuntimeException e) {
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

    /**
     * Same sequence for the diagram. Because apiGetStatechartDiagram swallows tool errors, the
     * re-read step gives NULL instead of throwing when the tool reports no diagram.
     */
    public void setStatechartDiagram(final StatechartDiagram newStatechartDiagram) {
        String errorMessage = null;
        // Capture the old value before the cache is cleared.
        final StatechartDiagram oldStatechartDiagram = getStatechartDiagram();
        try {
            apiSetStatechartDiagram((StatechartDiagramImpl) newStatechartDiagram);
        } catch (RhapsodyRuntimeException e) {
            errorMessage = getComApplication().getErrorMessage();
        }
        try {
            apiSetStatechartDiagram_refreshSelf();
            statechartDiagram = null;
            getStatechartDiagram();
            if (oldStatechartDiagram != null) {
                apiSetStatechartDiagram_refreshTarget((StatechartDiagramImpl) oldStatechartDiagram);
            }
            if (newStatechartDiagram != null) {
                apiSetStatechartDiagram_refreshTarget((StatechartDiagramImpl) newStatechartDiagram);
            }
        } catch (RhapsodyRuntimeException e) {
            // Case where the new value is not accessibly
            if (errorMessage != null) {
                throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
            } else {
                throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
            }
        }
        if (errorMessage != null) {
            throw new RuntimeException("Cannot set value: " + errorMessage);
        }
    }

}
