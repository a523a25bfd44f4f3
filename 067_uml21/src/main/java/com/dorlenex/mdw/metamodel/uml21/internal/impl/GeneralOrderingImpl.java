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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GENERAL_ORDERING__BEFORE, old, before));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GENERAL_ORDERING__BEFORE, old, newValue);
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
                msgs = ((InternalEObject)before).eInverseRemove(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER, OccurrenceSpecification.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER, OccurrenceSpecification.class, msgs);
            }
            msgs = basicSetBefore(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERAL_ORDERING__BEFORE, newValue, newValue));
        }
    }

    @Override
    public OccurrenceSpecification getAfter() {
        if (after != null && after.eIsProxy()) {
            InternalEObject old = (InternalEObject)after;
            after = (OccurrenceSpecification)eResolveProxy(old);
            if (after != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GENERAL_ORDERING__AFTER, old, after));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GENERAL_ORDERING__AFTER, old, newValue);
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
                msgs = ((InternalEObject)after).eInverseRemove(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE, OccurrenceSpecification.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE, OccurrenceSpecification.class, msgs);
            }
            msgs = basicSetAfter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GENERAL_ORDERING__AFTER, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                if (before != null) {
                    msgs = ((InternalEObject)before).eInverseRemove(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_AFTER, OccurrenceSpecification.class, msgs);
                }
                return basicSetBefore((OccurrenceSpecification)otherEnd, msgs);
            case UMLPackage.GENERAL_ORDERING__AFTER:
                if (after != null) {
                    msgs = ((InternalEObject)after).eInverseRemove(this, UMLPackage.OCCURRENCE_SPECIFICATION__TO_BEFORE, OccurrenceSpecification.class, msgs);
                }
                return basicSetAfter((OccurrenceSpecification)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                return basicSetBefore(null, msgs);
            case UMLPackage.GENERAL_ORDERING__AFTER:
                return basicSetAfter(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                if (resolve) {
                    return getBefore();
                }
                return basicGetBefore();
            case UMLPackage.GENERAL_ORDERING__AFTER:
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
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                setBefore((OccurrenceSpecification)newValue);
                return;
            case UMLPackage.GENERAL_ORDERING__AFTER:
                setAfter((OccurrenceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                setBefore((OccurrenceSpecification)null);
                return;
            case UMLPackage.GENERAL_ORDERING__AFTER:
                setAfter((OccurrenceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GENERAL_ORDERING__BEFORE:
                return before != null;
            case UMLPackage.GENERAL_ORDERING__AFTER:
                return after != null;
        }
        return super.eIsSet(featureID);
    }
} // GeneralOrderingImpl
