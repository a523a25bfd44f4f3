package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structured Classifier</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class StructuredClassifierImpl extends ClassifierImpl implements StructuredClassifier {
    protected MDWEList<Property> ownedAttributes;
    protected MDWEList<Connector> ownedConnectors;

    protected StructuredClassifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STRUCTURED_CLASSIFIER;
    }

    @Override
    public MDWEList<Property> getOwnedAttributes() {
        if (ownedAttributes == null) {
            ownedAttributes = new MDWEObjectContainmentEList.Resolving<Property>(Property.class, this, UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE);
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
    public MDWEList<Property> getParts() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getOwnedAttributes()) {
            if (value instanceof Property && ((Property)value).isComposite()) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.STRUCTURED_CLASSIFIER__PART, values);
    }

    public Property getPart(String name) {
        return getPart(name, false, null);
    }

    public Property getPart(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getParts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getPart(String name, Type type) {
        for (Property element : getParts()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ConnectableElement> getRoles() {
        return derivedUnion(UMLPackage.Literals.STRUCTURED_CLASSIFIER__ROLE);
    }

    public boolean isSetRoles() {
        return !getRoles().isEmpty();
    }

    public ConnectableElement getRole(String name) {
        return getRole(name, false, null);
    }

    public ConnectableElement getRole(String name, boolean ignoreCase, EClass metaClass) {
        for (ConnectableElement element : getRoles()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ConnectableElement getRole(String name, Type type) {
        for (ConnectableElement element : getRoles()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Connector> getOwnedConnectors() {
        if (ownedConnectors == null) {
            ownedConnectors = new MDWEObjectContainmentEList.Resolving<Connector>(Connector.class, this, UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR);
        }
        return ownedConnectors;
    }

    public Connector getOwnedConnector(String name) {
        return getOwnedConnector(name, false, null);
    }

    public Connector getOwnedConnector(String name, boolean ignoreCase, EClass metaClass) {
        for (Connector element : getOwnedConnectors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Connector createOwnedConnector(String name, EClass eClass) {
        Connector newValue = (Connector)create(eClass);
        getOwnedConnectors().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Connector createOwnedConnector(String name) {
        return createOwnedConnector(name, UMLPackage.Literals.CONNECTOR);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE:
                return ((InternalEList<?>)getOwnedAttributes()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR:
                return ((InternalEList<?>)getOwnedConnectors()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE:
                return getOwnedAttributes();
            case UMLPackage.STRUCTURED_CLASSIFIER__PART:
                return getParts();
            case UMLPackage.STRUCTURED_CLASSIFIER__ROLE:
                return getRoles();
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR:
                return getOwnedConnectors();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                getOwnedAttributes().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR:
                getOwnedConnectors().clear();
                getOwnedConnectors().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE:
                getOwnedAttributes().clear();
                return;
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR:
                getOwnedConnectors().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_ATTRIBUTE:
                return ownedAttributes != null && !ownedAttributes.isEmpty();
            case UMLPackage.STRUCTURED_CLASSIFIER__PART:
                return !getParts().isEmpty();
            case UMLPackage.STRUCTURED_CLASSIFIER__ROLE:
                return isSetRoles();
            case UMLPackage.STRUCTURED_CLASSIFIER__OWNED_CONNECTOR:
                return ownedConnectors != null && !ownedConnectors.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // StructuredClassifierImpl
