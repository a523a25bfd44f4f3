package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.TypedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Typed Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class TypedElementImpl extends NamedElementImpl implements TypedElement {
    protected Type type;

    protected TypedElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TYPED_ELEMENT;
    }

    @Override
    public Type getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Type)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TYPED_ELEMENT__TYPE, old, type));
            }
        }
        return type;
    }

    public Type basicGetType() {
        return type;
    }

    @Override
    public void setType(Type newValue) {
        Type old = type;
        type = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TYPED_ELEMENT__TYPE, old, type));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TYPED_ELEMENT__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TYPED_ELEMENT__TYPE:
                setType((Type)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TYPED_ELEMENT__TYPE:
                setType((Type)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TYPED_ELEMENT__TYPE:
                return type != null;
        }
        return super.eIsSet(featureID);
    }
} // TypedElementImpl
