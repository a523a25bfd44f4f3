package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.Namespace;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Namespace</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class NamespaceImpl extends ModelElementImpl implements Namespace {
    protected MDWEList<ModelElement> ownedElement;

    protected NamespaceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.NAMESPACE;
    }

    @Override
    public MDWEList<ModelElement> getOwnedElement() {
        if (ownedElement == null) {
            ownedElement = new MDWEObjectContainmentWithInverseEList.Resolving<ModelElement>(ModelElement.class, this, Uml13Package.NAMESPACE__OWNED_ELEMENT, Uml13Package.MODEL_ELEMENT__NAMESPACE);
        }
        return ownedElement;
    }

    public ModelElement createOwnedElement(EClass eClass) {
        ModelElement newValue = (ModelElement)create(eClass);
        getOwnedElement().add(newValue);
        return newValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedElement()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                return ((InternalEList<?>)getOwnedElement()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                return getOwnedElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                getOwnedElement().clear();
                getOwnedElement().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                getOwnedElement().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.NAMESPACE__OWNED_ELEMENT:
                return ownedElement != null && !ownedElement.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // NamespaceImpl
