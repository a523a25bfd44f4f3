package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Connectable Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ConnectableElementImpl extends TypedElementImpl implements ConnectableElement {
    protected TemplateParameter templateParameter;

    protected ConnectableElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONNECTABLE_ELEMENT;
    }

    @Override
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER, old, templateParameter));
            }
        }
        return templateParameter;
    }

    public TemplateParameter basicGetTemplateParameter() {
        return templateParameter;
    }

    public NotificationChain basicSetTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        TemplateParameter old = templateParameter;
        templateParameter = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER, old, newValue);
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
    public void setTemplateParameter(TemplateParameter newValue) {
        if (newValue != templateParameter) {
            NotificationChain msgs = null;
            if (templateParameter != null) {
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ConnectorEnd> getEnds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (EObject end : inverseReferences(UMLPackage.Literals.CONNECTOR_END__ROLE)) {
            values.add(end);
        }
        return derivedList(UMLPackage.Literals.CONNECTABLE_ELEMENT__END, values);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.CONNECTABLE_ELEMENT__END:
                return getEnds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONNECTABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.CONNECTABLE_ELEMENT__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.CONNECTABLE_ELEMENT__END:
                return !getEnds().isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ConnectableElementImpl
