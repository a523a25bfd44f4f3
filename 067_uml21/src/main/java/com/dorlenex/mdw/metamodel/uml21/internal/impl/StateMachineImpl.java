package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>State Machine</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StateMachineImpl extends BehaviorImpl implements StateMachine {
    protected MDWEList<Region> regions;
    protected MDWEList<State> submachineStates;
    protected MDWEList<Pseudostate> connectionPoints;
    protected MDWEList<StateMachine> extendedStateMachines;

    protected StateMachineImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STATE_MACHINE;
    }

    @Override
    public MDWEList<Region> getRegions() {
        if (regions == null) {
            regions = new MDWEObjectContainmentWithInverseEList.Resolving<Region>(Region.class, this, UMLPackage.STATE_MACHINE__REGION, UMLPackage.REGION__STATE_MACHINE);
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
    public MDWEList<State> getSubmachineStates() {
        if (submachineStates == null) {
            submachineStates = new MDWEObjectWithInverseResolvingEList<State>(State.class, this, UMLPackage.STATE_MACHINE__SUBMACHINE_STATE, UMLPackage.STATE__SUBMACHINE);
        }
        return submachineStates;
    }

    public State getSubmachineState(String name) {
        return getSubmachineState(name, false, null);
    }

    public State getSubmachineState(String name, boolean ignoreCase, EClass metaClass) {
        for (State element : getSubmachineStates()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Pseudostate> getConnectionPoints() {
        if (connectionPoints == null) {
            connectionPoints = new MDWEObjectContainmentWithInverseEList.Resolving<Pseudostate>(Pseudostate.class, this, UMLPackage.STATE_MACHINE__CONNECTION_POINT, UMLPackage.PSEUDOSTATE__STATE_MACHINE);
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
    public MDWEList<StateMachine> getExtendedStateMachines() {
        if (extendedStateMachines == null) {
            extendedStateMachines = new MDWEObjectResolvingEList<StateMachine>(StateMachine.class, this, UMLPackage.STATE_MACHINE__EXTENDED_STATE_MACHINE);
        }
        return extendedStateMachines;
    }

    public StateMachine getExtendedStateMachine(String name) {
        return getExtendedStateMachine(name, false, null);
    }

    public StateMachine getExtendedStateMachine(String name, boolean ignoreCase, EClass metaClass) {
        for (StateMachine element : getExtendedStateMachines()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getRegions()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubmachineStates()).basicAdd(otherEnd, msgs);
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConnectionPoints()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                return ((InternalEList<?>)getRegions()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                return ((InternalEList<?>)getSubmachineStates()).basicRemove(otherEnd, msgs);
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                return ((InternalEList<?>)getConnectionPoints()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                return getRegions();
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                return getSubmachineStates();
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                return getConnectionPoints();
            case UMLPackage.STATE_MACHINE__EXTENDED_STATE_MACHINE:
                return getExtendedStateMachines();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                getRegions().clear();
                getRegions().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                getSubmachineStates().clear();
                getSubmachineStates().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                getConnectionPoints().clear();
                getConnectionPoints().addAll((Collection)newValue);
                return;
            case UMLPackage.STATE_MACHINE__EXTENDED_STATE_MACHINE:
                getExtendedStateMachines().clear();
                getExtendedStateMachines().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                getRegions().clear();
                return;
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                getSubmachineStates().clear();
                return;
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                getConnectionPoints().clear();
                return;
            case UMLPackage.STATE_MACHINE__EXTENDED_STATE_MACHINE:
                getExtendedStateMachines().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE_MACHINE__REGION:
                return regions != null && !regions.isEmpty();
            case UMLPackage.STATE_MACHINE__SUBMACHINE_STATE:
                return submachineStates != null && !submachineStates.isEmpty();
            case UMLPackage.STATE_MACHINE__CONNECTION_POINT:
                return connectionPoints != null && !connectionPoints.isEmpty();
            case UMLPackage.STATE_MACHINE__EXTENDED_STATE_MACHINE:
                return extendedStateMachines != null && !extendedStateMachines.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // StateMachineImpl
