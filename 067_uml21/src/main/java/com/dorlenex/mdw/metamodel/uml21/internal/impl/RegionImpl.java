package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Region</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RegionImpl extends NamespaceImpl implements Region {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected MDWEList<Vertex> subvertices;
    protected MDWEList<Transition> transitions;
    protected Region extendedRegion;

    protected RegionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REGION;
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REGION__IS_LEAF, old, isLeaf));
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
    public MDWEList<Vertex> getSubvertices() {
        if (subvertices == null) {
            subvertices = new MDWEObjectContainmentWithInverseEList.Resolving<Vertex>(Vertex.class, this, UMLPackage.REGION__SUBVERTEX, UMLPackage.VERTEX__CONTAINER);
        }
        return subvertices;
    }

    public Vertex getSubvertex(String name) {
        return getSubvertex(name, false, null);
    }

    public Vertex getSubvertex(String name, boolean ignoreCase, EClass metaClass) {
        for (Vertex element : getSubvertices()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Vertex createSubvertex(String name, EClass eClass) {
        Vertex newValue = (Vertex)create(eClass);
        getSubvertices().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Transition> getTransitions() {
        if (transitions == null) {
            transitions = new MDWEObjectContainmentWithInverseEList.Resolving<Transition>(Transition.class, this, UMLPackage.REGION__TRANSITION, UMLPackage.TRANSITION__CONTAINER);
        }
        return transitions;
    }

    public Transition getTransition(String name) {
        return getTransition(name, false, null);
    }

    public Transition getTransition(String name, boolean ignoreCase, EClass metaClass) {
        for (Transition element : getTransitions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Transition createTransition(String name, EClass eClass) {
        Transition newValue = (Transition)create(eClass);
        getTransitions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Transition createTransition(String name) {
        return createTransition(name, UMLPackage.Literals.TRANSITION);
    }

    @Override
    public State getState() {
        if (eContainerFeatureID() != UMLPackage.REGION__STATE) {
            return null;
        }
        return (State)eContainer();
    }

    public State basicGetState() {
        if (eContainerFeatureID() != UMLPackage.REGION__STATE) {
            return null;
        }
        return (State)eInternalContainer();
    }

    public NotificationChain basicSetState(State newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.REGION__STATE, msgs);
    }

    @Override
    public void setState(State newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.REGION__STATE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE__REGION, State.class, msgs);
            }
            msgs = basicSetState(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REGION__STATE, newValue, newValue));
        }
    }

    @Override
    public Region getExtendedRegion() {
        if (extendedRegion != null && extendedRegion.eIsProxy()) {
            InternalEObject old = (InternalEObject)extendedRegion;
            extendedRegion = (Region)eResolveProxy(old);
            if (extendedRegion != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REGION__EXTENDED_REGION, old, extendedRegion));
            }
        }
        return extendedRegion;
    }

    public Region basicGetExtendedRegion() {
        return extendedRegion;
    }

    @Override
    public void setExtendedRegion(Region newValue) {
        Region old = extendedRegion;
        extendedRegion = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REGION__EXTENDED_REGION, old, extendedRegion));
        }
    }

    @Override
    public StateMachine getStateMachine() {
        if (eContainerFeatureID() != UMLPackage.REGION__STATE_MACHINE) {
            return null;
        }
        return (StateMachine)eContainer();
    }

    public StateMachine basicGetStateMachine() {
        if (eContainerFeatureID() != UMLPackage.REGION__STATE_MACHINE) {
            return null;
        }
        return (StateMachine)eInternalContainer();
    }

    public NotificationChain basicSetStateMachine(StateMachine newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.REGION__STATE_MACHINE, msgs);
    }

    @Override
    public void setStateMachine(StateMachine newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.REGION__STATE_MACHINE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.STATE_MACHINE__REGION, StateMachine.class, msgs);
            }
            msgs = basicSetStateMachine(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REGION__STATE_MACHINE, newValue, newValue));
        }
    }

    @Override
    public State createState(String name) {
        State state = UMLFactory.eINSTANCE.createState();
        getSubvertices().add(state);
        state.setName(name);
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REGION__SUBVERTEX:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubvertices()).basicAdd(otherEnd, msgs);
            case UMLPackage.REGION__TRANSITION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTransitions()).basicAdd(otherEnd, msgs);
            case UMLPackage.REGION__STATE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetState((State)otherEnd, msgs);
            case UMLPackage.REGION__STATE_MACHINE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetStateMachine((StateMachine)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REGION__SUBVERTEX:
                return ((InternalEList<?>)getSubvertices()).basicRemove(otherEnd, msgs);
            case UMLPackage.REGION__TRANSITION:
                return ((InternalEList<?>)getTransitions()).basicRemove(otherEnd, msgs);
            case UMLPackage.REGION__STATE:
                return basicSetState(null, msgs);
            case UMLPackage.REGION__STATE_MACHINE:
                return basicSetStateMachine(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.REGION__STATE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STATE__REGION, State.class, msgs);
            case UMLPackage.REGION__STATE_MACHINE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.STATE_MACHINE__REGION, StateMachine.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REGION__IS_LEAF:
                return isLeaf();
            case UMLPackage.REGION__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.REGION__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
            case UMLPackage.REGION__SUBVERTEX:
                return getSubvertices();
            case UMLPackage.REGION__TRANSITION:
                return getTransitions();
            case UMLPackage.REGION__STATE:
                if (resolve) {
                    return getState();
                }
                return basicGetState();
            case UMLPackage.REGION__EXTENDED_REGION:
                if (resolve) {
                    return getExtendedRegion();
                }
                return basicGetExtendedRegion();
            case UMLPackage.REGION__STATE_MACHINE:
                if (resolve) {
                    return getStateMachine();
                }
                return basicGetStateMachine();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REGION__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case UMLPackage.REGION__SUBVERTEX:
                getSubvertices().clear();
                getSubvertices().addAll((Collection)newValue);
                return;
            case UMLPackage.REGION__TRANSITION:
                getTransitions().clear();
                getTransitions().addAll((Collection)newValue);
                return;
            case UMLPackage.REGION__STATE:
                setState((State)newValue);
                return;
            case UMLPackage.REGION__EXTENDED_REGION:
                setExtendedRegion((Region)newValue);
                return;
            case UMLPackage.REGION__STATE_MACHINE:
                setStateMachine((StateMachine)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REGION__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case UMLPackage.REGION__SUBVERTEX:
                getSubvertices().clear();
                return;
            case UMLPackage.REGION__TRANSITION:
                getTransitions().clear();
                return;
            case UMLPackage.REGION__STATE:
                setState((State)null);
                return;
            case UMLPackage.REGION__EXTENDED_REGION:
                setExtendedRegion((Region)null);
                return;
            case UMLPackage.REGION__STATE_MACHINE:
                setStateMachine((StateMachine)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REGION__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.REGION__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.REGION__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
            case UMLPackage.REGION__SUBVERTEX:
                return subvertices != null && !subvertices.isEmpty();
            case UMLPackage.REGION__TRANSITION:
                return transitions != null && !transitions.isEmpty();
            case UMLPackage.REGION__STATE:
                return basicGetState() != null;
            case UMLPackage.REGION__EXTENDED_REGION:
                return extendedRegion != null;
            case UMLPackage.REGION__STATE_MACHINE:
                return basicGetStateMachine() != null;
        }
        return super.eIsSet(featureID);
    }
} // RegionImpl
