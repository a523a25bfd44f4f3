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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE, old, mergedPackage));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE, old, mergedPackage));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getReceivingPackage() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eContainer();
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetReceivingPackage() {
        if (eContainerFeatureID() != UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eInternalContainer();
    }

    public NotificationChain basicSetReceivingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE, msgs);
    }

    @Override
    public void setReceivingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PACKAGE__PACKAGE_MERGE, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
            }
            msgs = basicSetReceivingPackage(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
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
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
                return basicSetReceivingPackage(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.PACKAGE__PACKAGE_MERGE, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE:
                if (resolve) {
                    return getMergedPackage();
                }
                return basicGetMergedPackage();
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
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
            case UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE:
                setMergedPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
                setReceivingPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE:
                setMergedPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
                setReceivingPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PACKAGE_MERGE__MERGED_PACKAGE:
                return mergedPackage != null;
            case UMLPackage.PACKAGE_MERGE__RECEIVING_PACKAGE:
                return basicGetReceivingPackage() != null;
        }
        return super.eIsSet(featureID);
    }
} // PackageMergeImpl
