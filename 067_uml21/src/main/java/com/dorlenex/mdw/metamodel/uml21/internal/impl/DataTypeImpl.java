package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DataTypeImpl extends ClassifierImpl implements DataType {
    protected MDWEList<Property> ownedAttributes;
    protected MDWEList<Operation> ownedOperations;

    protected DataTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DATA_TYPE;
    }

    @Override
    public MDWEList<Property> getOwnedAttributes() {
        if (ownedAttributes == null) {
            ownedAttributes = new MDWEObjectContainmentWithInverseEList.Resolving<Property>(Property.class, this, UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE, UMLPackage.PROPERTY__DATATYPE);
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
            ownedOperations = new MDWEObjectContainmentWithInverseEList.Resolving<Operation>(Operation.class, this, UMLPackage.DATA_TYPE__OWNED_OPERATION, UMLPackage.OPERATION__DATATYPE);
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
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedAttributes()).basicAdd(otherEnd, msgs);
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedOperations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                return ((InternalEList<?>)getOwnedAttributes()).basicRemove(otherEnd, msgs);
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                return ((InternalEList<?>)getOwnedOperations()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                return getOwnedAttributes();
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                return getOwnedOperations();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                getOwnedAttributes().addAll((Collection)newValue);
                return;
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                getOwnedOperations().clear();
                getOwnedOperations().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                return;
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                getOwnedOperations().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE:
                return ownedAttributes != null && !ownedAttributes.isEmpty();
            case UMLPackage.DATA_TYPE__OWNED_OPERATION:
                return ownedOperations != null && !ownedOperations.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // DataTypeImpl
