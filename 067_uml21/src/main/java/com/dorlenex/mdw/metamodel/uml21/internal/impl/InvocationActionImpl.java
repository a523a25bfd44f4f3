package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.InvocationAction;
import com.dorlenex.mdw.metamodel.uml21.Port;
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
 * An implementation of the model object '<em><b>Invocation Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class InvocationActionImpl extends ActionImpl implements InvocationAction {
    protected MDWEList<InputPin> arguments;
    protected Port onPort;

    protected InvocationActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INVOCATION_ACTION;
    }

    @Override
    public MDWEList<InputPin> getArguments() {
        if (arguments == null) {
            arguments = new MDWEObjectContainmentEList.Resolving<InputPin>(InputPin.class, this, UMLPackage.INVOCATION_ACTION__ARGUMENT);
        }
        return arguments;
    }

    public InputPin getArgument(String name) {
        return getArgument(name, false, null);
    }

    public InputPin getArgument(String name, boolean ignoreCase, EClass metaClass) {
        for (InputPin element : getArguments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InputPin getArgument(String name, Type type) {
        for (InputPin element : getArguments()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public InputPin createArgument(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        getArguments().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createArgument(String name, Type type) {
        return createArgument(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public Port getOnPort() {
        if (onPort != null && onPort.eIsProxy()) {
            InternalEObject old = (InternalEObject)onPort;
            onPort = (Port)eResolveProxy(old);
            if (onPort != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INVOCATION_ACTION__ON_PORT, old, onPort));
            }
        }
        return onPort;
    }

    public Port basicGetOnPort() {
        return onPort;
    }

    @Override
    public void setOnPort(Port newValue) {
        Port old = onPort;
        onPort = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INVOCATION_ACTION__ON_PORT, old, onPort));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INVOCATION_ACTION__ARGUMENT:
                return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INVOCATION_ACTION__ARGUMENT:
                return getArguments();
            case UMLPackage.INVOCATION_ACTION__ON_PORT:
                if (resolve) {
                    return getOnPort();
                }
                return basicGetOnPort();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INVOCATION_ACTION__ARGUMENT:
                getArguments().clear();
                getArguments().addAll((Collection)newValue);
                return;
            case UMLPackage.INVOCATION_ACTION__ON_PORT:
                setOnPort((Port)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INVOCATION_ACTION__ARGUMENT:
                getArguments().clear();
                return;
            case UMLPackage.INVOCATION_ACTION__ON_PORT:
                setOnPort((Port)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INVOCATION_ACTION__ARGUMENT:
                return arguments != null && !arguments.isEmpty();
            case UMLPackage.INVOCATION_ACTION__ON_PORT:
                return onPort != null;
        }
        return super.eIsSet(featureID);
    }
} // InvocationActionImpl
