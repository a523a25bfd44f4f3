package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;
import com.dorlenex.mdw.metamodel.uml21.Reception;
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
 * An implementation of the model object '<em><b>Interface</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InterfaceImpl extends ClassifierImpl implements Interface {
    protected MDWEList<Property> ownedAttributes;
    protected MDWEList<Operation> ownedOperations;
    protected MDWEList<Classifier> nestedClassifiers;
    protected MDWEList<Interface> redefinedInterfaces;
    protected MDWEList<Reception> ownedReceptions;
    protected ProtocolStateMachine protocol;

    protected InterfaceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERFACE;
    }

    @Override
    public MDWEList<Property> getOwnedAttributes() {
        if (ownedAttributes == null) {
            ownedAttributes = new MDWEObjectContainmentEList.Resolving<Property>(Property.class, this, UMLPackage.INTERFACE__OWNED_ATTRIBUTE);
        }
        return ownedAttributes;
    }

    public Property getOwnedAttribute(String name) {
        return getOwnedAttribute(name, false, null);
    }

    public Property getOwnedAttribute(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getOwnedAttributes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getOwnedAttribute(String name, Type type) {
        for (Property element : getOwnedAttributes()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Property createOwnedAttribute(String name, Type type, EClass eClass) {
        Property newValue = (Property)create(eClass);
        getOwnedAttributes().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Property createOwnedAttribute(String name, Type type) {
        return createOwnedAttribute(name, type, UMLPackage.Literals.PROPERTY);
    }

    @Override
    public MDWEList<Operation> getOwnedOperations() {
        if (ownedOperations == null) {
            ownedOperations = new MDWEObjectContainmentWithInverseEList.Resolving<Operation>(Operation.class, this, UMLPackage.INTERFACE__OWNED_OPERATION, UMLPackage.OPERATION__INTERFACE);
        }
        return ownedOperations;
    }

    public Operation getOwnedOperation(String name) {
        return getOwnedOperation(name, false, null);
    }

    public Operation getOwnedOperation(String name, boolean ignoreCase, EClass metaClass) {
        for (Operation element : getOwnedOperations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Operation createOwnedOperation(String name, EClass eClass) {
        Operation newValue = (Operation)create(eClass);
        getOwnedOperations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Operation createOwnedOperation(String name) {
        return createOwnedOperation(name, UMLPackage.Literals.OPERATION);
    }

    @Override
    public MDWEList<Classifier> getNestedClassifiers() {
        if (nestedClassifiers == null) {
            nestedClassifiers = new MDWEObjectContainmentEList.Resolving<Classifier>(Classifier.class, this, UMLPackage.INTERFACE__NESTED_CLASSIFIER);
        }
        return nestedClassifiers;
    }

    public Classifier getNestedClassifier(String name) {
        return getNestedClassifier(name, false, null);
    }

    public Classifier getNestedClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getNestedClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Classifier createNestedClassifier(String name, EClass eClass) {
        Classifier newValue = (Classifier)create(eClass);
        getNestedClassifiers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Interface> getRedefinedInterfaces() {
        if (redefinedInterfaces == null) {
            redefinedInterfaces = new MDWEObjectResolvingEList<Interface>(Interface.class, this, UMLPackage.INTERFACE__REDEFINED_INTERFACE);
        }
        return redefinedInterfaces;
    }

    public Interface getRedefinedInterface(String name) {
        return getRedefinedInterface(name, false, null);
    }

    public Interface getRedefinedInterface(String name, boolean ignoreCase, EClass metaClass) {
        for (Interface element : getRedefinedInterfaces()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Reception> getOwnedReceptions() {
        if (ownedReceptions == null) {
            ownedReceptions = new MDWEObjectContainmentEList.Resolving<Reception>(Reception.class, this, UMLPackage.INTERFACE__OWNED_RECEPTION);
        }
        return ownedReceptions;
    }

    public Reception getOwnedReception(String name) {
        return getOwnedReception(name, false, null);
    }

    public Reception getOwnedReception(String name, boolean ignoreCase, EClass metaClass) {
        for (Reception element : getOwnedReceptions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Reception createOwnedReception(String name, EClass eClass) {
        Reception newValue = (Reception)create(eClass);
        getOwnedReceptions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Reception createOwnedReception(String name) {
        return createOwnedReception(name, UMLPackage.Literals.RECEPTION);
    }

    @Override
    public ProtocolStateMachine getProtocol() {
        if (protocol != null && protocol.eIsProxy()) {
            InternalEObject old = (InternalEObject)protocol;
            protocol = (ProtocolStateMachine)eResolveProxy(old);
            if (protocol != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERFACE__PROTOCOL, null, null);
                if (((InternalEObject)protocol).eInternalContainer() == null) {
                    msgs = ((InternalEObject)protocol).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERFACE__PROTOCOL, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERFACE__PROTOCOL, old, protocol));
                }
            }
        }
        return protocol;
    }

    public ProtocolStateMachine basicGetProtocol() {
        return protocol;
    }

    public NotificationChain basicSetProtocol(ProtocolStateMachine newValue, NotificationChain msgs) {
        ProtocolStateMachine old = protocol;
        protocol = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INTERFACE__PROTOCOL, old, newValue);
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
    public void setProtocol(ProtocolStateMachine newValue) {
        if (newValue != protocol) {
            NotificationChain msgs = null;
            if (protocol != null) {
                msgs = ((InternalEObject)protocol).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERFACE__PROTOCOL, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERFACE__PROTOCOL, null, msgs);
            }
            msgs = basicSetProtocol(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERFACE__PROTOCOL, newValue, newValue));
        }
    }

    public ProtocolStateMachine createProtocol(String name, EClass eClass) {
        ProtocolStateMachine newValue = (ProtocolStateMachine)create(eClass);
        setProtocol(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ProtocolStateMachine createProtocol(String name) {
        return createProtocol(name, UMLPackage.Literals.PROTOCOL_STATE_MACHINE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedOperations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERFACE__OWNED_ATTRIBUTE:
                return ((InternalEList<?>)getOwnedAttributes()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                return ((InternalEList<?>)getOwnedOperations()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERFACE__NESTED_CLASSIFIER:
                return ((InternalEList<?>)getNestedClassifiers()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERFACE__OWNED_RECEPTION:
                return ((InternalEList<?>)getOwnedReceptions()).basicRemove(otherEnd, msgs);
            case UMLPackage.INTERFACE__PROTOCOL:
                return basicSetProtocol(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERFACE__OWNED_ATTRIBUTE:
                return getOwnedAttributes();
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                return getOwnedOperations();
            case UMLPackage.INTERFACE__NESTED_CLASSIFIER:
                return getNestedClassifiers();
            case UMLPackage.INTERFACE__REDEFINED_INTERFACE:
                return getRedefinedInterfaces();
            case UMLPackage.INTERFACE__OWNED_RECEPTION:
                return getOwnedReceptions();
            case UMLPackage.INTERFACE__PROTOCOL:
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
            case UMLPackage.INTERFACE__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                getOwnedAttributes().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                getOwnedOperations().clear();
                getOwnedOperations().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERFACE__NESTED_CLASSIFIER:
                getNestedClassifiers().clear();
                getNestedClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERFACE__REDEFINED_INTERFACE:
                getRedefinedInterfaces().clear();
                getRedefinedInterfaces().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERFACE__OWNED_RECEPTION:
                getOwnedReceptions().clear();
                getOwnedReceptions().addAll((Collection)newValue);
                return;
            case UMLPackage.INTERFACE__PROTOCOL:
                setProtocol((ProtocolStateMachine)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERFACE__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                return;
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                getOwnedOperations().clear();
                return;
            case UMLPackage.INTERFACE__NESTED_CLASSIFIER:
                getNestedClassifiers().clear();
                return;
            case UMLPackage.INTERFACE__REDEFINED_INTERFACE:
                getRedefinedInterfaces().clear();
                return;
            case UMLPackage.INTERFACE__OWNED_RECEPTION:
                getOwnedReceptions().clear();
                return;
            case UMLPackage.INTERFACE__PROTOCOL:
                setProtocol((ProtocolStateMachine)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERFACE__OWNED_ATTRIBUTE:
                return ownedAttributes != null && !ownedAttributes.isEmpty();
            case UMLPackage.INTERFACE__OWNED_OPERATION:
                return ownedOperations != null && !ownedOperations.isEmpty();
            case UMLPackage.INTERFACE__NESTED_CLASSIFIER:
                return nestedClassifiers != null && !nestedClassifiers.isEmpty();
            case UMLPackage.INTERFACE__REDEFINED_INTERFACE:
                return redefinedInterfaces != null && !redefinedInterfaces.isEmpty();
            case UMLPackage.INTERFACE__OWNED_RECEPTION:
                return ownedReceptions != null && !ownedReceptions.isEmpty();
            case UMLPackage.INTERFACE__PROTOCOL:
                return protocol != null;
        }
        return super.eIsSet(featureID);
    }
} // InterfaceImpl
