package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.PackageMerge;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package Merge</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PackageMergeImpl extends DirectedRelationshipImpl implements PackageMerge {
    protected com.dorlenex.mdw.metamodel.uml21.Package mergedPackage;

    protected PackageMergeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PACKAGE_MERGE;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getMergedPackage() {
        if (mergedPackage != null && mergedPackage.eIsProxy()) {
            InternalEObject old = (InternalEObject)mergedPackage;
            mergedPackage = (com.dorlenex.mdw.metamodel.uml21.Package)eResolveProxy(old);
            if (mergedPackage != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, old, mergedPackage));
            }
        }
        return mergedPackage;
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetMergedPackage() {
        return mergedPackage;
    }

    @Override
    public void setMergedPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue) {
        com.dorlenex.mdw.metamodel.uml21.Package old = mergedPackage;
        mergedPackage = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, mergedPackage));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getReceivingPackage() {
        if (eContainerFeatureID() != 8) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eContainer();
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetReceivingPackage() {
        if (eContainerFeatureID() != 8) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eInternalContainer();
    }

    public NotificationChain basicSetReceivingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 8, msgs);
    }

    @Override
    public void setReceivingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 8 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 21, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
            }
            msgs = basicSetReceivingPackage(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetReceivingPackage((com.dorlenex.mdw.metamodel.uml21.Package)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return basicSetReceivingPackage(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 8:
                return eInternalContainer().eInverseRemove(this, 21, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                if (resolve) {
                    return getMergedPackage();
                }
                return basicGetMergedPackage();
            case 8:
                if (resolve) {
                    return getReceivingPackage();
                }
                return basicGetReceivingPackage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setMergedPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
            case 8:
                setReceivingPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setMergedPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
            case 8:
                setReceivingPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return mergedPackage != null;
            case 8:
                return basicGetReceivingPackage() != null;
        }
        return super.eIsSet(featureID);
    }
} // PackageMergeImpl
