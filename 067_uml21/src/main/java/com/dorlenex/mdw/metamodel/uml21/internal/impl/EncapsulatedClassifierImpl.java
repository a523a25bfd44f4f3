package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.EncapsulatedClassifier;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Encapsulated Classifier</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class EncapsulatedClassifierImpl extends StructuredClassifierImpl implements EncapsulatedClassifier {

    protected EncapsulatedClassifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ENCAPSULATED_CLASSIFIER;
    }

    @Override
    public MDWEList<Port> getOwnedPorts() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getOwnedAttributes()) {
            if (value instanceof Port) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.ENCAPSULATED_CLASSIFIER__OWNED_PORT, values);
    }

    public Port getOwnedPort(String name) {
        return getOwnedPort(name, false, null);
    }

    public Port getOwnedPort(String name, boolean ignoreCase, EClass metaClass) {
        for (Port element : getOwnedPorts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Port getOwnedPort(String name, Type type) {
        for (Port element : getOwnedPorts()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Port createOwnedPort(String name, Type type) {
        Port port = UMLFactory.eINSTANCE.createPort();
        getOwnedAttributes().add(port);
        port.setName(name);
        port.setType(type);
        return port;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ENCAPSULATED_CLASSIFIER__OWNED_PORT:
                return getOwnedPorts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ENCAPSULATED_CLASSIFIER__OWNED_PORT:
                return !getOwnedPorts().isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // EncapsulatedClassifierImpl
