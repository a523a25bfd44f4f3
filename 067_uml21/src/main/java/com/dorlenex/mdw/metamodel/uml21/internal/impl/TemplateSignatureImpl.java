package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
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
 * An implementation of the model object '<em><b>Template Signature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TemplateSignatureImpl extends ElementImpl implements TemplateSignature {
    protected MDWEList<TemplateParameter> parameters;
    protected MDWEList<TemplateParameter> ownedParameters;

    protected TemplateSignatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEMPLATE_SIGNATURE;
    }

    @Override
    public MDWEList<TemplateParameter> getParameters() {
        if (parameters == null) {
            parameters = new MDWEObjectResolvingEList<TemplateParameter>(TemplateParameter.class, this, UMLPackage.TEMPLATE_SIGNATURE__PARAMETER);
        }
        return parameters;
    }

    @Override
    public MDWEList<TemplateParameter> getOwnedParameters() {
        if (ownedParameters == null) {
            ownedParameters = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateParameter>(TemplateParameter.class, this, UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER, UMLPackage.TEMPLATE_PARAMETER__SIGNATURE);
        }
        return ownedParameters;
    }

    public TemplateParameter createOwnedParameter(EClass eClass) {
        TemplateParameter newValue = (TemplateParameter)create(eClass);
        getOwnedParameters().add(newValue);
        return newValue;
    }

    public TemplateParameter createOwnedParameter() {
        return createOwnedParameter(UMLPackage.Literals.TEMPLATE_PARAMETER);
    }

    @Override
    public TemplateableElement getTemplate() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE) {
            return null;
        }
        return (TemplateableElement)eContainer();
    }

    public TemplateableElement basicGetTemplate() {
        if (eContainerFeatureID() != UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE) {
            return null;
        }
        return (TemplateableElement)eInternalContainer();
    }

    public NotificationChain basicSetTemplate(TemplateableElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, msgs);
    }

    @Override
    public void setTemplate(TemplateableElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, TemplateableElement.class, msgs);
            }
            msgs = basicSetTemplate(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedParameters()).basicAdd(otherEnd, msgs);
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetTemplate((TemplateableElement)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ((InternalEList<?>)getOwnedParameters()).basicRemove(otherEnd, msgs);
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                return basicSetTemplate(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, TemplateableElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__PARAMETER:
                return getParameters();
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return getOwnedParameters();
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                if (resolve) {
                    return getTemplate();
                }
                return basicGetTemplate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__PARAMETER:
                getParameters().clear();
                getParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                getOwnedParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                setTemplate((TemplateableElement)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__PARAMETER:
                getParameters().clear();
                return;
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                return;
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                setTemplate((TemplateableElement)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATE_SIGNATURE__PARAMETER:
                return parameters != null && !parameters.isEmpty();
            case UMLPackage.TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ownedParameters != null && !ownedParameters.isEmpty();
            case UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE:
                return basicGetTemplate() != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateSignatureImpl
