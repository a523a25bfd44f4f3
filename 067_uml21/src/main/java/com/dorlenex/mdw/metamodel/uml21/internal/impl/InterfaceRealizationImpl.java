package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interface Realization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InterfaceRealizationImpl extends RealizationImpl implements InterfaceRealization {
    protected Interface contract;

    protected InterfaceRealizationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERFACE_REALIZATION;
    }

    @Override
    public Interface getContract() {
        if (contract != null && contract.eIsProxy()) {
            InternalEObject old = (InternalEObject)contract;
            contract = (Interface)eResolveProxy(old);
            if (contract != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERFACE_REALIZATION__CONTRACT, old, contract));
            }
        }
        return contract;
    }

    public Interface basicGetContract() {
        return contract;
    }

    @Override
    public void setContract(Interface newValue) {
        Interface old = contract;
        contract = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERFACE_REALIZATION__CONTRACT, old, contract));
        }
    }

    @Override
    public BehavioredClassifier getImplementingClassifier() {
        if (eContainerFeatureID() != UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER) {
            return null;
        }
        return (BehavioredClassifier)eContainer();
    }

    public BehavioredClassifier basicGetImplementingClassifier() {
        if (eContainerFeatureID() != UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER) {
            return null;
        }
        return (BehavioredClassifier)eInternalContainer();
    }

    public NotificationChain basicSetImplementingClassifier(BehavioredClassifier newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER, msgs);
    }

    @Override
    public void setImplementingClassifier(BehavioredClassifier newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION, BehavioredClassifier.class, msgs);
            }
            msgs = basicSetImplementingClassifier(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetImplementingClassifier((BehavioredClassifier)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                return basicSetImplementingClassifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.BEHAVIORED_CLASSIFIER__INTERFACE_REALIZATION, BehavioredClassifier.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__CONTRACT:
                if (resolve) {
                    return getContract();
                }
                return basicGetContract();
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                if (resolve) {
                    return getImplementingClassifier();
                }
                return basicGetImplementingClassifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__CONTRACT:
                setContract((Interface)newValue);
                return;
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                setImplementingClassifier((BehavioredClassifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__CONTRACT:
                setContract((Interface)null);
                return;
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                setImplementingClassifier((BehavioredClassifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERFACE_REALIZATION__CONTRACT:
                return contract != null;
            case UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER:
                return basicGetImplementingClassifier() != null;
        }
        return super.eIsSet(featureID);
    }
} // InterfaceRealizationImpl
