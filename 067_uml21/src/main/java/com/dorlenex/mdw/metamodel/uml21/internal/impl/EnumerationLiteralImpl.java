package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Enumeration;
import com.dorlenex.mdw.metamodel.uml21.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Enumeration Literal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class EnumerationLiteralImpl extends InstanceSpecificationImpl implements EnumerationLiteral {

    protected EnumerationLiteralImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ENUMERATION_LITERAL;
    }

    @Override
    public Enumeration getEnumeration() {
        if (eContainerFeatureID() != UMLPackage.ENUMERATION_LITERAL__ENUMERATION) {
            return null;
        }
        return (Enumeration)eContainer();
    }

    public Enumeration basicGetEnumeration() {
        if (eContainerFeatureID() != UMLPackage.ENUMERATION_LITERAL__ENUMERATION) {
            return null;
        }
        return (Enumeration)eInternalContainer();
    }

    public NotificationChain basicSetEnumeration(Enumeration newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.ENUMERATION_LITERAL__ENUMERATION, msgs);
    }

    @Override
    public void setEnumeration(Enumeration newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.ENUMERATION_LITERAL__ENUMERATION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ENUMERATION__OWNED_LITERAL, Enumeration.class, msgs);
            }
            msgs = basicSetEnumeration(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ENUMERATION_LITERAL__ENUMERATION, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetEnumeration((Enumeration)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                return basicSetEnumeration(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ENUMERATION__OWNED_LITERAL, Enumeration.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                if (resolve) {
                    return getEnumeration();
                }
                return basicGetEnumeration();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                setEnumeration((Enumeration)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                setEnumeration((Enumeration)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ENUMERATION_LITERAL__ENUMERATION:
                return basicGetEnumeration() != null;
        }
        return super.eIsSet(featureID);
    }
} // EnumerationLiteralImpl
