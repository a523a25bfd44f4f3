package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml13.ElementResidence;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.Namespace;
import com.dorlenex.mdw.metamodel.uml13.Stereotype;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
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
 * An implementation of the model object '<em><b>Model Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ModelElementImpl extends ElementImpl implements ModelElement {
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected MDWEList<TaggedValue> taggedValue;
    protected Stereotype stereotype;
    protected MDWEList<ElementResidence> elementResidence;

    protected ModelElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.MODEL_ELEMENT;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newValue) {
        String old = name;
        name = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.MODEL_ELEMENT__NAME, old, name));
        }
    }

    @Override
    public Namespace getNamespace() {
        if (eContainerFeatureID() != Uml13Package.MODEL_ELEMENT__NAMESPACE) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetNamespace() {
        if (eContainerFeatureID() != Uml13Package.MODEL_ELEMENT__NAMESPACE) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, Uml13Package.MODEL_ELEMENT__NAMESPACE, msgs);
    }

    @Override
    public void setNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != Uml13Package.MODEL_ELEMENT__NAMESPACE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, Uml13Package.NAMESPACE__OWNED_ELEMENT, Namespace.class, msgs);
            }
            msgs = basicSetNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.MODEL_ELEMENT__NAMESPACE, newValue, newValue));
        }
    }

    @Override
    public MDWEList<TaggedValue> getTaggedValue() {
        if (taggedValue == null) {
            taggedValue = new MDWEObjectContainmentWithInverseEList.Resolving<TaggedValue>(TaggedValue.class, this, Uml13Package.MODEL_ELEMENT__TAGGED_VALUE, Uml13Package.TAGGED_VALUE__MODEL_ELEMENT);
        }
        return taggedValue;
    }

    public TaggedValue createTaggedValue(EClass eClass) {
        TaggedValue newValue = (TaggedValue)create(eClass);
        getTaggedValue().add(newValue);
        return newValue;
    }

    public TaggedValue createTaggedValue() {
        return createTaggedValue(Uml13Package.Literals.TAGGED_VALUE);
    }

    @Override
    public Stereotype getStereotype() {
        if (stereotype != null && stereotype.eIsProxy()) {
            InternalEObject old = (InternalEObject)stereotype;
            stereotype = (Stereotype)eResolveProxy(old);
            if (stereotype != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, Uml13Package.MODEL_ELEMENT__STEREOTYPE, old, stereotype));
            }
        }
        return stereotype;
    }

    public Stereotype basicGetStereotype() {
        return stereotype;
    }

    @Override
    public void setStereotype(Stereotype newValue) {
        Stereotype old = stereotype;
        stereotype = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, Uml13Package.MODEL_ELEMENT__STEREOTYPE, old, stereotype));
        }
    }

    @Override
    public MDWEList<ElementResidence> getElementResidence() {
        if (elementResidence == null) {
            elementResidence = new MDWEObjectContainmentWithInverseEList.Resolving<ElementResidence>(ElementResidence.class, this, Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE, Uml13Package.ELEMENT_RESIDENCE__RESIDENT);
        }
        return elementResidence;
    }

    public ElementResidence createElementResidence(EClass eClass) {
        ElementResidence newValue = (ElementResidence)create(eClass);
        getElementResidence().add(newValue);
        return newValue;
    }

    public ElementResidence createElementResidence() {
        return createElementResidence(Uml13Package.Literals.ELEMENT_RESIDENCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetNamespace((Namespace)otherEnd, msgs);
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTaggedValue()).basicAdd(otherEnd, msgs);
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementResidence()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                return basicSetNamespace(null, msgs);
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                return ((InternalEList<?>)getTaggedValue()).basicRemove(otherEnd, msgs);
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                return ((InternalEList<?>)getElementResidence()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                return eInternalContainer().eInverseRemove(this, Uml13Package.NAMESPACE__OWNED_ELEMENT, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAME:
                return getName();
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                if (resolve) {
                    return getNamespace();
                }
                return basicGetNamespace();
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                return getTaggedValue();
            case Uml13Package.MODEL_ELEMENT__STEREOTYPE:
                if (resolve) {
                    return getStereotype();
                }
                return basicGetStereotype();
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                return getElementResidence();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAME:
                setName((String)newValue);
                return;
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                setNamespace((Namespace)newValue);
                return;
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                getTaggedValue().clear();
                getTaggedValue().addAll((Collection)newValue);
                return;
            case Uml13Package.MODEL_ELEMENT__STEREOTYPE:
                setStereotype((Stereotype)newValue);
                return;
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                getElementResidence().clear();
                getElementResidence().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAME:
                setName(NAME_EDEFAULT);
                return;
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                setNamespace((Namespace)null);
                return;
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                getTaggedValue().clear();
                return;
            case Uml13Package.MODEL_ELEMENT__STEREOTYPE:
                setStereotype((Stereotype)null);
                return;
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                getElementResidence().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.MODEL_ELEMENT__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case Uml13Package.MODEL_ELEMENT__NAMESPACE:
                return basicGetNamespace() != null;
            case Uml13Package.MODEL_ELEMENT__TAGGED_VALUE:
                return taggedValue != null && !taggedValue.isEmpty();
            case Uml13Package.MODEL_ELEMENT__STEREOTYPE:
                return stereotype != null;
            case Uml13Package.MODEL_ELEMENT__ELEMENT_RESIDENCE:
                return elementResidence != null && !elementResidence.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ModelElementImpl
