package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.LiteralInteger;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.LiteralUnlimitedNatural;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.ParameterEffectKind;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ParameterImpl extends ConnectableElementImpl implements Parameter {
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected boolean isOrdered = IS_ORDERED_EDEFAULT;
    protected static final boolean IS_UNIQUE_EDEFAULT = true;
    protected boolean isUnique = IS_UNIQUE_EDEFAULT;
    protected static final int UPPER_EDEFAULT = 1;
    protected static final int LOWER_EDEFAULT = 1;
    protected ValueSpecification upperValue;
    protected ValueSpecification lowerValue;
    protected MDWEList<ParameterSet> parameterSets;
    protected Operation operation;
    protected static final ParameterDirectionKind DIRECTION_EDEFAULT = ParameterDirectionKind.IN_LITERAL;
    protected ParameterDirectionKind direction = DIRECTION_EDEFAULT;
    protected static final String DEFAULT_EDEFAULT = null;
    protected ValueSpecification defaultValue;
    protected static final boolean IS_EXCEPTION_EDEFAULT = false;
    protected boolean isException = IS_EXCEPTION_EDEFAULT;
    protected static final boolean IS_STREAM_EDEFAULT = false;
    protected boolean isStream = IS_STREAM_EDEFAULT;
    protected static final ParameterEffectKind EFFECT_EDEFAULT = ParameterEffectKind.CREATE_LITERAL;
    protected ParameterEffectKind effect = EFFECT_EDEFAULT;
    protected boolean effectESet;

    protected ParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PARAMETER;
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__IS_ORDERED, old, isOrdered));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__IS_UNIQUE, old, isUnique));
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
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__UPPER_VALUE, null, null);
                if (((InternalEObject)upperValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)upperValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__UPPER_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PARAMETER__UPPER_VALUE, old, upperValue));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__UPPER_VALUE, old, newValue);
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
                msgs = ((InternalEObject)upperValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__UPPER_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__UPPER_VALUE, null, msgs);
            }
            msgs = basicSetUpperValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__UPPER_VALUE, newValue, newValue));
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
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__LOWER_VALUE, null, null);
                if (((InternalEObject)lowerValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)lowerValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__LOWER_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PARAMETER__LOWER_VALUE, old, lowerValue));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__LOWER_VALUE, old, newValue);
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
                msgs = ((InternalEObject)lowerValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__LOWER_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__LOWER_VALUE, null, msgs);
            }
            msgs = basicSetLowerValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__LOWER_VALUE, newValue, newValue));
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
    public MDWEList<ParameterSet> getParameterSets() {
        if (parameterSets == null) {
            parameterSets = new MDWEObjectWithInverseResolvingEList.ManyInverse<ParameterSet>(ParameterSet.class, this, UMLPackage.PARAMETER__PARAMETER_SET, UMLPackage.PARAMETER_SET__PARAMETER);
        }
        return parameterSets;
    }

    public ParameterSet getParameterSet(String name) {
        return getParameterSet(name, false, null);
    }

    public ParameterSet getParameterSet(String name, boolean ignoreCase, EClass metaClass) {
        for (ParameterSet element : getParameterSets()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Operation getOperation() {
        if (operation != null && operation.eIsProxy()) {
            InternalEObject old = (InternalEObject)operation;
            operation = (Operation)eResolveProxy(old);
            if (operation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PARAMETER__OPERATION, old, operation));
            }
        }
        return operation;
    }

    public Operation basicGetOperation() {
        return operation;
    }

    public void setOperation(Operation newValue) {
        Operation old = operation;
        operation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__OPERATION, old, operation));
        }
    }

    @Override
    public ParameterDirectionKind getDirection() {
        return direction;
    }

    @Override
    public void setDirection(ParameterDirectionKind newValue) {
        ParameterDirectionKind old = direction;
        direction = newValue == null ? DIRECTION_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__DIRECTION, old, direction));
        }
    }

    @Override
    public String getDefault() {
        return stringValue(getDefaultValue());
    }

    @Override
    public void setDefault(String newValue) {
        if (newValue == null) {
            setDefaultValue(null);
        }
        else {
            LiteralString value = UMLFactory.eINSTANCE.createLiteralString();
            value.setValue(newValue);
            setDefaultValue(value);
        }
    }

    @Override
    public void unsetDefault() {
        setDefault(null);
    }

    @Override
    public boolean isSetDefault() {
        return getDefault() != null;
    }

    @Override
    public ValueSpecification getDefaultValue() {
        if (defaultValue != null && defaultValue.eIsProxy()) {
            InternalEObject old = (InternalEObject)defaultValue;
            defaultValue = (ValueSpecification)eResolveProxy(old);
            if (defaultValue != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__DEFAULT_VALUE, null, null);
                if (((InternalEObject)defaultValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)defaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__DEFAULT_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PARAMETER__DEFAULT_VALUE, old, defaultValue));
                }
            }
        }
        return defaultValue;
    }

    public ValueSpecification basicGetDefaultValue() {
        return defaultValue;
    }

    public NotificationChain basicSetDefaultValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = defaultValue;
        defaultValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__DEFAULT_VALUE, old, newValue);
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
    public void setDefaultValue(ValueSpecification newValue) {
        if (newValue != defaultValue) {
            NotificationChain msgs = null;
            if (defaultValue != null) {
                msgs = ((InternalEObject)defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__DEFAULT_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PARAMETER__DEFAULT_VALUE, null, msgs);
            }
            msgs = basicSetDefaultValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__DEFAULT_VALUE, newValue, newValue));
        }
    }

    public ValueSpecification createDefaultValue(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setDefaultValue(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public boolean isException() {
        return isException;
    }

    @Override
    public void setIsException(boolean newValue) {
        boolean old = isException;
        isException = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__IS_EXCEPTION, old, isException));
        }
    }

    @Override
    public boolean isStream() {
        return isStream;
    }

    @Override
    public void setIsStream(boolean newValue) {
        boolean old = isStream;
        isStream = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__IS_STREAM, old, isStream));
        }
    }

    @Override
    public ParameterEffectKind getEffect() {
        return effect;
    }

    @Override
    public void setEffect(ParameterEffectKind newValue) {
        ParameterEffectKind old = effect;
        effect = newValue == null ? EFFECT_EDEFAULT : newValue;
        boolean oldESet = effectESet;
        effectESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PARAMETER__EFFECT, old, effect, !oldESet));
        }
    }

    @Override
    public void unsetEffect() {
        ParameterEffectKind old = effect;
        boolean oldESet = effectESet;
        effect = EFFECT_EDEFAULT;
        effectESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.PARAMETER__EFFECT, old, EFFECT_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetEffect() {
        return effectESet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PARAMETER__PARAMETER_SET:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getParameterSets()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PARAMETER__UPPER_VALUE:
                return basicSetUpperValue(null, msgs);
            case UMLPackage.PARAMETER__LOWER_VALUE:
                return basicSetLowerValue(null, msgs);
            case UMLPackage.PARAMETER__PARAMETER_SET:
                return ((InternalEList<?>)getParameterSets()).basicRemove(otherEnd, msgs);
            case UMLPackage.PARAMETER__DEFAULT_VALUE:
                return basicSetDefaultValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PARAMETER__IS_ORDERED:
                return isOrdered();
            case UMLPackage.PARAMETER__IS_UNIQUE:
                return isUnique();
            case UMLPackage.PARAMETER__UPPER:
                return getUpper();
            case UMLPackage.PARAMETER__LOWER:
                return getLower();
            case UMLPackage.PARAMETER__UPPER_VALUE:
                if (resolve) {
                    return getUpperValue();
                }
                return basicGetUpperValue();
            case UMLPackage.PARAMETER__LOWER_VALUE:
                if (resolve) {
                    return getLowerValue();
                }
                return basicGetLowerValue();
            case UMLPackage.PARAMETER__PARAMETER_SET:
                return getParameterSets();
            case UMLPackage.PARAMETER__OPERATION:
                if (resolve) {
                    return getOperation();
                }
                return basicGetOperation();
            case UMLPackage.PARAMETER__DIRECTION:
                return getDirection();
            case UMLPackage.PARAMETER__DEFAULT:
                return getDefault();
            case UMLPackage.PARAMETER__DEFAULT_VALUE:
                if (resolve) {
                    return getDefaultValue();
                }
                return basicGetDefaultValue();
            case UMLPackage.PARAMETER__IS_EXCEPTION:
                return isException();
            case UMLPackage.PARAMETER__IS_STREAM:
                return isStream();
            case UMLPackage.PARAMETER__EFFECT:
                return getEffect();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PARAMETER__IS_ORDERED:
                setIsOrdered((Boolean)newValue);
                return;
            case UMLPackage.PARAMETER__IS_UNIQUE:
                setIsUnique((Boolean)newValue);
                return;
            case UMLPackage.PARAMETER__UPPER:
                setUpper((Integer)newValue);
                return;
            case UMLPackage.PARAMETER__LOWER:
                setLower((Integer)newValue);
                return;
            case UMLPackage.PARAMETER__UPPER_VALUE:
                setUpperValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PARAMETER__LOWER_VALUE:
                setLowerValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PARAMETER__PARAMETER_SET:
                getParameterSets().clear();
                getParameterSets().addAll((Collection)newValue);
                return;
            case UMLPackage.PARAMETER__DIRECTION:
                setDirection((ParameterDirectionKind)newValue);
                return;
            case UMLPackage.PARAMETER__DEFAULT:
                setDefault((String)newValue);
                return;
            case UMLPackage.PARAMETER__DEFAULT_VALUE:
                setDefaultValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PARAMETER__IS_EXCEPTION:
                setIsException((Boolean)newValue);
                return;
            case UMLPackage.PARAMETER__IS_STREAM:
                setIsStream((Boolean)newValue);
                return;
            case UMLPackage.PARAMETER__EFFECT:
                setEffect((ParameterEffectKind)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PARAMETER__IS_ORDERED:
                setIsOrdered(IS_ORDERED_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__IS_UNIQUE:
                setIsUnique(IS_UNIQUE_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__UPPER:
                setUpper(UPPER_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__LOWER:
                setLower(LOWER_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__UPPER_VALUE:
                setUpperValue((ValueSpecification)null);
                return;
            case UMLPackage.PARAMETER__LOWER_VALUE:
                setLowerValue((ValueSpecification)null);
                return;
            case UMLPackage.PARAMETER__PARAMETER_SET:
                getParameterSets().clear();
                return;
            case UMLPackage.PARAMETER__DIRECTION:
                setDirection(DIRECTION_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__DEFAULT:
                unsetDefault();
                return;
            case UMLPackage.PARAMETER__DEFAULT_VALUE:
                setDefaultValue((ValueSpecification)null);
                return;
            case UMLPackage.PARAMETER__IS_EXCEPTION:
                setIsException(IS_EXCEPTION_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__IS_STREAM:
                setIsStream(IS_STREAM_EDEFAULT);
                return;
            case UMLPackage.PARAMETER__EFFECT:
                unsetEffect();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PARAMETER__IS_ORDERED:
                return isOrdered != IS_ORDERED_EDEFAULT;
            case UMLPackage.PARAMETER__IS_UNIQUE:
                return isUnique != IS_UNIQUE_EDEFAULT;
            case UMLPackage.PARAMETER__UPPER:
                return getUpper() != UPPER_EDEFAULT;
            case UMLPackage.PARAMETER__LOWER:
                return getLower() != LOWER_EDEFAULT;
            case UMLPackage.PARAMETER__UPPER_VALUE:
                return upperValue != null;
            case UMLPackage.PARAMETER__LOWER_VALUE:
                return lowerValue != null;
            case UMLPackage.PARAMETER__PARAMETER_SET:
                return parameterSets != null && !parameterSets.isEmpty();
            case UMLPackage.PARAMETER__OPERATION:
                return operation != null;
            case UMLPackage.PARAMETER__DIRECTION:
                return direction != DIRECTION_EDEFAULT;
            case UMLPackage.PARAMETER__DEFAULT:
                return DEFAULT_EDEFAULT == null ? getDefault() != null : !DEFAULT_EDEFAULT.equals(getDefault());
            case UMLPackage.PARAMETER__DEFAULT_VALUE:
                return defaultValue != null;
            case UMLPackage.PARAMETER__IS_EXCEPTION:
                return isException != IS_EXCEPTION_EDEFAULT;
            case UMLPackage.PARAMETER__IS_STREAM:
                return isStream != IS_STREAM_EDEFAULT;
            case UMLPackage.PARAMETER__EFFECT:
                return isSetEffect();
        }
        return super.eIsSet(featureID);
    }
} // ParameterImpl
