package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.GeneralOrdering;
import com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>General Ordering</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GeneralOrderingImpl extends NamedElementImpl implements GeneralOrdering {
    protected OccurrenceSpecification before;
    protected OccurrenceSpecification after;

    protected GeneralOrderingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GENERAL_ORDERING;
    }

    @Override
    public OccurrenceSpecification getBefore() {
        if (before != null && before.eIsProxy()) {
            InternalEObject old = (InternalEObject)before;
            before = (OccurrenceSpecification)eResolveProxy(old);
            if (before != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, old, before));
            }
        }
        return before;
    }

    public OccurrenceSpecification basicGetBefore() {
        return before;
    }

    public NotificationChain basicSetBefore(OccurrenceSpecification newValue, NotificationChain msgs) {
        OccurrenceSpecification old = before;
        before = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, old, newValue);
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
    public void setBefore(OccurrenceSpecification newValue) {
        if (newValue != before) {
            NotificationChain msgs = null;
            if (before != null) {
                msgs = ((InternalEObject)before).eInverseRemove(this, 16, OccurrenceSpecification.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 16, OccurrenceSpecification.class, msgs);
            }
            msgs = basicSetBefore(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newValue, newValue));
        }
    }

    @Override
    public OccurrenceSpecification getAfter() {
        if (after != null && after.eIsProxy()) {
            InternalEObject old = (InternalEObject)after;
            after = (OccurrenceSpecification)eResolveProxy(old);
            if (after != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, old, after));
            }
        }
        return after;
    }

    public OccurrenceSpecification basicGetAfter() {
        return after;
    }

    public NotificationChain basicSetAfter(OccurrenceSpecification newValue, NotificationChain msgs) {
        OccurrenceSpecification old = after;
        after = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, old, newValue);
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
    public void setAfter(OccurrenceSpecification newValue) {
        if (newValue != after) {
            NotificationChain msgs = null;
            if (after != null) {
                msgs = ((InternalEObject)after).eInverseRemove(this, 14, OccurrenceSpecification.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 14, OccurrenceSpecification.class, msgs);
            }
            msgs = basicSetAfter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                if (before != null) {
                    msgs = ((InternalEObject)before).eInverseRemove(this, 16, OccurrenceSpecification.class, msgs);
                }
                return basicSetBefore((OccurrenceSpecification)otherEnd, msgs);
            case 11:
                if (after != null) {
                    msgs = ((InternalEObject)after).eInverseRemove(this, 14, OccurrenceSpecification.class, msgs);
                }
                return basicSetAfter((OccurrenceSpecification)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 10:
                return basicSetBefore(null, msgs);
            case 11:
                return basicSetAfter(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 10:
                if (resolve) {
                    return getBefore();
                }
                return basicGetBefore();
            case 11:
                if (resolve) {
                    return getAfter();
                }
                return basicGetAfter();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 10:
                setBefore((OccurrenceSpecification)newValue);
                return;
            case 11:
                setAfter((OccurrenceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 10:
                setBefore((OccurrenceSpecification)null);
                return;
            case 11:
                setAfter((OccurrenceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 10:
                return before != null;
            case 11:
                return after != null;
        }
        return super.eIsSet(featureID);
    }
} // GeneralOrderingImpl
