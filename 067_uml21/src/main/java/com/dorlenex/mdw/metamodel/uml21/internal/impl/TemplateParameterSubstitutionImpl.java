package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ParameterableElement;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template Parameter Substitution</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TemplateParameterSubstitutionImpl extends ElementImpl implements TemplateParameterSubstitution {
    protected TemplateParameter formal;
    protected ParameterableElement actual;
    protected ParameterableElement ownedActual;

    protected TemplateParameterSubstitutionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEMPLATE_PARAMETER_SUBSTITUTION;
    }

    @Override
    public TemplateParameter getFormal() {
        if (formal != null && formal.eIsProxy()) {
            InternalEObject old = (InternalEObject)formal;
            formal = (TemplateParameter)eResolveProxy(old);
            if (formal != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL, old, formal));
            }
        }
        return formal;
    }

    public TemplateParameter basicGetFormal() {
        return formal;
    }

    @Override
    public void setFormal(TemplateParameter newValue) {
        TemplateParameter old = formal;
        formal = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL, old, formal));
        }
    }

    @Override
    public ParameterableElement getActual() {
        if (actual != null && actual.eIsProxy()) {
            InternalEObject old = (InternalEObject)actual;
            actual = (ParameterableElement)eResolveProxy(old);
            if (actual != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL, old, actual));
            }
        }
        return actual;
    }

    public ParameterableElement basicGetActual() {
        return actual;
    }

    @Override
    public void setActual(ParameterableElement newValue) {
        ParameterableElement old = actual;
        actual = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL, old, actual));
        }
    }

    @Override
    public ParameterableElement getOwnedActual() {
        if (ownedActual != null && ownedActual.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedActual;
            ownedActual = (ParameterableElement)eResolveProxy(old);
            if (ownedActual != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, null, null);
                if (((InternalEObject)ownedActual).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedActual).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, old, ownedActual));
                }
            }
        }
        return ownedActual;
    }

    public ParameterableElement basicGetOwnedActual() {
        return ownedActual;
    }

    public NotificationChain basicSetOwnedActual(ParameterableElement newValue, NotificationChain msgs) {
        ParameterableElement old = ownedActual;
        ownedActual = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, old, newValue);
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
    public void setOwnedActual(ParameterableElement newValue) {
        if (newValue != ownedActual) {
            NotificationChain msgs = null;
            if (ownedActual != null) {
                msgs = ((InternalEObject)ownedActual).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, null, msgs);
            }
            msgs = basicSetOwnedActual(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL, newValue, newValue));
        }
    }

    public ParameterableElement createOwnedActual(EClass eClass) {
        ParameterableElement newValue = (ParameterableElement)create(eClass);
        setOwnedActual(newValue);
        return newValue;
    }

    @Override
    public TemplateBinding getTemplateBinding() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING) {
            return null;
        }
        return (TemplateBinding)eContainer();
    }

    public TemplateBinding basicGetTemplateBinding() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING) {
            return null;
        }
        return (TemplateBinding)eInternalContainer();
    }

    public NotificationChain basicSetTemplateBinding(TemplateBinding newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING, msgs);
    }

    @Override
    public void setTemplateBinding(TemplateBinding newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION, TemplateBinding.class, msgs);
            }
            msgs = basicSetTemplateBinding(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetTemplateBinding((TemplateBinding)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL:
                return basicSetOwnedActual(null, msgs);
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                return basicSetTemplateBinding(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION, TemplateBinding.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL:
                if (resolve) {
                    return getFormal();
                }
                return basicGetFormal();
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL:
                if (resolve) {
                    return getActual();
                }
                return basicGetActual();
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL:
                if (resolve) {
                    return getOwnedActual();
                }
                return basicGetOwnedActual();
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                if (resolve) {
                    return getTemplateBinding();
                }
                return basicGetTemplateBinding();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL:
                setFormal((TemplateParameter)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL:
                setActual((ParameterableElement)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL:
                setOwnedActual((ParameterableElement)newValue);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                setTemplateBinding((TemplateBinding)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL:
                setFormal((TemplateParameter)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL:
                setActual((ParameterableElement)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL:
                setOwnedActual((ParameterableElement)null);
                return;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                setTemplateBinding((TemplateBinding)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__FORMAL:
                return formal != null;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__ACTUAL:
                return actual != null;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__OWNED_ACTUAL:
                return ownedActual != null;
            case UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING:
                return basicGetTemplateBinding() != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateParameterSubstitutionImpl
