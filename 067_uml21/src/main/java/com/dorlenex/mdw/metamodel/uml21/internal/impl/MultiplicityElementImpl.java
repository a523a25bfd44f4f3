package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;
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
 * An implementation of the model object '<em><b>Multiplicity Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class MultiplicityElementImpl extends ElementImpl implements MultiplicityElement {
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected boolean isOrdered = IS_ORDERED_EDEFAULT;
    protected static final boolean IS_UNIQUE_EDEFAULT = true;
    protected boolean isUnique = IS_UNIQUE_EDEFAULT;
    protected static final int UPPER_EDEFAULT = 1;
    protected static final int LOWER_EDEFAULT = 1;
    protected ValueSpecification upperValue;
    protected ValueSpecification lowerValue;

    protected MultiplicityElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.MULTIPLICITY_ELEMENT;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, old, isOrdered));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 5, old, isUnique));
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
        return upperValue;
    }

    public ValueSpecification basicGetUpperValue() {
        return upperValue;
    }

    public NotificationChain basicSetUpperValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = upperValue;
        upperValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, old, newValue);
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
                msgs = ((InternalEObject)upperValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            msgs = basicSetUpperValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newValue, newValue));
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
        return lowerValue;
    }

    public ValueSpecification basicGetLowerValue() {
        return lowerValue;
    }

    public NotificationChain basicSetLowerValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = lowerValue;
        lowerValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, old, newValue);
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
                msgs = ((InternalEObject)lowerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            }
            msgs = basicSetLowerValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newValue, newValue));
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 8:
                return basicSetUpperValue(null, msgs);
            case 9:
                return basicSetLowerValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return isOrdered();
            case 5:
                return isUnique();
            case 6:
                return getUpper();
            case 7:
                return getLower();
            case 8:
                if (resolve) {
                    return getUpperValue();
                }
                return basicGetUpperValue();
            case 9:
                if (resolve) {
                    return getLowerValue();
                }
                return basicGetLowerValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setIsOrdered((Boolean)newValue);
                return;
            case 5:
                setIsUnique((Boolean)newValue);
                return;
            case 6:
                setUpper((Integer)newValue);
                return;
            case 7:
                setLower((Integer)newValue);
                return;
            case 8:
                setUpperValue((ValueSpecification)newValue);
                return;
            case 9:
                setLowerValue((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setIsOrdered(IS_ORDERED_EDEFAULT);
                return;
            case 5:
                setIsUnique(IS_UNIQUE_EDEFAULT);
                return;
            case 6:
                setUpper(UPPER_EDEFAULT);
                return;
            case 7:
                setLower(LOWER_EDEFAULT);
                return;
            case 8:
                setUpperValue((ValueSpecification)null);
                return;
            case 9:
                setLowerValue((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return isOrdered != IS_ORDERED_EDEFAULT;
            case 5:
                return isUnique != IS_UNIQUE_EDEFAULT;
            case 6:
                return getUpper() != UPPER_EDEFAULT;
            case 7:
                return getLower() != LOWER_EDEFAULT;
            case 8:
                return upperValue != null;
            case 9:
                return lowerValue != null;
        }
        return super.eIsSet(featureID);
    }
} // MultiplicityElementImpl
