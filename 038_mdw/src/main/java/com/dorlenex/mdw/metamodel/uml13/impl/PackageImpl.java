package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml13.Generalization;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PackageImpl extends NamespaceImpl implements com.dorlenex.mdw.metamodel.uml13.Package {
    protected static final boolean IS_ROOT_EDEFAULT = false;
    protected boolean isRoot = IS_ROOT_EDEFAULT;
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected static final boolean IS_ABSTRACT_EDEFAULT = false;
    protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;
    protected MDWEList<Generalization> generalization;
    protected MDWEList<Generalization> specialization;

    protected PackageImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.PACKAGE;
    }

    @Override
    public boolean isRoot() {
        return isRoot;
    }

    @Override
    public void setIsRoot(boolean newValue) {
        boolean old = isRoot;
        isRoot = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, isRoot));
        }
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void setIsLeaf(boolean newValue) {
        boolean old = isLeaf;
        isLeaf = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, old, isLeaf));
        }
    }

    @Override
    public boolean isAbstract() {
        return isAbstract;
    }

    @Override
    public void setIsAbstract(boolean newValue) {
        boolean old = isAbstract;
        isAbstract = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, old, isAbstract));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralization() {
        if (generalization == null) {
            generalization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, 10, 7);
        }
        return generalization;
    }

    @Override
    public MDWEList<Generalization> getSpecialization() {
        if (specialization == null) {
            specialization = new MDWEObjectWithInverseResolvingEList<Generalization>(Generalization.class, this, 11, 8);
        }
        return specialization;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralization()).basicAdd(otherEnd, msgs);
            case 11:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecialization()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                return ((InternalEList<?>)getGeneralization()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList<?>)getSpecialization()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 7:
                return isRoot();
            case 8:
                return isLeaf();
            case 9:
                return isAbstract();
            case 10:
                return getGeneralization();
            case 11:
                return getSpecialization();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 7:
                setIsRoot((Boolean)newValue);
                return;
            case 8:
                setIsLeaf((Boolean)newValue);
                return;
            case 9:
                setIsAbstract((Boolean)newValue);
                return;
            case 10:
                getGeneralization().clear();
                getGeneralization().addAll((Collection)newValue);
                return;
            case 11:
                getSpecialization().clear();
                getSpecialization().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 7:
                setIsRoot(IS_ROOT_EDEFAULT);
                return;
            case 8:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case 9:
                setIsAbstract(IS_ABSTRACT_EDEFAULT);
                return;
            case 10:
                getGeneralization().clear();
                return;
            case 11:
                getSpecialization().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 7:
                return isRoot != IS_ROOT_EDEFAULT;
            case 8:
                return isLeaf != IS_LEAF_EDEFAULT;
            case 9:
                return isAbstract != IS_ABSTRACT_EDEFAULT;
            case 10:
                return generalization != null && !generalization.isEmpty();
            case 11:
                return specialization != null && !specialization.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // PackageImpl
