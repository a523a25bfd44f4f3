package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class VariableImpl extends ConnectableElementImpl implements Variable {
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected boolean isOrdered = IS_ORDERED_EDEFAULT;
    protected static final boolean IS_UNIQUE_EDEFAULT = true;
    protected boolean isUnique = IS_UNIQUE_EDEFAULT;
    protected static final int UPPER_EDEFAULT = 1;
    protected static final int LOWER_EDEFAULT = 1;
    protected ValueSpecification upperValue;
    protected ValueSpecification lowerValue;

    protected VariableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.VARIABLE;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 14, old, isOrdered));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 15, old, isUnique));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, old, newValue);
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
                msgs = ((InternalEObject)upperValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            }
            msgs = basicSetUpperValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 18, newValue, newValue));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, old, newValue);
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
                msgs = ((InternalEObject)lowerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
            }
            msgs = basicSetLowerValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 19, newValue, newValue));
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
    public StructuredActivityNode getScope() {
        if (eContainerFeatureID() != 20) {
            return null;
        }
        return (StructuredActivityNode)eContainer();
    }

    public StructuredActivityNode basicGetScope() {
        if (eContainerFeatureID() != 20) {
            return null;
        }
        return (StructuredActivityNode)eInternalContainer();
    }

    public NotificationChain basicSetScope(StructuredActivityNode newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 20, msgs);
    }

    @Override
    public void setScope(StructuredActivityNode newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 20 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 38, StructuredActivityNode.class, msgs);
            }
            msgs = basicSetScope(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 20, newValue, newValue));
        }
    }

    @Override
    public Activity getActivityScope() {
        if (eContainerFeatureID() != 21) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetActivityScope() {
        if (eContainerFeatureID() != 21) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetActivityScope(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 21, msgs);
    }

    @Override
    public void setActivityScope(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 21 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 61, Activity.class, msgs);
            }
            msgs = basicSetActivityScope(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 21, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 20:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetScope((StructuredActivityNode)otherEnd, msgs);
            case 21:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetActivityScope((Activity)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 18:
                return basicSetUpperValue(null, msgs);
            case 19:
                return basicSetLowerValue(null, msgs);
            case 20:
                return basicSetScope(null, msgs);
            case 21:
                return basicSetActivityScope(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 20:
                return eInternalContainer().eInverseRemove(this, 38, StructuredActivityNode.class, msgs);
            case 21:
                return eInternalContainer().eInverseRemove(this, 61, Activity.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 14:
                return isOrdered();
            case 15:
                return isUnique();
            case 16:
                return getUpper();
            case 17:
                return getLower();
            case 18:
                if (resolve) {
                    return getUpperValue();
                }
                return basicGetUpperValue();
            case 19:
                if (resolve) {
                    return getLowerValue();
                }
                return basicGetLowerValue();
            case 20:
                if (resolve) {
                    return getScope();
                }
                return basicGetScope();
            case 21:
                if (resolve) {
                    return getActivityScope();
                }
                return basicGetActivityScope();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 14:
                setIsOrdered((Boolean)newValue);
                return;
            case 15:
                setIsUnique((Boolean)newValue);
                return;
            case 16:
                setUpper((Integer)newValue);
                return;
            case 17:
                setLower((Integer)newValue);
                return;
            case 18:
                setUpperValue((ValueSpecification)newValue);
                return;
            case 19:
                setLowerValue((ValueSpecification)newValue);
                return;
            case 20:
                setScope((StructuredActivityNode)newValue);
                return;
            case 21:
                setActivityScope((Activity)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 14:
                setIsOrdered(IS_ORDERED_EDEFAULT);
                return;
            case 15:
                setIsUnique(IS_UNIQUE_EDEFAULT);
                return;
            case 16:
                setUpper(UPPER_EDEFAULT);
                return;
            case 17:
                setLower(LOWER_EDEFAULT);
                return;
            case 18:
                setUpperValue((ValueSpecification)null);
                return;
            case 19:
                setLowerValue((ValueSpecification)null);
                return;
            case 20:
                setScope((StructuredActivityNode)null);
                return;
            case 21:
                setActivityScope((Activity)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 14:
                return isOrdered != IS_ORDERED_EDEFAULT;
            case 15:
                return isUnique != IS_UNIQUE_EDEFAULT;
            case 16:
                return getUpper() != UPPER_EDEFAULT;
            case 17:
                return getLower() != LOWER_EDEFAULT;
            case 18:
                return upperValue != null;
            case 19:
                return lowerValue != null;
            case 20:
                return basicGetScope() != null;
            case 21:
                return basicGetActivityScope() != null;
        }
        return super.eIsSet(featureID);
    }
} // VariableImpl
