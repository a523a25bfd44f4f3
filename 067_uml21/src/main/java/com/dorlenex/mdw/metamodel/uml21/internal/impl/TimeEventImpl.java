package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Time Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TimeEventImpl extends EventImpl implements TimeEvent {
    protected static final boolean IS_RELATIVE_EDEFAULT = false;
    protected boolean isRelative = IS_RELATIVE_EDEFAULT;
    protected TimeExpression when;

    protected TimeEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TIME_EVENT;
    }

    @Override
    public boolean isRelative() {
        return isRelative;
    }

    @Override
    public void setIsRelative(boolean newValue) {
        boolean old = isRelative;
        isRelative = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_EVENT__IS_RELATIVE, old, isRelative));
        }
    }

    @Override
    public TimeExpression getWhen() {
        if (when != null && when.eIsProxy()) {
            InternalEObject old = (InternalEObject)when;
            when = (TimeExpression)eResolveProxy(old);
            if (when != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EVENT__WHEN, null, null);
                if (((InternalEObject)when).eInternalContainer() == null) {
                    msgs = ((InternalEObject)when).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EVENT__WHEN, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TIME_EVENT__WHEN, old, when));
                }
            }
        }
        return when;
    }

    public TimeExpression basicGetWhen() {
        return when;
    }

    public NotificationChain basicSetWhen(TimeExpression newValue, NotificationChain msgs) {
        TimeExpression old = when;
        when = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_EVENT__WHEN, old, newValue);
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
    public void setWhen(TimeExpression newValue) {
        if (newValue != when) {
            NotificationChain msgs = null;
            if (when != null) {
                msgs = ((InternalEObject)when).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EVENT__WHEN, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EVENT__WHEN, null, msgs);
            }
            msgs = basicSetWhen(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_EVENT__WHEN, newValue, newValue));
        }
    }

    public TimeExpression createWhen(String name, Type type, EClass eClass) {
        TimeExpression newValue = (TimeExpression)create(eClass);
        setWhen(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public TimeExpression createWhen(String name, Type type) {
        return createWhen(name, type, UMLPackage.Literals.TIME_EXPRESSION);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TIME_EVENT__WHEN:
                return basicSetWhen(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TIME_EVENT__IS_RELATIVE:
                return isRelative();
            case UMLPackage.TIME_EVENT__WHEN:
                if (resolve) {
                    return getWhen();
                }
                return basicGetWhen();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TIME_EVENT__IS_RELATIVE:
                setIsRelative((Boolean)newValue);
                return;
            case UMLPackage.TIME_EVENT__WHEN:
                setWhen((TimeExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_EVENT__IS_RELATIVE:
                setIsRelative(IS_RELATIVE_EDEFAULT);
                return;
            case UMLPackage.TIME_EVENT__WHEN:
                setWhen((TimeExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_EVENT__IS_RELATIVE:
                return isRelative != IS_RELATIVE_EDEFAULT;
            case UMLPackage.TIME_EVENT__WHEN:
                return when != null;
        }
        return super.eIsSet(featureID);
    }
} // TimeEventImpl
