package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.AcceptEventAction;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Accept Event Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AcceptEventActionImpl extends ActionImpl implements AcceptEventAction {
    protected static final boolean IS_UNMARSHALL_EDEFAULT = false;
    protected boolean isUnmarshall = IS_UNMARSHALL_EDEFAULT;
    protected MDWEList<OutputPin> results;
    protected MDWEList<Trigger> triggers;

    protected AcceptEventActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACCEPT_EVENT_ACTION;
    }

    @Override
    public boolean isUnmarshall() {
        return isUnmarshall;
    }

    @Override
    public void setIsUnmarshall(boolean newValue) {
        boolean old = isUnmarshall;
        isUnmarshall = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACCEPT_EVENT_ACTION__IS_UNMARSHALL, old, isUnmarshall));
        }
    }

    @Override
    public MDWEList<OutputPin> getResults() {
        if (results == null) {
            results = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.ACCEPT_EVENT_ACTION__RESULT);
        }
        return results;
    }

    public OutputPin getResult(String name) {
        return getResult(name, false, null);
    }

    public OutputPin getResult(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getResults()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getResult(String name, Type type) {
        for (OutputPin element : getResults()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public OutputPin createResult(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        getResults().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createResult(String name, Type type) {
        return createResult(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public MDWEList<Trigger> getTriggers() {
        if (triggers == null) {
            triggers = new MDWEObjectContainmentEList.Resolving<Trigger>(Trigger.class, this, UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER);
        }
        return triggers;
    }

    public Trigger getTrigger(String name) {
        return getTrigger(name, false, null);
    }

    public Trigger getTrigger(String name, boolean ignoreCase, EClass metaClass) {
        for (Trigger element : getTriggers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Trigger createTrigger(String name, EClass eClass) {
        Trigger newValue = (Trigger)create(eClass);
        getTriggers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Trigger createTrigger(String name) {
        return createTrigger(name, UMLPackage.Literals.TRIGGER);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACCEPT_EVENT_ACTION__RESULT:
                return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER:
                return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACCEPT_EVENT_ACTION__IS_UNMARSHALL:
                return isUnmarshall();
            case UMLPackage.ACCEPT_EVENT_ACTION__RESULT:
                return getResults();
            case UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER:
                return getTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACCEPT_EVENT_ACTION__IS_UNMARSHALL:
                setIsUnmarshall((Boolean)newValue);
                return;
            case UMLPackage.ACCEPT_EVENT_ACTION__RESULT:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
            case UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER:
                getTriggers().clear();
                getTriggers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACCEPT_EVENT_ACTION__IS_UNMARSHALL:
                setIsUnmarshall(IS_UNMARSHALL_EDEFAULT);
                return;
            case UMLPackage.ACCEPT_EVENT_ACTION__RESULT:
                getResults().clear();
                return;
            case UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER:
                getTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACCEPT_EVENT_ACTION__IS_UNMARSHALL:
                return isUnmarshall != IS_UNMARSHALL_EDEFAULT;
            case UMLPackage.ACCEPT_EVENT_ACTION__RESULT:
                return results != null && !results.isEmpty();
            case UMLPackage.ACCEPT_EVENT_ACTION__TRIGGER:
                return triggers != null && !triggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // AcceptEventActionImpl
