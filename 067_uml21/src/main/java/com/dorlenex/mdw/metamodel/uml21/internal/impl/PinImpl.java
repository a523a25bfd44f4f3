package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Pin</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PinImpl extends ObjectNodeImpl implements Pin {
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected boolean isOrdered = IS_ORDERED_EDEFAULT;
    protected static final boolean IS_UNIQUE_EDEFAULT = true;
    protected boolean isUnique = IS_UNIQUE_EDEFAULT;
    protected static final int UPPER_EDEFAULT = 1;
    protected static final int LOWER_EDEFAULT = 1;
    protected ValueSpecification upperValue;
    protected ValueSpecification lowerValue;
    protected static final boolean IS_CONTROL_EDEFAULT = false;
    protected boolean isControl = IS_CONTROL_EDEFAULT;

    protected PinImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PIN;
    }

    @Override
    public boolean isOrdered() {
        return isOrdered;
    }

    @Override
    public void setIsOrdered(boolean newValue) {
        boolean old = isOrdered;
        isOrdered = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__IS_ORDERED, old, isOrdered));
        }
    }

    @Override
    public boolean isUnique() {
        return isUnique;
    }

    @Override
    public void setIsUnique(boolean newValue) {
        boolean old = isUnique;
        isUnique = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__IS_UNIQUE, old, isUnique));
        }
    }

    @Override
    public int getUpper() {
        ValueSpecification value = getUpperValue();
        return value == null ? 1 : integerValue(value);
    }

    @Override
    public void setUpper(int newValue) {
        LiteralUnlimitedNatural value = UMLFactory.eINSTANCE.createLiteralUnlimitedNatural();
        value.setValue(newValue);
        setUpperValue(value);
    }

    @Override
    public int getLower() {
        ValueSpecification value = getLowerValue();
        return value == null ? 1 : integerValue(value);
    }

    @Override
    public void setLower(int newValue) {
        LiteralInteger value = UMLFactory.eINSTANCE.createLiteralInteger();
        value.setValue(newValue);
        setLowerValue(value);
    }

    @Override
    public ValueSpecification getUpperValue() {
        if (upperValue != null && upperValue.eIsProxy()) {
            InternalEObject old = (InternalEObject)upperValue;
            upperValue = (ValueSpecification)eResolveProxy(old);
            if (upperValue != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__UPPER_VALUE, null, null);
                if (((InternalEObject)upperValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)upperValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__UPPER_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PIN__UPPER_VALUE, old, upperValue));
                }
            }
        }
        return upperValue;
    }

    public ValueSpecification basicGetUpperValue() {
        return upperValue;
    }

    public NotificationChain basicSetUpperValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = upperValue;
        upperValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__UPPER_VALUE, old, newValue);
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
    public void setUpperValue(ValueSpecification newValue) {
        if (newValue != upperValue) {
            NotificationChain msgs = null;
            if (upperValue != null) {
                msgs = ((InternalEObject)upperValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__UPPER_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__UPPER_VALUE, null, msgs);
            }
            msgs = basicSetUpperValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__UPPER_VALUE, newValue, newValue));
        }
    }

    public ValueSpecification createUpperValue(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setUpperValue(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public ValueSpecification getLowerValue() {
        if (lowerValue != null && lowerValue.eIsProxy()) {
            InternalEObject old = (InternalEObject)lowerValue;
            lowerValue = (ValueSpecification)eResolveProxy(old);
            if (lowerValue != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__LOWER_VALUE, null, null);
                if (((InternalEObject)lowerValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)lowerValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__LOWER_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PIN__LOWER_VALUE, old, lowerValue));
                }
            }
        }
        return lowerValue;
    }

    public ValueSpecification basicGetLowerValue() {
        return lowerValue;
    }

    public NotificationChain basicSetLowerValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = lowerValue;
        lowerValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__LOWER_VALUE, old, newValue);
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
    public void setLowerValue(ValueSpecification newValue) {
        if (newValue != lowerValue) {
            NotificationChain msgs = null;
            if (lowerValue != null) {
                msgs = ((InternalEObject)lowerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__LOWER_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PIN__LOWER_VALUE, null, msgs);
            }
            msgs = basicSetLowerValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__LOWER_VALUE, newValue, newValue));
        }
    }

    public ValueSpecification createLowerValue(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setLowerValue(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public boolean isControl() {
        return isControl;
    }

    @Override
    public void setIsControl(boolean newValue) {
        boolean old = isControl;
        isControl = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PIN__IS_CONTROL, old, isControl));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PIN__UPPER_VALUE:
                return basicSetUpperValue(null, msgs);
            case UMLPackage.PIN__LOWER_VALUE:
                return basicSetLowerValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PIN__IS_ORDERED:
                return isOrdered();
            case UMLPackage.PIN__IS_UNIQUE:
                return isUnique();
            case UMLPackage.PIN__UPPER:
                return getUpper();
            case UMLPackage.PIN__LOWER:
                return getLower();
            case UMLPackage.PIN__UPPER_VALUE:
                if (resolve) {
                    return getUpperValue();
                }
                return basicGetUpperValue();
            case UMLPackage.PIN__LOWER_VALUE:
                if (resolve) {
                    return getLowerValue();
                }
                return basicGetLowerValue();
            case UMLPackage.PIN__IS_CONTROL:
                return isControl();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PIN__IS_ORDERED:
                setIsOrdered((Boolean)newValue);
                return;
            case UMLPackage.PIN__IS_UNIQUE:
                setIsUnique((Boolean)newValue);
                return;
            case UMLPackage.PIN__UPPER:
                setUpper((Integer)newValue);
                return;
            case UMLPackage.PIN__LOWER:
                setLower((Integer)newValue);
                return;
            case UMLPackage.PIN__UPPER_VALUE:
                setUpperValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PIN__LOWER_VALUE:
                setLowerValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PIN__IS_CONTROL:
                setIsControl((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PIN__IS_ORDERED:
                setIsOrdered(IS_ORDERED_EDEFAULT);
                return;
            case UMLPackage.PIN__IS_UNIQUE:
                setIsUnique(IS_UNIQUE_EDEFAULT);
                return;
            case UMLPackage.PIN__UPPER:
                setUpper(UPPER_EDEFAULT);
                return;
            case UMLPackage.PIN__LOWER:
                setLower(LOWER_EDEFAULT);
                return;
            case UMLPackage.PIN__UPPER_VALUE:
                setUpperValue((ValueSpecification)null);
                return;
            case UMLPackage.PIN__LOWER_VALUE:
                setLowerValue((ValueSpecification)null);
                return;
            case UMLPackage.PIN__IS_CONTROL:
                setIsControl(IS_CONTROL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PIN__IS_ORDERED:
                return isOrdered != IS_ORDERED_EDEFAULT;
            case UMLPackage.PIN__IS_UNIQUE:
                return isUnique != IS_UNIQUE_EDEFAULT;
            case UMLPackage.PIN__UPPER:
                return getUpper() != UPPER_EDEFAULT;
            case UMLPackage.PIN__LOWER:
                return getLower() != LOWER_EDEFAULT;
            case UMLPackage.PIN__UPPER_VALUE:
                return upperValue != null;
            case UMLPackage.PIN__LOWER_VALUE:
                return lowerValue != null;
            case UMLPackage.PIN__IS_CONTROL:
                return isControl != IS_CONTROL_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // PinImpl
