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
            eNotify(new ENotificationImpl(this, Notification.SET, 1, old, name));
        }
    }

    @Override
    public Namespace getNamespace() {
        if (eContainerFeatureID() != 2) {
            return null;
        }
        return (Namespace)eContainer();
    }

    public Namespace basicGetNamespace() {
        if (eContainerFeatureID() != 2) {
            return null;
        }
        return (Namespace)eInternalContainer();
    }

    public NotificationChain basicSetNamespace(Namespace newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, 2, msgs);
    }

    @Override
    public void setNamespace(Namespace newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != 2 && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, 6, Namespace.class, msgs);
            }
            msgs = basicSetNamespace(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newValue, newValue));
        }
    }

    @Override
    public MDWEList<TaggedValue> getTaggedValue() {
        if (taggedValue == null) {
            taggedValue = new MDWEObjectContainmentWithInverseEList.Resolving<TaggedValue>(TaggedValue.class, this, 3, 3);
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
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, old, stereotype));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4, old, stereotype));
        }
    }

    @Override
    public MDWEList<ElementResidence> getElementResidence() {
        if (elementResidence == null) {
            elementResidence = new MDWEObjectContainmentWithInverseEList.Resolving<ElementResidence>(ElementResidence.class, this, 5, 1);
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
            case 2:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetNamespace((Namespace)otherEnd, msgs);
            case 3:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTaggedValue()).basicAdd(otherEnd, msgs);
            case 5:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementResidence()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return basicSetNamespace(null, msgs);
            case 3:
                return ((InternalEList<?>)getTaggedValue()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList<?>)getElementResidence()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 2:
                return eInternalContainer().eInverseRemove(this, 6, Namespace.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 1:
                return getName();
            case 2:
                if (resolve) {
                    return getNamespace();
                }
                return basicGetNamespace();
            case 3:
                return getTaggedValue();
            case 4:
                if (resolve) {
                    return getStereotype();
                }
                return basicGetStereotype();
            case 5:
                return getElementResidence();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 1:
                setName((String)newValue);
                return;
            case 2:
                setNamespace((Namespace)newValue);
                return;
            case 3:
                getTaggedValue().clear();
                getTaggedValue().addAll((Collection)newValue);
                return;
            case 4:
                setStereotype((Stereotype)newValue);
                return;
            case 5:
                getElementResidence().clear();
                getElementResidence().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setNamespace((Namespace)null);
                return;
            case 3:
                getTaggedValue().clear();
                return;
            case 4:
                setStereotype((Stereotype)null);
                return;
            case 5:
                getElementResidence().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return basicGetNamespace() != null;
            case 3:
                return taggedValue != null && !taggedValue.isEmpty();
            case 4:
                return stereotype != null;
            case 5:
                return elementResidence != null && !elementResidence.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ModelElementImpl
