package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.TemplateableElement;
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
 * An implementation of the model object '<em><b>Templateable Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class TemplateableElementImpl extends ElementImpl implements TemplateableElement {
    protected MDWEList<TemplateBinding> templateBindings;
    protected TemplateSignature ownedTemplateSignature;

    protected TemplateableElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TEMPLATEABLE_ELEMENT;
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT);
        }
        return templateBindings;
    }

    public TemplateBinding createTemplateBinding(EClass eClass) {
        TemplateBinding newValue = (TemplateBinding)create(eClass);
        getTemplateBindings().add(newValue);
        return newValue;
    }

    public TemplateBinding createTemplateBinding() {
        return createTemplateBinding(UMLPackage.Literals.TEMPLATE_BINDING);
    }

    @Override
    public TemplateSignature getOwnedTemplateSignature() {
        if (ownedTemplateSignature != null && ownedTemplateSignature.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedTemplateSignature;
            ownedTemplateSignature = (TemplateSignature)eResolveProxy(old);
            if (ownedTemplateSignature != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, null);
                if (((InternalEObject)ownedTemplateSignature).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, old, ownedTemplateSignature));
                }
            }
        }
        return ownedTemplateSignature;
    }

    public TemplateSignature basicGetOwnedTemplateSignature() {
        return ownedTemplateSignature;
    }

    public NotificationChain basicSetOwnedTemplateSignature(TemplateSignature newValue, NotificationChain msgs) {
        TemplateSignature old = ownedTemplateSignature;
        ownedTemplateSignature = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, old, newValue);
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
    public void setOwnedTemplateSignature(TemplateSignature newValue) {
        if (newValue != ownedTemplateSignature) {
            NotificationChain msgs = null;
            if (ownedTemplateSignature != null) {
                msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            msgs = basicSetOwnedTemplateSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, newValue, newValue));
        }
    }

    public TemplateSignature createOwnedTemplateSignature(EClass eClass) {
        TemplateSignature newValue = (TemplateSignature)create(eClass);
        setOwnedTemplateSignature(newValue);
        return newValue;
    }

    public TemplateSignature createOwnedTemplateSignature() {
        return createOwnedTemplateSignature(UMLPackage.Literals.TEMPLATE_SIGNATURE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                return basicSetOwnedTemplateSignature(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                return getTemplateBindings();
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                return;
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TEMPLATEABLE_ELEMENT__TEMPLATE_BINDING:
                return templateBindings != null && !templateBindings.isEmpty();
            case UMLPackage.TEMPLATEABLE_ELEMENT__OWNED_TEMPLATE_SIGNATURE:
                return ownedTemplateSignature != null;
        }
        return super.eIsSet(featureID);
    }
} // TemplateableElementImpl
