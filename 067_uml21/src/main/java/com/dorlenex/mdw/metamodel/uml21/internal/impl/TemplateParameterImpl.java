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
        if (eContainerFeatureID() != 4) {
            return null;
        }
        return (TemplateSignature)eContainer();
    }

    public TemplateSignature basicGetSignature() {
        if (eContainerFeatureID() != 4) {
            return null;
        }
        return (TemplateSignature)eInternalContainer();
    }

    public NotificationChain basicSetSignature(TemplateSignature newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 4, msgs);
    }

    @Override
    public void setSignature(TemplateSignature newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 4 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 5, TemplateSignature.class, msgs);
            }
            msgs = basicSetSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newValue, newValue));
        }
    }

    @Override
    public ParameterableElement getParameteredElement() {
        if (parameteredElement != null && parameteredElement.eIsProxy()) {
            InternalEObject old = (InternalEObject)parameteredElement;
            parameteredElement = (ParameterableElement)eResolveProxy(old);
            if (parameteredElement != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, old, parameteredElement));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, old, newValue);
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
                msgs = ((InternalEObject)parameteredElement).eInverseRemove(this, 5, ParameterableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 5, ParameterableElement.class, msgs);
            }
            msgs = basicSetParameteredElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newValue, newValue));
        }
    }

    @Override
    public ParameterableElement getOwnedParameteredElement() {
        return ownedParameteredElement;
    }

    public ParameterableElement basicGetOwnedParameteredElement() {
        return ownedParameteredElement;
    }

    public NotificationChain basicSetOwnedParameteredElement(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = ownedParameteredElement;
        ownedParameteredElement = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, old, newValue);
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
                msgs = ((InternalEObject)ownedParameteredElement).eInverseRemove(this, 4, ParameterableElement.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 4, ParameterableElement.class, msgs);
            }
            msgs = basicSetOwnedParameteredElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newValue, newValue));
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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, old, default_));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 7, old, default_));
        }
    }

    @Override
    public ParameterableElement getOwnedDefault() {
        return ownedDefault;
    }

    public ParameterableElement basicGetOwnedDefault() {
        return ownedDefault;
    }

    public NotificationChain basicSetOwnedDefault(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = ownedDefault;
        ownedDefault = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, old, newValue);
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
                msgs = ((InternalEObject)ownedDefault).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            }
            msgs = basicSetOwnedDefault(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newValue, newValue));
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
            case 4:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetSignature((TemplateSignature)otherEnd, msgs);
            case 5:
                if (parameteredElement != null) {
                    msgs = ((InternalEObject)parameteredElement).eInverseRemove(this, 5, ParameterableElement.class, msgs);
                }
                return basicSetParameteredElement((ParameterableElement)otherEnd, msgs);
            case 6:
                if (ownedParameteredElement != null) {
                    msgs = ((InternalEObject)ownedParameteredElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
                }
                return basicSetOwnedParameteredElement((ParameterableElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return basicSetSignature(null, msgs);
            case 5:
                return basicSetParameteredElement(null, msgs);
            case 6:
                return basicSetOwnedParameteredElement(null, msgs);
            case 8:
                return basicSetOwnedDefault(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 4:
                return eInternalContainer().eInverseRemove(this, 5, TemplateSignature.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                if (resolve) {
                    return getSignature();
                }
                return basicGetSignature();
            case 5:
                if (resolve) {
                    return getParameteredElement();
                }
                return basicGetParameteredElement();
            case 6:
                if (resolve) {
                    return getOwnedParameteredElement();
                }
                return basicGetOwnedParameteredElement();
            case 7:
                if (resolve) {
                    return getDefault();
                }
                return basicGetDefault();
            case 8:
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
            case 4:
                setSignature((TemplateSignature)newValue);
                return;
            case 5:
                setParameteredElement((ParameterableElement)newValue);
                return;
            case 6:
                setOwnedParameteredElement((ParameterableElement)newValue);
                return;
            case 7:
                setDefault((ParameterableElement)newValue);
                return;
            case 8:
                setOwnedDefault((ParameterableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setSignature((TemplateSignature)null);
                return;
            case 5:
                setParameteredElement((ParameterableElement)null);
                return;
            case 6:
                setOwnedParameteredElement((ParameterableElement)null);
                return;
            case 7:
                setDefault((ParameterableElement)null);
                return;
            case 8:
                setOwnedDefault((ParameterableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                return basicGetSignature() != null;
            case 5:
                return parameteredElement != null;
            case 6:
                return ownedParameteredElement != null;
            case 7:
                return default_ != null;
            case 8:
                return ownedDefault != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateParameterImpl
