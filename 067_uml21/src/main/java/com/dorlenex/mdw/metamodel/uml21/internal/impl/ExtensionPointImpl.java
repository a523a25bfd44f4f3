package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExtensionPoint;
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
 * An implementation of the model object '<em><b>Extension Point</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExtensionPointImpl extends RedefinableElementImpl implements ExtensionPoint {

    protected ExtensionPointImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXTENSION_POINT;
    }

    @Override
    public UseCase getUseCase() {
        if (eContainerFeatureID() != UMLPackage.EXTENSION_POINT__USE_CASE) {
            return null;
        }
        return (UseCase)eContainer();
    }

    public UseCase basicGetUseCase() {
        if (eContainerFeatureID() != UMLPackage.EXTENSION_POINT__USE_CASE) {
            return null;
        }
        return (UseCase)eInternalContainer();
    }

    public NotificationChain basicSetUseCase(UseCase newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.EXTENSION_POINT__USE_CASE, msgs);
    }

    @Override
    public void setUseCase(UseCase newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.EXTENSION_POINT__USE_CASE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.USE_CASE__EXTENSION_POINT, UseCase.class, msgs);
            }
            msgs = basicSetUseCase(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXTENSION_POINT__USE_CASE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetUseCase((UseCase)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                return basicSetUseCase(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.USE_CASE__EXTENSION_POINT, UseCase.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                if (resolve) {
                    return getUseCase();
                }
                return basicGetUseCase();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                setUseCase((UseCase)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                setUseCase((UseCase)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXTENSION_POINT__USE_CASE:
                return basicGetUseCase() != null;
        }
        return super.eIsSet(featureID);
    }
} // ExtensionPointImpl
