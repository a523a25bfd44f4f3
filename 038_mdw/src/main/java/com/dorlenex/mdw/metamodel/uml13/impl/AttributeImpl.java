package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Attribute;
import com.dorlenex.mdw.metamodel.uml13.Expression;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AttributeImpl extends StructuralFeatureImpl implements Attribute {
    protected Expression initialValue;

    protected AttributeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.ATTRIBUTE;
    }

    @Override
    public Expression getInitialValue() {
        return initialValue;
    }

    public Expression basicGetInitialValue() {
        return initialValue;
    }

    public NotificationChain basicSetInitialValue(Expression newValue, NotificationChain msgs) {
        Expression old = initialValue;
        initialValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Uml13Package.ATTRIBUTE__INITIAL_VALUE, old, newValue);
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
    public void setInitialValue(Expression newValue) {
        if (newValue != initialValue) {
            NotificationChain msgs = null;
            if (initialValue != null) {
                msgs = ((InternalEObject)initialValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Uml13Package.ATTRIBUTE__INITIAL_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Uml13Package.ATTRIBUTE__INITIAL_VALUE, null, msgs);
            }
            msgs = basicSetInitialValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.ATTRIBUTE__INITIAL_VALUE, newValue, newValue));
        }
    }

    public Expression createInitialValue(EClass eClass) {
        Expression newValue = (Expression)create(eClass);
        setInitialValue(newValue);
        return newValue;
    }

    public Expression createInitialValue() {
        return createInitialValue(Uml13Package.Literals.EXPRESSION);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ATTRIBUTE__INITIAL_VALUE:
                return basicSetInitialValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.ATTRIBUTE__INITIAL_VALUE:
                if (resolve) {
                    return getInitialValue();
                }
                return basicGetInitialValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.ATTRIBUTE__INITIAL_VALUE:
                setInitialValue((Expression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.ATTRIBUTE__INITIAL_VALUE:
                setInitialValue((Expression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.ATTRIBUTE__INITIAL_VALUE:
                return initialValue != null;
        }
        return super.eIsSet(featureID);
    }
} // AttributeImpl
