package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Behaviored Classifier</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class BehavioredClassifierImpl extends ClassifierImpl implements BehavioredClassifier {
    protected MDWEList<Behavior> ownedBehaviors;
    protected Behavior classifierBehavior;
    protected MDWEList<InterfaceRealization> interfaceRealizations;
    protected MDWEList<Trigger> ownedTriggers;

    protected BehavioredClassifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.BEHAVIORED_CLASSIFIER;
    }

    @Override
    public MDWEList<Behavior> getOwnedBehaviors() {
        if (ownedBehaviors == null) {
            ownedBehaviors = new MDWEObjectContainmentEList.Resolving<Behavior>(Behavior.class, this, UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR);
        }
        return ownedBehaviors;
    }

    public Behavior getOwnedBehavior(String name) {
        return getOwnedBehavior(name, false, null);
    }

    public Behavior getOwnedBehavior(String name, boolean ignoreCase, EClass metaClass) {
        for (Behavior element : getOwnedBehaviors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Behavior createOwnedBehavior(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        getOwnedBehaviors().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public Behavior getClassifierBehavior() {
        if (classifierBehavior != null && classifierBehavior.eIsProxy()) {
            InternalEObject old = (InternalEObject)classifierBehavior;
            classifierBehavior = (Behavior)eResolveProxy(old);
            if (classifierBehavior != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR, old, classifierBehavior));
            }
        }
        return classifierBehavior;
    }

    public Behavior basicGetClassifierBehavior() {
        return classifierBehavior;
    }

    @Override
    public void setClassifierBehavior(Behavior newValue) {
        Behavior old = classifierBehavior;
        classifierBehavior = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR, old, classifierBehavior));
        }
    }

    @Override
    public MDWEList<InterfaceRealization> getInterfaceRealizations() {
        if (interfaceRealizations == null) {
            interfaceRealizations = new MDWEObjectContainmentWithInverseEList.Resolving<InterfaceRealization>(InterfaceRealization.class, this, UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION, UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER);
        }
        return interfaceRealizations;
    }

    public InterfaceRealization getInterfaceRealization(String name) {
        return getInterfaceRealization(name, false, null);
    }

    public InterfaceRealization getInterfaceRealization(String name, boolean ignoreCase, EClass metaClass) {
        for (InterfaceRealization element : getInterfaceRealizations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InterfaceRealization createInterfaceRealization(String name, EClass eClass) {
        InterfaceRealization newValue = (InterfaceRealization)create(eClass);
        getInterfaceRealizations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public InterfaceRealization createInterfaceRealization(String name) {
        return createInterfaceRealization(name, UMLPackage.Literals.INTERFACE_REALIZATION);
    }

    @Override
    public MDWEList<Trigger> getOwnedTriggers() {
        if (ownedTriggers == null) {
            ownedTriggers = new MDWEObjectContainmentEList.Resolving<Trigger>(Trigger.class, this, UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER);
        }
        return ownedTriggers;
    }

    public Trigger getOwnedTrigger(String name) {
        return getOwnedTrigger(name, false, null);
    }

    public Trigger getOwnedTrigger(String name, boolean ignoreCase, EClass metaClass) {
        for (Trigger element : getOwnedTriggers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Trigger createOwnedTrigger(String name, EClass eClass) {
        Trigger newValue = (Trigger)create(eClass);
        getOwnedTriggers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Trigger createOwnedTrigger(String name) {
        return createOwnedTrigger(name, UMLPackage.Literals.TRIGGER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterfaceRealizations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR:
                return ((InternalEList<?>)getOwnedBehaviors()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                return ((InternalEList<?>)getInterfaceRealizations()).basicRemove(otherEnd, msgs);
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER:
                return ((InternalEList<?>)getOwnedTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR:
                return getOwnedBehaviors();
            case UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR:
                if (resolve) {
                    return getClassifierBehavior();
                }
                return basicGetClassifierBehavior();
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                return getInterfaceRealizations();
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER:
                return getOwnedTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR:
                getOwnedBehaviors().clear();
                getOwnedBehaviors().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR:
                setClassifierBehavior((Behavior)newValue);
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                getInterfaceRealizations().clear();
                getInterfaceRealizations().addAll((Collection)newValue);
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER:
                getOwnedTriggers().clear();
                getOwnedTriggers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR:
                getOwnedBehaviors().clear();
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR:
                setClassifierBehavior((Behavior)null);
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                getInterfaceRealizations().clear();
                return;
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER:
                getOwnedTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_BEHAVIOR:
                return ownedBehaviors != null && !ownedBehaviors.isEmpty();
            case UMLPackage.BEHAVIORED_CLASSIFIER__CLASSIFIER_BEHAVIOR:
                return classifierBehavior != null;
            case UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION:
                return interfaceRealizations != null && !interfaceRealizations.isEmpty();
            case UMLPackage.BEHAVIORED_CLASSIFIER__OWNED_TRIGGER:
                return ownedTriggers != null && !ownedTriggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // BehavioredClassifierImpl
