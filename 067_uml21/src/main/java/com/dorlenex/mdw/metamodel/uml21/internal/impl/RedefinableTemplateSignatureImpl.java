package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.RedefinableTemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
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
 * An implementation of the model object '<em><b>Redefinable Template Signature</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class RedefinableTemplateSignatureImpl extends RedefinableElementImpl implements RedefinableTemplateSignature {
    protected MDWEList<TemplateParameter> parameters;
    protected MDWEList<TemplateParameter> ownedParameters;
    protected MDWEList<RedefinableTemplateSignature> extendedSignatures;
    protected Classifier classifier;

    protected RedefinableTemplateSignatureImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REDEFINABLE_TEMPLATE_SIGNATURE;
    }

    @Override
    public MDWEList<TemplateParameter> getParameters() {
        if (parameters == null) {
            parameters = new MDWEObjectResolvingEList<TemplateParameter>(TemplateParameter.class, this, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__PARAMETER);
        }
        return parameters;
    }

    @Override
    public MDWEList<TemplateParameter> getOwnedParameters() {
        if (ownedParameters == null) {
            ownedParameters = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateParameter>(TemplateParameter.class, this, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER, UMLPackage.TEMPLATE_PARAMETER__SIGNATURE);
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
        if (eContainerFeatureID() != UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE) {
            return null;
        }
        return (TemplateableElement)eContainer();
    }

    public TemplateableElement basicGetTemplate() {
        if (eContainerFeatureID() != UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE) {
            return null;
        }
        return (TemplateableElement)eInternalContainer();
    }

    public NotificationChain basicSetTemplate(TemplateableElement newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE, msgs);
    }

    @Override
    public void setTemplate(TemplateableElement newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE && newValue != null)) {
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE, newValue, newValue));
        }
    }

    @Override
    public MDWEList<RedefinableTemplateSignature> getExtendedSignatures() {
        if (extendedSignatures == null) {
            extendedSignatures = new MDWEObjectResolvingEList<RedefinableTemplateSignature>(RedefinableTemplateSignature.class, this, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__EXTENDED_SIGNATURE);
        }
        return extendedSignatures;
    }

    public RedefinableTemplateSignature getExtendedSignature(String name) {
        return getExtendedSignature(name, false, null);
    }

    public RedefinableTemplateSignature getExtendedSignature(String name, boolean ignoreCase, EClass metaClass) {
        for (RedefinableTemplateSignature element : getExtendedSignatures()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<TemplateParameter> getInheritedParameters() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (RedefinableTemplateSignature signature : getExtendedSignatures()) {
            values.addAll(signature.getParameters());
        }
        return derivedList(UMLPackage.Literals.REDEFINABLE_TEMPLATE_SIGNATURE__INHERITED_PARAMETER, values);
    }

    @Override
    public Classifier getClassifier() {
        if (classifier != null && classifier.eIsProxy()) {
            InternalEObject old = (InternalEObject)classifier;
            classifier = (Classifier)eResolveProxy(old);
            if (classifier != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__CLASSIFIER, old, classifier));
            }
        }
        return classifier;
    }

    public Classifier basicGetClassifier() {
        return classifier;
    }

    public void setClassifier(Classifier newValue) {
        Classifier old = classifier;
        classifier = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__CLASSIFIER, old, classifier));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedParameters()).basicAdd(otherEnd, msgs);
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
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
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ((InternalEList<?>)getOwnedParameters()).basicRemove(otherEnd, msgs);
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                return basicSetTemplate(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, TemplateableElement.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__PARAMETER:
                return getParameters();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return getOwnedParameters();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                if (resolve) {
                    return getTemplate();
                }
                return basicGetTemplate();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__EXTENDED_SIGNATURE:
                return getExtendedSignatures();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__INHERITED_PARAMETER:
                return getInheritedParameters();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__CLASSIFIER:
                if (resolve) {
                    return getClassifier();
                }
                return basicGetClassifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__PARAMETER:
                getParameters().clear();
                getParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                getOwnedParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                setTemplate((TemplateableElement)newValue);
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__EXTENDED_SIGNATURE:
                getExtendedSignatures().clear();
                getExtendedSignatures().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__PARAMETER:
                getParameters().clear();
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                getOwnedParameters().clear();
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                setTemplate((TemplateableElement)null);
                return;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__EXTENDED_SIGNATURE:
                getExtendedSignatures().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__PARAMETER:
                return parameters != null && !parameters.isEmpty();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__OWNED_PARAMETER:
                return ownedParameters != null && !ownedParameters.isEmpty();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__TEMPLATE:
                return basicGetTemplate() != null;
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__EXTENDED_SIGNATURE:
                return extendedSignatures != null && !extendedSignatures.isEmpty();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__INHERITED_PARAMETER:
                return !getInheritedParameters().isEmpty();
            case UMLPackage.REDEFINABLE_TEMPLATE_SIGNATURE__CLASSIFIER:
                return classifier != null;
        }
        return super.eIsSet(featureID);
    }
} // RedefinableTemplateSignatureImpl
