package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.MultiplicityElement;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.WriteVariableAction;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Write Variable Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class WriteVariableActionImpl extends VariableActionImpl implements WriteVariableAction {
    protected InputPin value;

    protected WriteVariableActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.WRITE_VARIABLE_ACTION;
    }

    @Override
    public InputPin getValue() {
        if (value != null && value.eIsProxy()) {
            InternalEObject old = (InternalEObject)value;
            value = (InputPin)eResolveProxy(old);
            if (value != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.WRITE_VARIABLE_ACTION__VALUE, null, null);
                if (((InternalEObject)value).eInternalContainer() == null) {
                    msgs = ((InternalEObject)value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.WRITE_VARIABLE_ACTION__VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.WRITE_VARIABLE_ACTION__VALUE, old, value));
                }
            }
        }
        return value;
    }

    public InputPin basicGetValue() {
        return value;
    }

    public NotificationChain basicSetValue(InputPin newValue, NotificationChain msgs) {
        InputPin old = value;
        value = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.WRITE_VARIABLE_ACTION__VALUE, old, newValue);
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
    public void setValue(InputPin newValue) {
        if (newValue != value) {
            NotificationChain msgs = null;
            if (value != null) {
                msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.WRITE_VARIABLE_ACTION__VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.WRITE_VARIABLE_ACTION__VALUE, null, msgs);
            }
            msgs = basicSetValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.WRITE_VARIABLE_ACTION__VALUE, newValue, newValue));
        }
    }

    public InputPin createValue(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setValue(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createValue(String name, Type type) {
        return createValue(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public boolean validateSameType(DiagnosticChain diagnostics, Map context) {
        boolean valid = getValue() == null || getVariable() == null || getValue().getType() == getVariable().getType();
        if (!valid && diagnostics != null) {
            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "com.dorlenex.mdw.metamodel.uml21", 0, "The value pin of a WriteVariableAction must have the same type as the variable being written.", new Object[] { this }));
        }
        return valid;
    }

    @Override
    public boolean validateMultiplicity(DiagnosticChain diagnostics, Map context) {
        boolean valid = getValue() == null || getVariable() == null || multiplicityConforms(getValue(), getVariable());
        if (!valid && diagnostics != null) {
            diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "com.dorlenex.mdw.metamodel.uml21", 0, "The value pin of a WriteVariableAction must have the same multiplicity as the variable being written.", new Object[] { this }));
        }
        return valid;
    }

    private static boolean multiplicityConforms(MultiplicityElement value, MultiplicityElement variable) {
        int lower = value.getLower();
        int upper = value.getUpper();
        if (variable.getLower() == 0 && variable.getUpper() == 1) {
            return true;
        }
        if (lower == variable.getLower() && upper == variable.getUpper()) {
            return true;
        }
        if (variable.getUpper() == -1) {
            return lower >= variable.getLower();
        }
        return upper != -1 && lower >= variable.getLower() && upper <= variable.getUpper();
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.WRITE_VARIABLE_ACTION__VALUE:
                return basicSetValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.WRITE_VARIABLE_ACTION__VALUE:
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
            case UMLPackage.WRITE_VARIABLE_ACTION__VALUE:
                setValue((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.WRITE_VARIABLE_ACTION__VALUE:
                setValue((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.WRITE_VARIABLE_ACTION__VALUE:
                return value != null;
        }
        return super.eIsSet(featureID);
    }
} // WriteVariableActionImpl
