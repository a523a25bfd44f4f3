package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Connector End</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConnectorEndImpl extends MultiplicityElementImpl implements ConnectorEnd {
    protected ConnectableElement role;
    protected Property partWithPort;

    protected ConnectorEndImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONNECTOR_END;
    }

    @Override
    public Property getDefiningEnd() {
        EObject container = eContainer();
        if (container instanceof Connector) {
            Connector connector = (Connector)container;
            Association association = connector.getType();
            int index = connector.getEnds().indexOf(this);
            if (association != null && index >= 0 && index < association.getMemberEnds().size()) {
                return association.getMemberEnds().get(index);
            }
        }
        return null;
    }

    public Property basicGetDefiningEnd() {
        return getDefiningEnd();
    }

    @Override
    public ConnectableElement getRole() {
        if (role != null && role.eIsProxy()) {
            InternalEObject old = (InternalEObject)role;
            role = (ConnectableElement)eResolveProxy(old);
            if (role != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CONNECTOR_END__ROLE, old, role));
            }
        }
        return role;
    }

    public ConnectableElement basicGetRole() {
        return role;
    }

    @Override
    public void setRole(ConnectableElement newValue) {
        ConnectableElement old = role;
        role = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTOR_END__ROLE, old, role));
        }
    }

    @Override
    public Property getPartWithPort() {
        if (partWithPort != null && partWithPort.eIsProxy()) {
            InternalEObject old = (InternalEObject)partWithPort;
            partWithPort = (Property)eResolveProxy(old);
            if (partWithPort != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CONNECTOR_END__PART_WITH_PORT, old, partWithPort));
            }
        }
        return partWithPort;
    }

    public Property basicGetPartWithPort() {
        return partWithPort;
    }

    @Override
    public void setPartWithPort(Property newValue) {
        Property old = partWithPort;
        partWithPort = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTOR_END__PART_WITH_PORT, old, partWithPort));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONNECTOR_END__DEFINING_END:
                if (resolve) {
                    return getDefiningEnd();
                }
                return basicGetDefiningEnd();
            case UMLPackage.CONNECTOR_END__ROLE:
                if (resolve) {
                    return getRole();
                }
                return basicGetRole();
            case UMLPackage.CONNECTOR_END__PART_WITH_PORT:
                if (resolve) {
                    return getPartWithPort();
                }
                return basicGetPartWithPort();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONNECTOR_END__ROLE:
                setRole((ConnectableElement)newValue);
                return;
            case UMLPackage.CONNECTOR_END__PART_WITH_PORT:
                setPartWithPort((Property)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTOR_END__ROLE:
                setRole((ConnectableElement)null);
                return;
            case UMLPackage.CONNECTOR_END__PART_WITH_PORT:
                setPartWithPort((Property)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTOR_END__DEFINING_END:
                return basicGetDefiningEnd() != null;
            case UMLPackage.CONNECTOR_END__ROLE:
                return role != null;
            case UMLPackage.CONNECTOR_END__PART_WITH_PORT:
                return partWithPort != null;
        }
        return super.eIsSet(featureID);
    }
} // ConnectorEndImpl
