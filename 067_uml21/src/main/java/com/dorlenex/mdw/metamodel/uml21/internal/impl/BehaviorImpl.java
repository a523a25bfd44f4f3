package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehavioralFeature;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Behavior</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class BehaviorImpl extends ClassImpl implements Behavior {
    protected static final boolean IS_REENTRANT_EDEFAULT = false;
    protected boolean isReentrant = IS_REENTRANT_EDEFAULT;
    protected MDWEList<Behavior> redefinedBehaviors;
    protected MDWEList<Parameter> ownedParameters;
    protected MDWEList<Constraint> preconditions;
    protected MDWEList<Constraint> postconditions;
    protected MDWEList<ParameterSet> ownedParameterSets;
    protected BehavioralFeature specification;

    protected BehaviorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEHAVIOR;
    }

    @Override
    public boolean isReentrant() {
        return isReentrant;
    }

    @Override
    public void setIsReentrant(boolean newValue) {
        boolean old = isReentrant;
        isReentrant = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIOR__IS_REENTRANT, old, isReentrant));
        }
    }

    @Override
    public MDWEList<Behavior> getRedefinedBehaviors() {
        if (redefinedBehaviors == null) {
            redefinedBehaviors = new MDWEObjectResolvingEList<Behavior>(Behavior.class, this, UMLPackage.BEHAVIOR__REDEFINED_BEHAVIOR);
        }
        return redefinedBehaviors;
    }

    public Behavior getRedefinedBehavior(String name) {
        return getRedefinedBehavior(name, false, null);
    }

    public Behavior getRedefinedBehavior(String name, boolean ignoreCase, EClass metaClass) {
        for (Behavior element : getRedefinedBehaviors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Parameter> getOwnedParameters() {
        if (ownedParameters == null) {
            ownedParameters = new MDWEObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, UMLPackage.BEHAVIOR__OWNED_PARAMETER);
        }
        return ownedParameters;
    }

    public Parameter getOwnedParameter(String name) {
        return getOwnedParameter(name, false, null);
    }

    public Parameter getOwnedParameter(String name, boolean ignoreCase, EClass metaClass) {
        for (Parameter element : getOwnedParameters()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Parameter getOwnedParameter(String name, Type type) {
        for (Parameter element : getOwnedParameters()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Parameter createOwnedParameter(String name, Type type, EClass eClass) {
        Parameter newValue = (Parameter)create(eClass);
        getOwnedParameters().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Parameter createOwnedParameter(String name, Type type) {
        return createOwnedParameter(name, type, UMLPackage.Literals.PARAMETER);
    }

    @Override
    public BehavioredClassifier getContext() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof BehavioredClassifier && !(container instanceof Behavior)) {
                return (BehavioredClassifier)container;
            }
        }
        return null;
    }

    public BehavioredClassifier basicGetContext() {
        return getContext();
    }

    @Override
    public MDWEList<Constraint> getPreconditions() {
        if (preconditions == null) {
            preconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, UMLPackage.BEHAVIOR__PRECONDITION);
        }
        return preconditions;
    }

    public Constraint getPrecondition(String name) {
        return getPrecondition(name, false, null);
    }

    public Constraint getPrecondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getPreconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Constraint> getPostconditions() {
        if (postconditions == null) {
            postconditions = new MDWEObjectResolvingEList<Constraint>(Constraint.class, this, UMLPackage.BEHAVIOR__POSTCONDITION);
        }
        return postconditions;
    }

    public Constraint getPostcondition(String name) {
        return getPostcondition(name, false, null);
    }

    public Constraint getPostcondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getPostconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ParameterSet> getOwnedParameterSets() {
        if (ownedParameterSets == null) {
            ownedParameterSets = new MDWEObjectContainmentEList.Resolving<ParameterSet>(ParameterSet.class, this, UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET);
        }
        return ownedParameterSets;
    }

    public ParameterSet getOwnedParameterSet(String name) {
        return getOwnedParameterSet(name, false, null);
    }

    public ParameterSet getOwnedParameterSet(String name, boolean ignoreCase, EClass metaClass) {
        for (ParameterSet element : getOwnedParameterSets()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ParameterSet createOwnedParameterSet(String name, EClass eClass) {
        ParameterSet newValue = (ParameterSet)create(eClass);
        getOwnedParameterSets().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ParameterSet createOwnedParameterSet(String name) {
        return createOwnedParameterSet(name, UMLPackage.Literals.PARAMETER_SET);
    }

    @Override
    public BehavioralFeature getSpecification() {
        if (specification != null && specification.eIsProxy()) {
            InternalEObject old = (InternalEObject)specification;
            specification = (BehavioralFeature)eResolveProxy(old);
            if (specification != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.BEHAVIOR__SPECIFICATION, old, specification));
            }
        }
        return specification;
    }

    public BehavioralFeature basicGetSpecification() {
        return specification;
    }

    public NotificationChain basicSetSpecification(BehavioralFeature newValue, NotificationChain msgs) {
        BehavioralFeature old = specification;
        specification = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIOR__SPECIFICATION, old, newValue);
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
    public void setSpecification(BehavioralFeature newValue) {
        if (newValue != specification) {
            NotificationChain msgs = null;
            if (specification != null) {
                msgs = ((InternalEObject)specification).eInverseRemove(this, UMLPackage.BEHAVIORAL_FEATURE__METHOD, BehavioralFeature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.BEHAVIORAL_FEATURE__METHOD, BehavioralFeature.class, msgs);
            }
            msgs = basicSetSpecification(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIOR__SPECIFICATION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                if (specification != null) {
                    msgs = ((InternalEObject)specification).eInverseRemove(this, UMLPackage.BEHAVIORAL_FEATURE__METHOD, BehavioralFeature.class, msgs);
                }
                return basicSetSpecification((BehavioralFeature)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER:
                return ((InternalEList<?>)getOwnedParameters()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET:
                return ((InternalEList<?>)getOwnedParameterSets()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                return basicSetSpecification(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__IS_REENTRANT:
                return isReentrant();
            case UMLPackage.BEHAVIOR__REDEFINED_BEHAVIOR:
                return getRedefinedBehaviors();
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER:
                return getOwnedParameters();
            case UMLPackage.BEHAVIOR__CONTEXT:
                if (resolve) {
                    return getContext();
                }
                return basicGetContext();
            case UMLPackage.BEHAVIOR__PRECONDITION:
                return getPreconditions();
            case UMLPackage.BEHAVIOR__POSTCONDITION:
                return getPostconditions();
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET:
                return getOwnedParameterSets();
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                if (resolve) {
                    return getSpecification();
                }
                return basicGetSpecification();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__IS_REENTRANT:
                setIsReentrant((Boolean)newValue);
                return;
            case UMLPackage.BEHAVIOR__REDEFINED_BEHAVIOR:
                getRedefinedBehaviors().clear();
                getRedefinedBehaviors().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER:
                getOwnedParameters().clear();
                getOwnedParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR__PRECONDITION:
                getPreconditions().clear();
                getPreconditions().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR__POSTCONDITION:
                getPostconditions().clear();
                getPostconditions().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET:
                getOwnedParameterSets().clear();
                getOwnedParameterSets().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                setSpecification((BehavioralFeature)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__IS_REENTRANT:
                setIsReentrant(IS_REENTRANT_EDEFAULT);
                return;
            case UMLPackage.BEHAVIOR__REDEFINED_BEHAVIOR:
                getRedefinedBehaviors().clear();
                return;
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER:
                getOwnedParameters().clear();
                return;
            case UMLPackage.BEHAVIOR__PRECONDITION:
                getPreconditions().clear();
                return;
            case UMLPackage.BEHAVIOR__POSTCONDITION:
                getPostconditions().clear();
                return;
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET:
                getOwnedParameterSets().clear();
                return;
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                setSpecification((BehavioralFeature)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIOR__IS_REENTRANT:
                return isReentrant != IS_REENTRANT_EDEFAULT;
            case UMLPackage.BEHAVIOR__REDEFINED_BEHAVIOR:
                return redefinedBehaviors != null && !redefinedBehaviors.isEmpty();
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER:
                return ownedParameters != null && !ownedParameters.isEmpty();
            case UMLPackage.BEHAVIOR__CONTEXT:
                return basicGetContext() != null;
            case UMLPackage.BEHAVIOR__PRECONDITION:
                return preconditions != null && !preconditions.isEmpty();
            case UMLPackage.BEHAVIOR__POSTCONDITION:
                return postconditions != null && !postconditions.isEmpty();
            case UMLPackage.BEHAVIOR__OWNED_PARAMETER_SET:
                return ownedParameterSets != null && !ownedParameterSets.isEmpty();
            case UMLPackage.BEHAVIOR__SPECIFICATION:
                return specification != null;
        }
        return super.eIsSet(featureID);
    }
} // BehaviorImpl
