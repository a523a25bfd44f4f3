package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Trigger</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TriggerImpl extends NamedElementImpl implements Trigger {
    protected Event event;
    protected MDWEList<Port> ports;

    protected TriggerImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TRIGGER;
    }

    @Override
    public Event getEvent() {
        if (event != null && event.eIsProxy()) {
            InternalEObject old = (InternalEObject)event;
            event = (Event)eResolveProxy(old);
            if (event != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRIGGER__EVENT, old, event));
            }
        }
        return event;
    }

    public Event basicGetEvent() {
        return event;
    }

    @Override
    public void setEvent(Event newValue) {
        Event old = event;
        event = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRIGGER__EVENT, old, event));
        }
    }

    @Override
    public MDWEList<Port> getPorts() {
        if (ports == null) {
            ports = new MDWEObjectResolvingEList<Port>(Port.class, this, UMLPackage.TRIGGER__PORT);
        }
        return ports;
    }

    public Port getPort(String name) {
        return getPort(name, false, null);
    }

    public Port getPort(String name, boolean ignoreCase, EClass metaClass) {
        for (Port element : getPorts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Port getPort(String name, Type type) {
        for (Port element : getPorts()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TRIGGER__EVENT:
                if (resolve) {
                    return getEvent();
                }
                return basicGetEvent();
            case UMLPackage.TRIGGER__PORT:
                return getPorts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TRIGGER__EVENT:
                setEvent((Event)newValue);
                return;
            case UMLPackage.TRIGGER__PORT:
                getPorts().clear();
                getPorts().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TRIGGER__EVENT:
                setEvent((Event)null);
                return;
            case UMLPackage.TRIGGER__PORT:
                getPorts().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TRIGGER__EVENT:
                return event != null;
            case UMLPackage.TRIGGER__PORT:
                return ports != null && !ports.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // TriggerImpl
