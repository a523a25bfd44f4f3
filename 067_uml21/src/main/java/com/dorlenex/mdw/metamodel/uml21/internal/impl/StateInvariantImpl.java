package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.StateInvariant;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>State Invariant</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StateInvariantImpl extends InteractionFragmentImpl implements StateInvariant {
    protected Constraint invariant;

    protected StateInvariantImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STATE_INVARIANT;
    }

    @Override
    public Constraint getInvariant() {
        if (invariant != null && invariant.eIsProxy()) {
            InternalEObject old = (InternalEObject)invariant;
            invariant = (Constraint)eResolveProxy(old);
            if (invariant != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE_INVARIANT__INVARIANT, null, null);
                if (((InternalEObject)invariant).eInternalContainer() == null) {
                    msgs = ((InternalEObject)invariant).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE_INVARIANT__INVARIANT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.STATE_INVARIANT__INVARIANT, old, invariant));
                }
            }
        }
        return invariant;
    }

    public Constraint basicGetInvariant() {
        return invariant;
    }

    public NotificationChain basicSetInvariant(Constraint newValue, NotificationChain msgs) {
        Constraint old = invariant;
        invariant = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.STATE_INVARIANT__INVARIANT, old, newValue);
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
    public void setInvariant(Constraint newValue) {
        if (newValue != invariant) {
            NotificationChain msgs = null;
            if (invariant != null) {
                msgs = ((InternalEObject)invariant).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE_INVARIANT__INVARIANT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.STATE_INVARIANT__INVARIANT, null, msgs);
            }
            msgs = basicSetInvariant(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STATE_INVARIANT__INVARIANT, newValue, newValue));
        }
    }

    public Constraint createInvariant(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        setInvariant(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createInvariant(String name) {
        return createInvariant(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STATE_INVARIANT__INVARIANT:
                return basicSetInvariant(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STATE_INVARIANT__INVARIANT:
                if (resolve) {
                    return getInvariant();
                }
                return basicGetInvariant();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STATE_INVARIANT__INVARIANT:
                setInvariant((Constraint)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE_INVARIANT__INVARIANT:
                setInvariant((Constraint)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STATE_INVARIANT__INVARIANT:
                return invariant != null;
        }
        return super.eIsSet(featureID);
    }
} // StateInvariantImpl
