package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.QualifierValue;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Qualifier Value</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class QualifierValueImpl extends ElementImpl implements QualifierValue {
    protected Property qualifier;
    protected InputPin value;

    protected QualifierValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.QUALIFIER_VALUE;
    }

    @Override
    public Property getQualifier() {
        if (qualifier != null && qualifier.eIsProxy()) {
            InternalEObject old = (InternalEObject)qualifier;
            qualifier = (Property)eResolveProxy(old);
            if (qualifier != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.QUALIFIER_VALUE__QUALIFIER, old, qualifier));
            }
        }
        return qualifier;
    }

    public Property basicGetQualifier() {
        return qualifier;
    }

    @Override
    public void setQualifier(Property newValue) {
        Property old = qualifier;
        qualifier = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.QUALIFIER_VALUE__QUALIFIER, old, qualifier));
        }
    }

    @Override
    public InputPin getValue() {
        if (value != null && value.eIsProxy()) {
            InternalEObject old = (InternalEObject)value;
            value = (InputPin)eResolveProxy(old);
            if (value != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.QUALIFIER_VALUE__VALUE, old, value));
            }
        }
        return value;
    }

    public InputPin basicGetValue() {
        return value;
    }

    @Override
    public void setValue(InputPin newValue) {
        InputPin old = value;
        value = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.QUALIFIER_VALUE__VALUE, old, value));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.QUALIFIER_VALUE__QUALIFIER:
                if (resolve) {
                    return getQualifier();
                }
                return basicGetQualifier();
            case UMLPackage.QUALIFIER_VALUE__VALUE:
                if (resolve) {
                    return getValue();
                }
                return basicGetValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.QUALIFIER_VALUE__QUALIFIER:
                setQualifier((Property)newValue);
                return;
            case UMLPackage.QUALIFIER_VALUE__VALUE:
                setValue((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.QUALIFIER_VALUE__QUALIFIER:
                setQualifier((Property)null);
                return;
            case UMLPackage.QUALIFIER_VALUE__VALUE:
                setValue((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.QUALIFIER_VALUE__QUALIFIER:
                return qualifier != null;
            case UMLPackage.QUALIFIER_VALUE__VALUE:
                return value != null;
        }
        return super.eIsSet(featureID);
    }
} // QualifierValueImpl
