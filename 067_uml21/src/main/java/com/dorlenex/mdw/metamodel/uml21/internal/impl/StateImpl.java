package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>State</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StateImpl extends NamespaceImpl implements State {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected MDWEList<Transition> outgoings;
    protected MDWEList<Transition> incomings;
    protected static final boolean IS_COMPOSITE_EDEFAULT = false;
    protected static final boolean IS_ORTHOGONAL_EDEFAULT = false;
    protected static final boolean IS_SIMPLE_EDEFAULT = true;
    protected static final boolean IS_SUBMACHINE_STATE_EDEFAULT = false;
    protected StateMachine submachine;
    protected MDWEList<ConnectionPointReference> connections;
    protected MDWEList<Pseudostate> connectionPoints;
    protected State redefinedState;
    protected Constraint stateInvariant;
    protected Behavior entry;
    protected Behavior exit;
    protected Behavior doActivity;
    protected MDWEList<Trigger> deferrableTriggers;
    protected MDWEList<Region> regions;

    protected StateImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STATE;
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void setIsLeaf(boolean newValue) {
        boolean old = isLeaf;
        isLeaf = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__IS_LEAF, old, isLeaf));
        }
    }

    @Override
    public MDWEList<RedefinableElement> getRedefinedElements() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT);
    }

    public boolean isSetRedefinedElements() {
        return !getRedefinedElements().isEmpty();
    }

    public RedefinableElement getRedefinedElement(String name) {
        return getRedefinedElement(name, false, null);
    }

    public RedefinableElement getRedefinedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (RedefinableElement element : getRedefinedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getRedefinitionContexts() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT);
    }

    public boolean isSetRedefinitionContexts() {
        return !getRedefinitionContexts().isEmpty();
    }

    public Classifier getRedefinitionContext(String name) {
        return getRedefinitionContext(name, false, null);
    }

    public Classifier getRedefinitionContext(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRedefinitionContexts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Transition> getOutgoings() {
        if (outgoings == null) {
            outgoings = new MDWEObjectWithInverseEList<Transition>(Transition.class, this, UMLPackage.STATE__OUTGOING, UMLPackage.TRANSITION__SOURCE);
        }
        return outgoings;
    }

    public Transition getOutgoing(String name) {
        return getOutgoing(name, false, null);
    }

    public Transition getOutgoing(String name, boolean ignoreCase, EClass metaClass) {
        for (Transition element : getOutgoings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Transition> getIncomings() {
        if (incomings == null) {
            incomings = new MDWEObjectWithInverseEList<Transition>(Transition.class, this, UMLPackage.STATE__INCOMING, UMLPackage.TRANSITION__TARGET);
        }
        return incomings;
    }

    public Transition getIncoming(String name) {
        return getIncoming(name, false, null);
    }

    public Transition getIncoming(String name, boolean ignoreCase, EClass metaClass) {
        for (Transition element : getIncomings()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Region getContainer() {
        if (eContainerFeatureID() != UMLPackage.STATE__CONTAINER) {
            return null;
        }
        return (Region)eContainer();
    }

    public Region basicGetContainer() {
        if (eContainerFeatureID() != UMLPackage.STATE__CONTAINER) {
            return null;
        }
        return (Region)eInternalContainer();
    }

    public NotificationChain basicSetContainer(Region newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.STATE__CONTAINER, msgs);
    }

    @Override
    public void setContainer(Region newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.STATE__CONTAINER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.REGION__SUBVERTEX, Region.class, msgs);
            }
            msgs = basicSetContainer(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__CONTAINER, newValue, newValue));
        }
    }

    @Override
    public boolean isComposite() {
        return getRegions().size() > 0;
    }

    @Override
    public boolean isOrthogonal() {
        return getRegions().size() > 1;
    }

    @Override
    public boolean isSimple() {
        return getRegions().isEmpty() && getSubmachine() == null;
    }

    @Override
    public boolean isSubmachineState() {
        return getSubmachine() != null;
    }

    @Override
    public StateMachine getSubmachine() {
        if (submachine != null && submachine.eIsProxy()) {
            InternalEObject old = (InternalEObject)submachine;
            submachine = (StateMachine)eResolveProxy(old);
            if (submachine != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__SUBMACHINE, old, submachine));
            }
        }
        return submachine;
    }

    public StateMachine basicGetSubmachine() {
        return submachine;
    }

    public NotificationChain basicSetSubmachine(StateMachine newValue, NotificationChain msgs) {
        StateMachine old = submachine;
        submachine = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__SUBMACHINE, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSubmachine(StateMachine newValue) {
        if (newValue != submachine) {
            NotificationChain msgs = null;
            if (submachine != null) {
                msgs = ((InternalEObject)submachine).eInverseRemove(this, UMLPackage.STATE_MACHINE__SUBMACHINE_STATE, StateMachine.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE_MACHINE__SUBMACHINE_STATE, StateMachine.class, msgs);
            }
            msgs = basicSetSubmachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__SUBMACHINE, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ConnectionPointReference> getConnections() {
        if (connections == null) {
            connections = new MDWEObjectContainmentWithInverseEList.Resolving<ConnectionPointReference>(ConnectionPointReference.class, this, UMLPackage.STATE__CONNECTION, UMLPackage.CONNECTION_POINT_REFERENCE__STATE);
        }
        return connections;
    }

    public ConnectionPointReference getConnection(String name) {
        return getConnection(name, false, null);
    }

    public ConnectionPointReference getConnection(String name, boolean ignoreCase, EClass metaClass) {
        for (ConnectionPointReference element : getConnections()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ConnectionPointReference createConnection(String name, EClass eClass) {
        ConnectionPointReference newValue = (ConnectionPointReference)create(eClass);
        getConnections().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ConnectionPointReference createConnection(String name) {
        return createConnection(name, UMLPackage.Literals.CONNECTION_POINT_REFERENCE);
    }

    @Override
    public MDWEList<Pseudostate> getConnectionPoints() {
        if (connectionPoints == null) {
            connectionPoints = new MDWEObjectContainmentWithInverseEList.Resolving<Pseudostate>(Pseudostate.class, this, UMLPackage.STATE__CONNECTION_POINT, UMLPackage.PSEUDOSTATE__STATE);
        }
        return connectionPoints;
    }

    public Pseudostate getConnectionPoint(String name) {
        return getConnectionPoint(name, false, null);
    }

    public Pseudostate getConnectionPoint(String name, boolean ignoreCase, EClass metaClass) {
        for (Pseudostate element : getConnectionPoints()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Pseudostate createConnectionPoint(String name, EClass eClass) {
        Pseudostate newValue = (Pseudostate)create(eClass);
        getConnectionPoints().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Pseudostate createConnectionPoint(String name) {
        return createConnectionPoint(name, UMLPackage.Literals.PSEUDOSTATE);
    }

    @Override
    public State getRedefinedState() {
        if (redefinedState != null && redefinedState.eIsProxy()) {
            InternalEObject old = (InternalEObject)redefinedState;
            redefinedState = (State)eResolveProxy(old);
            if (redefinedState != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__REDEFINED_STATE, old, redefinedState));
            }
        }
        return redefinedState;
    }

    public State basicGetRedefinedState() {
        return redefinedState;
    }

    @Override
    public void setRedefinedState(State newValue) {
        State old = redefinedState;
        redefinedState = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__REDEFINED_STATE, old, redefinedState));
        }
    }

    @Override
    public Constraint getStateInvariant() {
        if (stateInvariant != null && stateInvariant.eIsProxy()) {
            InternalEObject old = (InternalEObject)stateInvariant;
            stateInvariant = (Constraint)eResolveProxy(old);
            if (stateInvariant != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__STATE_INVARIANT, null, null);
                if (((InternalEObject)stateInvariant).eInternalContainer() == null) {
                    msgs = ((InternalEObject)stateInvariant).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__STATE_INVARIANT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__STATE_INVARIANT, old, stateInvariant));
                }
            }
        }
        return stateInvariant;
    }

    public Constraint basicGetStateInvariant() {
        return stateInvariant;
    }

    public NotificationChain basicSetStateInvariant(Constraint newValue, NotificationChain msgs) {
        Constraint old = stateInvariant;
        stateInvariant = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__STATE_INVARIANT, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setStateInvariant(Constraint newValue) {
        if (newValue != stateInvariant) {
            NotificationChain msgs = null;
            if (stateInvariant != null) {
                msgs = ((InternalEObject)stateInvariant).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__STATE_INVARIANT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__STATE_INVARIANT, null, msgs);
            }
            msgs = basicSetStateInvariant(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__STATE_INVARIANT, newValue, newValue));
        }
    }

    public Constraint createStateInvariant(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        setStateInvariant(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createStateInvariant(String name) {
        return createStateInvariant(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public Behavior getEntry() {
        if (entry != null && entry.eIsProxy()) {
            InternalEObject old = (InternalEObject)entry;
            entry = (Behavior)eResolveProxy(old);
            if (entry != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__ENTRY, null, null);
                if (((InternalEObject)entry).eInternalContainer() == null) {
                    msgs = ((InternalEObject)entry).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__ENTRY, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__ENTRY, old, entry));
                }
            }
        }
        return entry;
    }

    public Behavior basicGetEntry() {
        return entry;
    }

    public NotificationChain basicSetEntry(Behavior newValue, NotificationChain msgs) {
        Behavior old = entry;
        entry = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__ENTRY, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setEntry(Behavior newValue) {
        if (newValue != entry) {
            NotificationChain msgs = null;
            if (entry != null) {
                msgs = ((InternalEObject)entry).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__ENTRY, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__ENTRY, null, msgs);
            }
            msgs = basicSetEntry(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__ENTRY, newValue, newValue));
        }
    }

    public Behavior createEntry(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        setEntry(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public Behavior getExit() {
        if (exit != null && exit.eIsProxy()) {
            InternalEObject old = (InternalEObject)exit;
            exit = (Behavior)eResolveProxy(old);
            if (exit != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__EXIT, null, null);
                if (((InternalEObject)exit).eInternalContainer() == null) {
                    msgs = ((InternalEObject)exit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__EXIT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__EXIT, old, exit));
                }
            }
        }
        return exit;
    }

    public Behavior basicGetExit() {
        return exit;
    }

    public NotificationChain basicSetExit(Behavior newValue, NotificationChain msgs) {
        Behavior old = exit;
        exit = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__EXIT, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setExit(Behavior newValue) {
        if (newValue != exit) {
            NotificationChain msgs = null;
            if (exit != null) {
                msgs = ((InternalEObject)exit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__EXIT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__EXIT, null, msgs);
            }
            msgs = basicSetExit(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__EXIT, newValue, newValue));
        }
    }

    public Behavior createExit(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        setExit(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public Behavior getDoActivity() {
        if (doActivity != null && doActivity.eIsProxy()) {
            InternalEObject old = (InternalEObject)doActivity;
            doActivity = (Behavior)eResolveProxy(old);
            if (doActivity != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__DO_ACTIVITY, null, null);
                if (((InternalEObject)doActivity).eInternalContainer() == null) {
                    msgs = ((InternalEObject)doActivity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__DO_ACTIVITY, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE__DO_ACTIVITY, old, doActivity));
                }
            }
        }
        return doActivity;
    }

    public Behavior basicGetDoActivity() {
        return doActivity;
    }

    public NotificationChain basicSetDoActivity(Behavior newValue, NotificationChain msgs) {
        Behavior old = doActivity;
        doActivity = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__DO_ACTIVITY, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setDoActivity(Behavior newValue) {
        if (newValue != doActivity) {
            NotificationChain msgs = null;
            if (doActivity != null) {
                msgs = ((InternalEObject)doActivity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__DO_ACTIVITY, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE__DO_ACTIVITY, null, msgs);
            }
            msgs = basicSetDoActivity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE__DO_ACTIVITY, newValue, newValue));
        }
    }

    public Behavior createDoActivity(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        setDoActivity(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Trigger> getDeferrableTriggers() {
        if (deferrableTriggers == null) {
            deferrableTriggers = new MDWEObjectContainmentEList.Resolving<Trigger>(Trigger.class, this, UMLPackage.STATE__DEFERRABLE_TRIGGER);
        }
        return deferrableTriggers;
    }

    public Trigger getDeferrableTrigger(String name) {
        return getDeferrableTrigger(name, false, null);
    }

    public Trigger getDeferrableTrigger(String name, boolean ignoreCase, EClass metaClass) {
        for (Trigger element : getDeferrableTriggers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Trigger createDeferrableTrigger(String name, EClass eClass) {
        Trigger newValue = (Trigger)create(eClass);
        getDeferrableTriggers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Trigger createDeferrableTrigger(String name) {
        return createDeferrableTrigger(name, UMLPackage.Literals.TRIGGER);
    }

    @Override
    public MDWEList<Region> getRegions() {
        if (regions == null) {
            regions = new MDWEObjectContainmentWithInverseEList.Resolving<Region>(Region.class, this, UMLPackage.STATE__REGION, UMLPackage.REGION__STATE);
        }
        return regions;
    }

    public Region getRegion(String name) {
        return getRegion(name, false, null);
    }

    public Region getRegion(String name, boolean ignoreCase, EClass metaClass) {
        for (Region element : getRegions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Region createRegion(String name, EClass eClass) {
        Region newValue = (Region)create(eClass);
        getRegions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Region createRegion(String name) {
        return createRegion(name, UMLPackage.Literals.REGION);
    }

    @Override
    public StateMachine containingStateMachine() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof StateMachine) {
                return (StateMachine)container;
            }
            if (container instanceof State) {
                continue;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STATE__OUTGOING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoings()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE__INCOMING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomings()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE__CONTAINER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((Region)otherEnd, msgs);
            case UMLPackage.STATE__SUBMACHINE:
                if (submachine != null) {
                    msgs = ((InternalEObject)submachine).eInverseRemove(this, UMLPackage.STATE_MACHINE__SUBMACHINE_STATE, StateMachine.class, msgs);
                }
                return basicSetSubmachine((StateMachine)otherEnd, msgs);
            case UMLPackage.STATE__CONNECTION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConnections()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE__CONNECTION_POINT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConnectionPoints()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE__REGION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getRegions()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STATE__OUTGOING:
                return ((InternalEList<?>)getOutgoings()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE__INCOMING:
                return ((InternalEList<?>)getIncomings()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE__CONTAINER:
                return basicSetContainer(null, msgs);
            case UMLPackage.STATE__SUBMACHINE:
                return basicSetSubmachine(null, msgs);
            case UMLPackage.STATE__CONNECTION:
                return ((InternalEList<?>)getConnections()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE__CONNECTION_POINT:
                return ((InternalEList<?>)getConnectionPoints()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE__STATE_INVARIANT:
                return basicSetStateInvariant(null, msgs);
            case UMLPackage.STATE__ENTRY:
                return basicSetEntry(null, msgs);
            case UMLPackage.STATE__EXIT:
                return basicSetExit(null, msgs);
            case UMLPackage.STATE__DO_ACTIVITY:
                return basicSetDoActivity(null, msgs);
            case UMLPackage.STATE__DEFERRABLE_TRIGGER:
                return ((InternalEList<?>)getDeferrableTriggers()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE__REGION:
                return ((InternalEList<?>)getRegions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.STATE__CONTAINER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.REGION__SUBVERTEX, Region.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STATE__IS_LEAF:
                return isLeaf();
            case UMLPackage.STATE__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.STATE__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
            case UMLPackage.STATE__OUTGOING:
                return getOutgoings();
            case UMLPackage.STATE__INCOMING:
                return getIncomings();
            case UMLPackage.STATE__CONTAINER:
                if (resolve) {
                    return getContainer();
                }
                return basicGetContainer();
            case UMLPackage.STATE__IS_COMPOSITE:
                return isComposite();
            case UMLPackage.STATE__IS_ORTHOGONAL:
                return isOrthogonal();
            case UMLPackage.STATE__IS_SIMPLE:
                return isSimple();
            case UMLPackage.STATE__IS_SUBMACHINE_STATE:
                return isSubmachineState();
            case UMLPackage.STATE__SUBMACHINE:
                if (resolve) {
                    return getSubmachine();
                }
                return basicGetSubmachine();
            case UMLPackage.STATE__CONNECTION:
                return getConnections();
            case UMLPackage.STATE__CONNECTION_POINT:
                return getConnectionPoints();
            case UMLPackage.STATE__REDEFINED_STATE:
                if (resolve) {
                    return getRedefinedState();
                }
                return basicGetRedefinedState();
            case UMLPackage.STATE__STATE_INVARIANT:
                if (resolve) {
                    return getStateInvariant();
                }
                return basicGetStateInvariant();
            case UMLPackage.STATE__ENTRY:
                if (resolve) {
                    return getEntry();
                }
                return basicGetEntry();
            case UMLPackage.STATE__EXIT:
                if (resolve) {
                    return getExit();
                }
                return basicGetExit();
            case UMLPackage.STATE__DO_ACTIVITY:
                if (resolve) {
                    return getDoActivity();
                }
                return basicGetDoActivity();
            case UMLPackage.STATE__DEFERRABLE_TRIGGER:
                return getDeferrableTriggers();
            case UMLPackage.STATE__REGION:
                return getRegions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STATE__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case UMLPackage.STATE__OUTGOING:
                getOutgoings().clear();
                getOutgoings().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE__INCOMING:
                getIncomings().clear();
                getIncomings().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE__CONTAINER:
                setContainer((Region)newValue);
                return;
            case UMLPackage.STATE__SUBMACHINE:
                setSubmachine((StateMachine)newValue);
                return;
            case UMLPackage.STATE__CONNECTION:
                getConnections().clear();
                getConnections().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE__CONNECTION_POINT:
                getConnectionPoints().clear();
                getConnectionPoints().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE__REDEFINED_STATE:
                setRedefinedState((State)newValue);
                return;
            case UMLPackage.STATE__STATE_INVARIANT:
                setStateInvariant((Constraint)newValue);
                return;
            case UMLPackage.STATE__ENTRY:
                setEntry((Behavior)newValue);
                return;
            case UMLPackage.STATE__EXIT:
                setExit((Behavior)newValue);
                return;
            case UMLPackage.STATE__DO_ACTIVITY:
                setDoActivity((Behavior)newValue);
                return;
            case UMLPackage.STATE__DEFERRABLE_TRIGGER:
                getDeferrableTriggers().clear();
                getDeferrableTriggers().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE__REGION:
                getRegions().clear();
                getRegions().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case UMLPackage.STATE__OUTGOING:
                getOutgoings().clear();
                return;
            case UMLPackage.STATE__INCOMING:
                getIncomings().clear();
                return;
            case UMLPackage.STATE__CONTAINER:
                setContainer((Region)null);
                return;
            case UMLPackage.STATE__SUBMACHINE:
                setSubmachine((StateMachine)null);
                return;
            case UMLPackage.STATE__CONNECTION:
                getConnections().clear();
                return;
            case UMLPackage.STATE__CONNECTION_POINT:
                getConnectionPoints().clear();
                return;
            case UMLPackage.STATE__REDEFINED_STATE:
                setRedefinedState((State)null);
                return;
            case UMLPackage.STATE__STATE_INVARIANT:
                setStateInvariant((Constraint)null);
                return;
            case UMLPackage.STATE__ENTRY:
                setEntry((Behavior)null);
                return;
            case UMLPackage.STATE__EXIT:
                setExit((Behavior)null);
                return;
            case UMLPackage.STATE__DO_ACTIVITY:
                setDoActivity((Behavior)null);
                return;
            case UMLPackage.STATE__DEFERRABLE_TRIGGER:
                getDeferrableTriggers().clear();
                return;
            case UMLPackage.STATE__REGION:
                getRegions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.STATE__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.STATE__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
            case UMLPackage.STATE__OUTGOING:
                return outgoings != null && !outgoings.isEmpty();
            case UMLPackage.STATE__INCOMING:
                return incomings != null && !incomings.isEmpty();
            case UMLPackage.STATE__CONTAINER:
                return basicGetContainer() != null;
            case UMLPackage.STATE__IS_COMPOSITE:
                return isComposite() != IS_COMPOSITE_EDEFAULT;
            case UMLPackage.STATE__IS_ORTHOGONAL:
                return isOrthogonal() != IS_ORTHOGONAL_EDEFAULT;
            case UMLPackage.STATE__IS_SIMPLE:
                return isSimple() != IS_SIMPLE_EDEFAULT;
            case UMLPackage.STATE__IS_SUBMACHINE_STATE:
                return isSubmachineState() != IS_SUBMACHINE_STATE_EDEFAULT;
            case UMLPackage.STATE__SUBMACHINE:
                return submachine != null;
            case UMLPackage.STATE__CONNECTION:
                return connections != null && !connections.isEmpty();
            case UMLPackage.STATE__CONNECTION_POINT:
                return connectionPoints != null && !connectionPoints.isEmpty();
            case UMLPackage.STATE__REDEFINED_STATE:
                return redefinedState != null;
            case UMLPackage.STATE__STATE_INVARIANT:
                return stateInvariant != null;
            case UMLPackage.STATE__ENTRY:
                return entry != null;
            case UMLPackage.STATE__EXIT:
                return exit != null;
            case UMLPackage.STATE__DO_ACTIVITY:
                return doActivity != null;
            case UMLPackage.STATE__DEFERRABLE_TRIGGER:
                return deferrableTriggers != null && !deferrableTriggers.isEmpty();
            case UMLPackage.STATE__REGION:
                return regions != null && !regions.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // StateImpl
