package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.ProfileApplication;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.internal.operations.ProfileOperations;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Profile Application</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ProfileApplicationImpl extends DirectedRelationshipImpl implements ProfileApplication {
    protected Profile appliedProfile;
    protected static final boolean IS_STRICT_EDEFAULT = false;
    protected boolean isStrict = IS_STRICT_EDEFAULT;

    protected ProfileApplicationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROFILE_APPLICATION;
    }

    @Override
    public Profile getAppliedProfile() {
        if (appliedProfile != null && appliedProfile.eIsProxy()) {
            InternalEObject old = (InternalEObject)appliedProfile;
            appliedProfile = (Profile)eResolveProxy(old);
            if (appliedProfile != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE, old, appliedProfile));
            }
        }
        return appliedProfile;
    }

    public Profile basicGetAppliedProfile() {
        return appliedProfile;
    }

    @Override
    public void setAppliedProfile(Profile newValue) {
        Profile old = appliedProfile;
        appliedProfile = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE, old, appliedProfile));
        }
    }

    @Override
    public boolean isStrict() {
        return isStrict;
    }

    @Override
    public void setIsStrict(boolean newValue) {
        boolean old = isStrict;
        isStrict = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROFILE_APPLICATION__IS_STRICT, old, isStrict));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getApplyingPackage() {
        if (eContainerFeatureID() != UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eContainer();
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetApplyingPackage() {
        if (eContainerFeatureID() != UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE) {
            return null;
        }
        return (com.dorlenex.mdw.metamodel.uml21.Package)eInternalContainer();
    }

    public NotificationChain basicSetApplyingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE, msgs);
    }

    @Override
    public void setApplyingPackage(com.dorlenex.mdw.metamodel.uml21.Package newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PACKAGE__PROFILE_APPLICATION, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
            }
            msgs = basicSetApplyingPackage(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE, newValue, newValue));
        }
    }

    @Override
    public EPackage getAppliedDefinition() {
        EAnnotation annotation = ProfileOperations.getDefinitionAnnotation(this);
        if (annotation != null) {
            for (EObject reference : annotation.getReferences()) {
                if (reference instanceof EPackage) {
                    return (EPackage)reference;
                }
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetApplyingPackage((com.dorlenex.mdw.metamodel.uml21.Package)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                return basicSetApplyingPackage(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.PACKAGE__PROFILE_APPLICATION, com.dorlenex.mdw.metamodel.uml21.Package.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE:
                if (resolve) {
                    return getAppliedProfile();
                }
                return basicGetAppliedProfile();
            case UMLPackage.PROFILE_APPLICATION__IS_STRICT:
                return isStrict();
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                if (resolve) {
                    return getApplyingPackage();
                }
                return basicGetApplyingPackage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE:
                setAppliedProfile((Profile)newValue);
                return;
            case UMLPackage.PROFILE_APPLICATION__IS_STRICT:
                setIsStrict((Boolean)newValue);
                return;
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                setApplyingPackage((com.dorlenex.mdw.metamodel.uml21.Package)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE:
                setAppliedProfile((Profile)null);
                return;
            case UMLPackage.PROFILE_APPLICATION__IS_STRICT:
                setIsStrict(IS_STRICT_EDEFAULT);
                return;
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                setApplyingPackage((com.dorlenex.mdw.metamodel.uml21.Package)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROFILE_APPLICATION__APPLIED_PROFILE:
                return appliedProfile != null;
            case UMLPackage.PROFILE_APPLICATION__IS_STRICT:
                return isStrict != IS_STRICT_EDEFAULT;
            case UMLPackage.PROFILE_APPLICATION__APPLYING_PACKAGE:
                return basicGetApplyingPackage() != null;
        }
        return super.eIsSet(featureID);
    }
} // ProfileApplicationImpl
