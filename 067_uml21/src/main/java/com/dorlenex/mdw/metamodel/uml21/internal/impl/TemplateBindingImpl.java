package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.TemplateableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Template Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TemplateBindingImpl extends DirectedRelationshipImpl implements TemplateBinding {
    protected TemplateSignature signature;
    protected MDWEList<TemplateParameterSubstitution> parameterSubstitutions;

    protected TemplateBindingImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEMPLATE_BINDING;
    }

    @Override
    public TemplateSignature getSignature() {
        if (signature != null && signature.eIsProxy()) {
            InternalEObject old = (InternalEObject)signature;
            signature = (TemplateSignature)eResolveProxy(old);
            if (signature != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATE_BINDING__SIGNATURE, old, signature));
            }
        }
        return signature;
    }

    public TemplateSignature basicGetSignature() {
        return signature;
    }

    @Override
    public void setSignature(TemplateSignature newValue) {
        TemplateSignature old = signature;
        signature = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_BINDING__SIGNATURE, old, signature));
        }
    }

    @Override
    public MDWEList<TemplateParameterSubstitution> getParameterSubstitutions() {
        if (parameterSubstitutions == null) {
            parameterSubstitutions = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateParameterSubstitution>(TemplateParameterSubstitution.class, this, UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION, UMLPackage.TEMPLATE_PARAMETER_SUBSTITUTION__TEMPLATE_BINDING);
        }
        return parameterSubstitutions;
    }

    public TemplateParameterSubstitution createParameterSubstitution(EClass eClass) {
        TemplateParameterSubstitution newValue = (TemplateParameterSubstitution)create(eClass);
        getParameterSubstitutions().add(newValue);
        return newValue;
    }

    public TemplateParameterSubstitution createParameterSubstitution() {
        return createParameterSubstitution(UMLPackage.Literals.TEMPLATE_PARAMETER_SUBSTITUTION);
    }

    @Override
    public TemplateableElement getBoundElement() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT) {
            return null;
        }
        return (TemplateableElement)eContainer();
    }

    public TemplateableElement basicGetBoundElement() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT) {
            return null;
        }
        return (TemplateableElement)eInternalContainer();
    }

    public NotificationChain basicSetBoundElement(TemplateableElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT, msgs);
    }

    @Override
    public void setBoundElement(TemplateableElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING, TemplateableElement.class, msgs);
            }
            msgs = basicSetBoundElement(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getParameterSubstitutions()).basicAdd(otherEnd, msgs);
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetBoundElement((TemplateableElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                return ((InternalEList<?>)getParameterSubstitutions()).basicRemove(otherEnd, msgs);
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                return basicSetBoundElement(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING, TemplateableElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__SIGNATURE:
                if (resolve) {
                    return getSignature();
                }
                return basicGetSignature();
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                return getParameterSubstitutions();
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                if (resolve) {
                    return getBoundElement();
                }
                return basicGetBoundElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__SIGNATURE:
                setSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                getParameterSubstitutions().clear();
                getParameterSubstitutions().addAll((Collection)newValue);
                return;
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                setBoundElement((TemplateableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__SIGNATURE:
                setSignature((TemplateSignature)null);
                return;
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                getParameterSubstitutions().clear();
                return;
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                setBoundElement((TemplateableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_BINDING__SIGNATURE:
                return signature != null;
            case UMLPackage.TEMPLATE_BINDING__PARAMETER_SUBSTITUTION:
                return parameterSubstitutions != null && !parameterSubstitutions.isEmpty();
            case UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT:
                return basicGetBoundElement() != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateBindingImpl
