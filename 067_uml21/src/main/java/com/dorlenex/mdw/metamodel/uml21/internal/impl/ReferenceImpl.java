package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.Reference;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReferenceImpl extends DiagramElementImpl implements Reference {
    protected DiagramElement referenced;
    protected static final boolean IS_INDIVIDUAL_REPRESENTATION_EDEFAULT = false;
    protected boolean isIndividualRepresentation = IS_INDIVIDUAL_REPRESENTATION_EDEFAULT;

    protected ReferenceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REFERENCE;
    }

    @Override
    public DiagramElement getReferenced() {
        if (referenced != null && referenced.eIsProxy()) {
            InternalEObject old = (InternalEObject)referenced;
            referenced = (DiagramElement)eResolveProxy(old);
            if (referenced != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REFERENCE__REFERENCED, old, referenced));
            }
        }
        return referenced;
    }

    public DiagramElement basicGetReferenced() {
        return referenced;
    }

    public NotificationChain basicSetReferenced(DiagramElement newValue, NotificationChain msgs) {
        DiagramElement old = referenced;
        referenced = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.REFERENCE__REFERENCED, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setReferenced(DiagramElement newValue) {
        if (newValue != referenced) {
            NotificationChain msgs = null;
            if (referenced != null) {
                msgs = ((InternalEObject)referenced).eInverseRemove(this, UMLPackage.DIAGRAM_ELEMENT__REFERENCE, DiagramElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DIAGRAM_ELEMENT__REFERENCE, DiagramElement.class, msgs);
            }
            msgs = basicSetReferenced(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REFERENCE__REFERENCED, newValue, newValue));
        }
    }

    @Override
    public boolean isIndividualRepresentation() {
        return isIndividualRepresentation;
    }

    @Override
    public void setIsIndividualRepresentation(boolean newValue) {
        boolean old = isIndividualRepresentation;
        isIndividualRepresentation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REFERENCE__IS_INDIVIDUAL_REPRESENTATION, old, isIndividualRepresentation));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                if (referenced != null) {
                    msgs = ((InternalEObject)referenced).eInverseRemove(this, UMLPackage.DIAGRAM_ELEMENT__REFERENCE, DiagramElement.class, msgs);
                }
                return basicSetReferenced((DiagramElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                return basicSetReferenced(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                if (resolve) {
                    return getReferenced();
                }
                return basicGetReferenced();
            case UMLPackage.REFERENCE__IS_INDIVIDUAL_REPRESENTATION:
                return isIndividualRepresentation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                setReferenced((DiagramElement)newValue);
                return;
            case UMLPackage.REFERENCE__IS_INDIVIDUAL_REPRESENTATION:
                setIsIndividualRepresentation((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                setReferenced((DiagramElement)null);
                return;
            case UMLPackage.REFERENCE__IS_INDIVIDUAL_REPRESENTATION:
                setIsIndividualRepresentation(IS_INDIVIDUAL_REPRESENTATION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REFERENCE__REFERENCED:
                return referenced != null;
            case UMLPackage.REFERENCE__IS_INDIVIDUAL_REPRESENTATION:
                return isIndividualRepresentation != IS_INDIVIDUAL_REPRESENTATION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // ReferenceImpl
