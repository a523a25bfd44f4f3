package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.BehavioredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Port</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PortImpl extends PropertyImpl implements Port {
    protected static final boolean IS_BEHAVIOR_EDEFAULT = false;
    protected boolean isBehavior = IS_BEHAVIOR_EDEFAULT;
    protected static final boolean IS_SERVICE_EDEFAULT = true;
    protected boolean isService = IS_SERVICE_EDEFAULT;
    protected MDWEList<Port> redefinedPorts;
    protected ProtocolStateMachine protocol;

    protected PortImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PORT;
    }

    @Override
    public boolean isBehavior() {
        return isBehavior;
    }

    @Override
    public void setIsBehavior(boolean newValue) {
        boolean old = isBehavior;
        isBehavior = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PORT__IS_BEHAVIOR, old, isBehavior));
        }
    }

    @Override
    public boolean isService() {
        return isService;
    }

    @Override
    public void setIsService(boolean newValue) {
        boolean old = isService;
        isService = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PORT__IS_SERVICE, old, isService));
        }
    }

    @Override
    public MDWEList<Interface> getRequireds() {
        if (!(getType() instanceof NamedElement)) {
            return derivedList(UMLPackage.Literals.PORT__REQUIRED, new java.util.ArrayList<Object>());
        }
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Dependency dependency : ((NamedElement)getType()).getClientDependencies()) {
            if (dependency instanceof Usage) {
                for (NamedElement supplier : dependency.getSuppliers()) {
                    if (supplier instanceof Interface && !values.contains(supplier)) {
                        values.add(supplier);
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.PORT__REQUIRED, values);
    }

    public Interface getRequired(String name) {
        return getRequired(name, false, null);
    }

    public Interface getRequired(String name, boolean ignoreCase, EClass metaClass) {
        for (Interface element : getRequireds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Port> getRedefinedPorts() {
        if (redefinedPorts == null) {
            redefinedPorts = new MDWEObjectResolvingEList<Port>(Port.class, this, UMLPackage.PORT__REDEFINED_PORT);
        }
        return redefinedPorts;
    }

    public Port getRedefinedPort(String name) {
        return getRedefinedPort(name, false, null);
    }

    public Port getRedefinedPort(String name, boolean ignoreCase, EClass metaClass) {
        for (Port element : getRedefinedPorts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Port getRedefinedPort(String name, Type type) {
        for (Port element : getRedefinedPorts()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Interface> getProvideds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        Type type = getType();
        if (type instanceof Interface) {
            values.add(type);
        }
        else if (type instanceof BehavioredClassifier) {
            for (InterfaceRealization realization : ((BehavioredClassifier)type).getInterfaceRealizations()) {
                if (realization.getContract() != null && !values.contains(realization.getContract())) {
                    values.add(realization.getContract());
                }
            }
        }
        return derivedList(UMLPackage.Literals.PORT__PROVIDED, values);
    }

    public Interface getProvided(String name) {
        return getProvided(name, false, null);
    }

    public Interface getProvided(String name, boolean ignoreCase, EClass metaClass) {
        for (Interface element : getProvideds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public ProtocolStateMachine getProtocol() {
        if (protocol != null && protocol.eIsProxy()) {
            InternalEObject old = (InternalEObject)protocol;
            protocol = (ProtocolStateMachine)eResolveProxy(old);
            if (protocol != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PORT__PROTOCOL, old, protocol));
            }
        }
        return protocol;
    }

    public ProtocolStateMachine basicGetProtocol() {
        return protocol;
    }

    @Override
    public void setProtocol(ProtocolStateMachine newValue) {
        ProtocolStateMachine old = protocol;
        protocol = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PORT__PROTOCOL, old, protocol));
        }
    }

    @Override
    public boolean isConjugated() {
        java.util.List<Object> values = com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.getValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_PORT_ISCONJUGATED);
        return values != null && !values.isEmpty() && Boolean.parseBoolean(String.valueOf(values.get(0)));
    }

    @Override
    public void setIsConjugated(boolean newValue) {
        com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.setUniqueValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_PORT_ISCONJUGATED, Boolean.valueOf(newValue), false);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PORT__IS_BEHAVIOR:
                return isBehavior();
            case UMLPackage.PORT__IS_SERVICE:
                return isService();
            case UMLPackage.PORT__REQUIRED:
                return getRequireds();
            case UMLPackage.PORT__REDEFINED_PORT:
                return getRedefinedPorts();
            case UMLPackage.PORT__PROVIDED:
                return getProvideds();
            case UMLPackage.PORT__PROTOCOL:
                if (resolve) {
                    return getProtocol();
                }
                return basicGetProtocol();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PORT__IS_BEHAVIOR:
                setIsBehavior((Boolean)newValue);
                return;
            case UMLPackage.PORT__IS_SERVICE:
                setIsService((Boolean)newValue);
                return;
            case UMLPackage.PORT__REDEFINED_PORT:
                getRedefinedPorts().clear();
                getRedefinedPorts().addAll((Collection)newValue);
                return;
            case UMLPackage.PORT__PROTOCOL:
                setProtocol((ProtocolStateMachine)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PORT__IS_BEHAVIOR:
                setIsBehavior(IS_BEHAVIOR_EDEFAULT);
                return;
            case UMLPackage.PORT__IS_SERVICE:
                setIsService(IS_SERVICE_EDEFAULT);
                return;
            case UMLPackage.PORT__REDEFINED_PORT:
                getRedefinedPorts().clear();
                return;
            case UMLPackage.PORT__PROTOCOL:
                setProtocol((ProtocolStateMachine)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PORT__IS_BEHAVIOR:
                return isBehavior != IS_BEHAVIOR_EDEFAULT;
            case UMLPackage.PORT__IS_SERVICE:
                return isService != IS_SERVICE_EDEFAULT;
            case UMLPackage.PORT__REQUIRED:
                return !getRequireds().isEmpty();
            case UMLPackage.PORT__REDEFINED_PORT:
                return redefinedPorts != null && !redefinedPorts.isEmpty();
            case UMLPackage.PORT__PROVIDED:
                return !getProvideds().isEmpty();
            case UMLPackage.PORT__PROTOCOL:
                return protocol != null;
        }
        return super.eIsSet(featureID);
    }
} // PortImpl
