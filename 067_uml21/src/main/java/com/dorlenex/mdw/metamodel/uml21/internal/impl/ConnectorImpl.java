package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.ConnectorKind;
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
 * An implementation of the model object '<em><b>Connector</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConnectorImpl extends FeatureImpl implements Connector {
    protected Association type;
    protected MDWEList<Connector> redefinedConnectors;
    protected MDWEList<ConnectorEnd> ends;
    protected static final ConnectorKind KIND_EDEFAULT = ConnectorKind.ASSEMBLY_LITERAL;
    protected ConnectorKind kind = KIND_EDEFAULT;
    protected boolean kindESet;
    protected MDWEList<Behavior> contracts;

    protected ConnectorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONNECTOR;
    }

    @Override
    public Association getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Association)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CONNECTOR__TYPE, old, type));
            }
        }
        return type;
    }

    public Association basicGetType() {
        return type;
    }

    @Override
    public void setType(Association newValue) {
        Association old = type;
        type = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTOR__TYPE, old, type));
        }
    }

    @Override
    public MDWEList<Connector> getRedefinedConnectors() {
        if (redefinedConnectors == null) {
            redefinedConnectors = new MDWEObjectResolvingEList<Connector>(Connector.class, this, UMLPackage.CONNECTOR__REDEFINED_CONNECTOR);
        }
        return redefinedConnectors;
    }

    public Connector getRedefinedConnector(String name) {
        return getRedefinedConnector(name, false, null);
    }

    public Connector getRedefinedConnector(String name, boolean ignoreCase, EClass metaClass) {
        for (Connector element : getRedefinedConnectors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ConnectorEnd> getEnds() {
        if (ends == null) {
            ends = new MDWEObjectContainmentEList.Resolving<ConnectorEnd>(ConnectorEnd.class, this, UMLPackage.CONNECTOR__END);
        }
        return ends;
    }

    public ConnectorEnd createEnd(EClass eClass) {
        ConnectorEnd newValue = (ConnectorEnd)create(eClass);
        getEnds().add(newValue);
        return newValue;
    }

    public ConnectorEnd createEnd() {
        return createEnd(UMLPackage.Literals.CONNECTOR_END);
    }

    @Override
    public ConnectorKind getKind() {
        return kind;
    }

    @Override
    public void setKind(ConnectorKind newValue) {
        ConnectorKind old = kind;
        kind = newValue == null ? KIND_EDEFAULT : newValue;
        boolean oldESet = kindESet;
        kindESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTOR__KIND, old, kind, !oldESet));
        }
    }

    @Override
    public void unsetKind() {
        ConnectorKind old = kind;
        boolean oldESet = kindESet;
        kind = KIND_EDEFAULT;
        kindESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.CONNECTOR__KIND, old, KIND_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetKind() {
        return kindESet;
    }

    @Override
    public MDWEList<Behavior> getContracts() {
        if (contracts == null) {
            contracts = new MDWEObjectResolvingEList<Behavior>(Behavior.class, this, UMLPackage.CONNECTOR__CONTRACT);
        }
        return contracts;
    }

    public Behavior getContract(String name) {
        return getContract(name, false, null);
    }

    public Behavior getContract(String name, boolean ignoreCase, EClass metaClass) {
        for (Behavior element : getContracts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONNECTOR__END:
                return ((InternalEList<?>)getEnds()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONNECTOR__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
            case UMLPackage.CONNECTOR__REDEFINED_CONNECTOR:
                return getRedefinedConnectors();
            case UMLPackage.CONNECTOR__END:
                return getEnds();
            case UMLPackage.CONNECTOR__KIND:
                return getKind();
            case UMLPackage.CONNECTOR__CONTRACT:
                return getContracts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONNECTOR__TYPE:
                setType((Association)newValue);
                return;
            case UMLPackage.CONNECTOR__REDEFINED_CONNECTOR:
                getRedefinedConnectors().clear();
                getRedefinedConnectors().addAll((Collection)newValue);
                return;
            case UMLPackage.CONNECTOR__END:
                getEnds().clear();
                getEnds().addAll((Collection)newValue);
                return;
            case UMLPackage.CONNECTOR__KIND:
                setKind((ConnectorKind)newValue);
                return;
            case UMLPackage.CONNECTOR__CONTRACT:
                getContracts().clear();
                getContracts().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTOR__TYPE:
                setType((Association)null);
                return;
            case UMLPackage.CONNECTOR__REDEFINED_CONNECTOR:
                getRedefinedConnectors().clear();
                return;
            case UMLPackage.CONNECTOR__END:
                getEnds().clear();
                return;
            case UMLPackage.CONNECTOR__KIND:
                unsetKind();
                return;
            case UMLPackage.CONNECTOR__CONTRACT:
                getContracts().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTOR__TYPE:
                return type != null;
            case UMLPackage.CONNECTOR__REDEFINED_CONNECTOR:
                return redefinedConnectors != null && !redefinedConnectors.isEmpty();
            case UMLPackage.CONNECTOR__END:
                return ends != null && !ends.isEmpty();
            case UMLPackage.CONNECTOR__KIND:
                return isSetKind();
            case UMLPackage.CONNECTOR__CONTRACT:
                return contracts != null && !contracts.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ConnectorImpl
