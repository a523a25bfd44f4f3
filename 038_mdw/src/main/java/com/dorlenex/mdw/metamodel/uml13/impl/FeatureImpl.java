package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.Feature;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class FeatureImpl extends ModelElementImpl implements Feature {

    protected FeatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.FEATURE;
    }

    @Override
    public Classifier getOwner() {
        if (eContainerFeatureID() != Uml13Package.FEATURE__OWNER) {
            return null;
        }
        return (Classifier)eContainer();
    }

    public Classifier basicGetOwner() {
        if (eContainerFeatureID() != Uml13Package.FEATURE__OWNER) {
            return null;
        }
        return (Classifier)eInternalContainer();
    }

    public NotificationChain basicSetOwner(Classifier newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, Uml13Package.FEATURE__OWNER, msgs);
    }

    @Override
    public void setOwner(Classifier newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != Uml13Package.FEATURE__OWNER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.CLASSIFIER__FEATURE, Classifier.class, msgs);
            }
            msgs = basicSetOwner(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.FEATURE__OWNER, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwner((Classifier)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                return basicSetOwner(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case Uml13Package.FEATURE__OWNER:
                return eInternalContainer().eInverseRemove(this, Uml13Package.CLASSIFIER__FEATURE, Classifier.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                if (resolve) {
                    return getOwner();
                }
                return basicGetOwner();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                setOwner((Classifier)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                setOwner((Classifier)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.FEATURE__OWNER:
                return basicGetOwner() != null;
        }
        return super.eIsSet(featureID);
    }
} // FeatureImpl
