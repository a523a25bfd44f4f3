package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Component;
import com.dorlenex.mdw.metamodel.uml21.ComponentRealization;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component Realization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ComponentRealizationImpl extends RealizationImpl implements ComponentRealization {
    protected MDWEList<Classifier> realizingClassifiers;

    protected ComponentRealizationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.COMPONENT_REALIZATION;
    }

    @Override
    public Component getAbstraction() {
        if (eContainerFeatureID() != UMLPackage.COMPONENT_REALIZATION__ABSTRACTION) {
            return null;
        }
        return (Component)eContainer();
    }

    public Component basicGetAbstraction() {
        if (eContainerFeatureID() != UMLPackage.COMPONENT_REALIZATION__ABSTRACTION) {
            return null;
        }
        return (Component)eInternalContainer();
    }

    public NotificationChain basicSetAbstraction(Component newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.COMPONENT_REALIZATION__ABSTRACTION, msgs);
    }

    @Override
    public void setAbstraction(Component newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.COMPONENT_REALIZATION__ABSTRACTION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.COMPONENT__REALIZATION, Component.class, msgs);
            }
            msgs = basicSetAbstraction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.COMPONENT_REALIZATION__ABSTRACTION, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Classifier> getRealizingClassifiers() {
        if (realizingClassifiers == null) {
            realizingClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.COMPONENT_REALIZATION__REALIZING_CLASSIFIER);
        }
        return realizingClassifiers;
    }

    public Classifier getRealizingClassifier(String name) {
        return getRealizingClassifier(name, false, null);
    }

    public Classifier getRealizingClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRealizingClassifiers()) {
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
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetAbstraction((Component)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                return basicSetAbstraction(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.COMPONENT__REALIZATION, Component.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                if (resolve) {
                    return getAbstraction();
                }
                return basicGetAbstraction();
            case UMLPackage.COMPONENT_REALIZATION__REALIZING_CLASSIFIER:
                return getRealizingClassifiers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                setAbstraction((Component)newValue);
                return;
            case UMLPackage.COMPONENT_REALIZATION__REALIZING_CLASSIFIER:
                getRealizingClassifiers().clear();
                getRealizingClassifiers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                setAbstraction((Component)null);
                return;
            case UMLPackage.COMPONENT_REALIZATION__REALIZING_CLASSIFIER:
                getRealizingClassifiers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.COMPONENT_REALIZATION__ABSTRACTION:
                return basicGetAbstraction() != null;
            case UMLPackage.COMPONENT_REALIZATION__REALIZING_CLASSIFIER:
                return realizingClassifiers != null && !realizingClassifiers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ComponentRealizationImpl
