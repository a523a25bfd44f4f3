package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ParameterableElement;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TemplateParameterImpl extends ElementImpl implements TemplateParameter {
    protected ParameterableElement parameteredElement;
    protected ParameterableElement ownedParameteredElement;
    protected ParameterableElement default_;
    protected ParameterableElement ownedDefault;

    protected TemplateParameterImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEMPLATE_PARAMETER;
    }

    @Override
    public TemplateSignature getSignature() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER__SIGNATURE) {
            return null;
        }
        return (TemplateSignature)eContainer();
    }

    public TemplateSignature basicGetSignature() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER__SIGNATURE) {
            return null;
        }
        return (TemplateSignature)eInternalContainer();
    }

    public NotificationChain basicSetSignature(TemplateSignature newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.TEMPLATE_PARAMETER__SIGNATURE, msgs);
    }

    @Override
    public void setSignature(TemplateSignature newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER__SIGNATURE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER, TemplateSignature.class, msgs);
            }
            msgs = basicSetSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__SIGNATURE, newValue, newValue));
        }
    }

    @Override
    public ParameterableElement getParameteredElement() {
        if (parameteredElement != null && parameteredElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)parameteredElement;
            parameteredElement = (ParameterableElement)eResolveProxy(old);
            if (parameteredElement != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, old, parameteredElement));
            }
        }
        return parameteredElement;
    }

    public ParameterableElement basicGetParameteredElement() {
        return parameteredElement;
    }

    public NotificationChain basicSetParameteredElement(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = parameteredElement;
        parameteredElement = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, old, newValue);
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
    public void setParameteredElement(ParameterableElement newValue) {
        if (newValue != parameteredElement) {
            NotificationChain msgs = null;
            if (parameteredElement != null) {
                msgs = ((InternalEObject)parameteredElement).eInverseRemove(this, UMLPackage.PARAMETERABLE_ELEMENT__TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PARAMETERABLE_ELEMENT__TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
            }
            msgs = basicSetParameteredElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, newValue, newValue));
        }
    }

    @Override
    public ParameterableElement getOwnedParameteredElement() {
        if (ownedParameteredElement != null && ownedParameteredElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedParameteredElement;
            ownedParameteredElement = (ParameterableElement)eResolveProxy(old);
            if (ownedParameteredElement != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.PARAMETERABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, ParameterableElement.class, null);
                if (((InternalEObject)ownedParameteredElement).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedParameteredElement).eInverseAdd(this, UMLPackage.PARAMETERABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, old, ownedParameteredElement));
                }
            }
        }
        return ownedParameteredElement;
    }

    public ParameterableElement basicGetOwnedParameteredElement() {
        return ownedParameteredElement;
    }

    public NotificationChain basicSetOwnedParameteredElement(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = ownedParameteredElement;
        ownedParameteredElement = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, old, newValue);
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
    public void setOwnedParameteredElement(ParameterableElement newValue) {
        if (newValue != ownedParameteredElement) {
            NotificationChain msgs = null;
            if (ownedParameteredElement != null) {
                msgs = ((InternalEObject)ownedParameteredElement).eInverseRemove(this, UMLPackage.PARAMETERABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PARAMETERABLE_ELEMENT__OWNING_TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
            }
            msgs = basicSetOwnedParameteredElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, newValue, newValue));
        }
    }

    public ParameterableElement createOwnedParameteredElement(EClass eClass) {
        ParameterableElement newValue = (ParameterableElement)create(eClass);
        setOwnedParameteredElement(newValue);
        return newValue;
    }

    @Override
    public ParameterableElement getDefault() {
        if (default_ != null && default_.eIsProxy()) {
            InternalEObject old = (InternalEObject)default_;
            default_ = (ParameterableElement)eResolveProxy(old);
            if (default_ != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER__DEFAULT, old, default_));
            }
        }
        return default_;
    }

    public ParameterableElement basicGetDefault() {
        return default_;
    }

    @Override
    public void setDefault(ParameterableElement newValue) {
        ParameterableElement old = default_;
        default_ = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__DEFAULT, old, default_));
        }
    }

    @Override
    public ParameterableElement getOwnedDefault() {
        if (ownedDefault != null && ownedDefault.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedDefault;
            ownedDefault = (ParameterableElement)eResolveProxy(old);
            if (ownedDefault != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, null, null);
                if (((InternalEObject)ownedDefault).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedDefault).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, old, ownedDefault));
                }
            }
        }
        return ownedDefault;
    }

    public ParameterableElement basicGetOwnedDefault() {
        return ownedDefault;
    }

    public NotificationChain basicSetOwnedDefault(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = ownedDefault;
        ownedDefault = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, old, newValue);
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
    public void setOwnedDefault(ParameterableElement newValue) {
        if (newValue != ownedDefault) {
            NotificationChain msgs = null;
            if (ownedDefault != null) {
                msgs = ((InternalEObject)ownedDefault).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, null, msgs);
            }
            msgs = basicSetOwnedDefault(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT, newValue, newValue));
        }
    }

    public ParameterableElement createOwnedDefault(EClass eClass) {
        ParameterableElement newValue = (ParameterableElement)create(eClass);
        setOwnedDefault(newValue);
        return newValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSignature((TemplateSignature)otherEnd, msgs);
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                if (parameteredElement != null) {
                    msgs = ((InternalEObject)parameteredElement).eInverseRemove(this, UMLPackage.PARAMETERABLE_ELEMENT__TEMPLATE_PARAMETER, ParameterableElement.class, msgs);
                }
                return basicSetParameteredElement((ParameterableElement)otherEnd, msgs);
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                if (ownedParameteredElement != null) {
                    msgs = ((InternalEObject)ownedParameteredElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, null, msgs);
                }
                return basicSetOwnedParameteredElement((ParameterableElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                return basicSetSignature(null, msgs);
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                return basicSetParameteredElement(null, msgs);
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                return basicSetOwnedParameteredElement(null, msgs);
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT:
                return basicSetOwnedDefault(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER, TemplateSignature.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                if (resolve) {
                    return getSignature();
                }
                return basicGetSignature();
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                if (resolve) {
                    return getParameteredElement();
                }
                return basicGetParameteredElement();
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                if (resolve) {
                    return getOwnedParameteredElement();
                }
                return basicGetOwnedParameteredElement();
            case UMLPackage.TEMPLATE_PARAMETER__DEFAULT:
                if (resolve) {
                    return getDefault();
                }
                return basicGetDefault();
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT:
                if (resolve) {
                    return getOwnedDefault();
                }
                return basicGetOwnedDefault();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                setSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                setParameteredElement((ParameterableElement)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                setOwnedParameteredElement((ParameterableElement)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__DEFAULT:
                setDefault((ParameterableElement)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT:
                setOwnedDefault((ParameterableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                setSignature((TemplateSignature)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                setParameteredElement((ParameterableElement)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                setOwnedParameteredElement((ParameterableElement)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__DEFAULT:
                setDefault((ParameterableElement)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT:
                setOwnedDefault((ParameterableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER__SIGNATURE:
                return basicGetSignature() != null;
            case UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT:
                return parameteredElement != null;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT:
                return ownedParameteredElement != null;
            case UMLPackage.TEMPLATE_PARAMETER__DEFAULT:
                return default_ != null;
            case UMLPackage.TEMPLATE_PARAMETER__OWNED_DEFAULT:
                return ownedDefault != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateParameterImpl
