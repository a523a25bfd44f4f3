package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.TimeObservation;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Time Observation</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TimeObservationImpl extends ObservationImpl implements TimeObservation {
    protected NamedElement event;
    protected static final boolean FIRST_EVENT_EDEFAULT = true;
    protected boolean firstEvent = FIRST_EVENT_EDEFAULT;

    protected TimeObservationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TIME_OBSERVATION;
    }

    @Override
    public NamedElement getEvent() {
        if (event != null && event.eIsProxy()) {
            InternalEObject old = (InternalEObject)event;
            event = (NamedElement)eResolveProxy(old);
            if (event != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12, old, event));
            }
        }
        return event;
    }

    public NamedElement basicGetEvent() {
        return event;
    }

    @Override
    public void setEvent(NamedElement newValue) {
        NamedElement old = event;
        event = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12, old, event));
        }
    }

    @Override
    public boolean isFirstEvent() {
        return firstEvent;
    }

    @Override
    public void setFirstEvent(boolean newValue) {
        boolean old = firstEvent;
        firstEvent = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, old, firstEvent));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 12:
                if (resolve) {
                    return getEvent();
                }
                return basicGetEvent();
            case 13:
                return isFirstEvent();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 12:
                setEvent((NamedElement)newValue);
                return;
            case 13:
                setFirstEvent((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 12:
                setEvent((NamedElement)null);
                return;
            case 13:
                setFirstEvent(FIRST_EVENT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 12:
                return event != null;
            case 13:
                return firstEvent != FIRST_EVENT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // TimeObservationImpl
