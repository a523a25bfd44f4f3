package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Include;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Include</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IncludeImpl extends NamedElementImpl implements Include {
    protected UseCase addition;

    protected IncludeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INCLUDE;
    }

    @Override
    public MDWEList<Element> getRelatedElements() {
        return derivedUnion(UMLPackage.Literals.RELATIONSHIP__RELATED_ELEMENT);
    }

    public boolean isSetRelatedElements() {
        return !getRelatedElements().isEmpty();
    }

    @Override
    public MDWEList<Element> getSources() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__SOURCE);
    }

    public boolean isSetSources() {
        return !getSources().isEmpty();
    }

    @Override
    public MDWEList<Element> getTargets() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__TARGET);
    }

    public boolean isSetTargets() {
        return !getTargets().isEmpty();
    }

    @Override
    public UseCase getAddition() {
        if (addition != null && addition.eIsProxy()) {
            InternalEObject old = (InternalEObject)addition;
            addition = (UseCase)eResolveProxy(old);
            if (addition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INCLUDE__ADDITION, old, addition));
            }
        }
        return addition;
    }

    public UseCase basicGetAddition() {
        return addition;
    }

    @Override
    public void setAddition(UseCase newValue) {
        UseCase old = addition;
        addition = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INCLUDE__ADDITION, old, addition));
        }
    }

    @Override
    public UseCase getIncludingCase() {
        if (eContainerFeatureID() != UMLPackage.INCLUDE__INCLUDING_CASE) {
            return null;
        }
        return (UseCase)eContainer();
    }

    public UseCase basicGetIncludingCase() {
        if (eContainerFeatureID() != UMLPackage.INCLUDE__INCLUDING_CASE) {
            return null;
        }
        return (UseCase)eInternalContainer();
    }

    public NotificationChain basicSetIncludingCase(UseCase newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INCLUDE__INCLUDING_CASE, msgs);
    }

    @Override
    public void setIncludingCase(UseCase newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INCLUDE__INCLUDING_CASE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.USE_CASE__INCLUDE, UseCase.class, msgs);
            }
            msgs = basicSetIncludingCase(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INCLUDE__INCLUDING_CASE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetIncludingCase((UseCase)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                return basicSetIncludingCase(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.USE_CASE__INCLUDE, UseCase.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INCLUDE__RELATED_ELEMENT:
                return getRelatedElements();
            case UMLPackage.INCLUDE__SOURCE:
                return getSources();
            case UMLPackage.INCLUDE__TARGET:
                return getTargets();
            case UMLPackage.INCLUDE__ADDITION:
                if (resolve) {
                    return getAddition();
                }
                return basicGetAddition();
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                if (resolve) {
                    return getIncludingCase();
                }
                return basicGetIncludingCase();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INCLUDE__ADDITION:
                setAddition((UseCase)newValue);
                return;
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                setIncludingCase((UseCase)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INCLUDE__ADDITION:
                setAddition((UseCase)null);
                return;
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                setIncludingCase((UseCase)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INCLUDE__RELATED_ELEMENT:
                return isSetRelatedElements();
            case UMLPackage.INCLUDE__SOURCE:
                return isSetSources();
            case UMLPackage.INCLUDE__TARGET:
                return isSetTargets();
            case UMLPackage.INCLUDE__ADDITION:
                return addition != null;
            case UMLPackage.INCLUDE__INCLUDING_CASE:
                return basicGetIncludingCase() != null;
        }
        return super.eIsSet(featureID);
    }
} // IncludeImpl
