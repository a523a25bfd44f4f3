package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dependency</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DependencyImpl extends PackageableElementImpl implements Dependency {
    protected MDWEList<NamedElement> suppliers;
    protected MDWEList<NamedElement> clients;

    protected DependencyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DEPENDENCY;
    }

    @Override
    public MDWEList<Element> getRelatedElements() {
        return derivedUnion(UMLPackage.Literals.RELATIONSHIP__RELATED_ELEMENT);
    }

    public boolean isSetRelatedElements() {
        return !getRelatedElements().isEmpty();
    }

    @Override
    public MDWEList<Element> getSources() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__SOURCE);
    }

    public boolean isSetSources() {
        return !getSources().isEmpty();
    }

    @Override
    public MDWEList<Element> getTargets() {
        return derivedUnion(UMLPackage.Literals.DIRECTED_RELATIONSHIP__TARGET);
    }

    public boolean isSetTargets() {
        return !getTargets().isEmpty();
    }

    @Override
    public MDWEList<NamedElement> getSuppliers() {
        if (suppliers == null) {
            suppliers = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, UMLPackage.DEPENDENCY__SUPPLIER);
        }
        return suppliers;
    }

    public NamedElement getSupplier(String name) {
        return getSupplier(name, false, null);
    }

    public NamedElement getSupplier(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getSuppliers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getClients() {
        if (clients == null) {
            clients = new MDWEObjectWithInverseResolvingEList.ManyInverse<NamedElement>(NamedElement.class, this, UMLPackage.DEPENDENCY__CLIENT, UMLPackage.NAMED_ELEMENT__CLIENT_DEPENDENCY);
        }
        return clients;
    }

    public NamedElement getClient(String name) {
        return getClient(name, false, null);
    }

    public NamedElement getClient(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getClients()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__CLIENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getClients()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__CLIENT:
                return ((InternalEList<?>)getClients()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__RELATED_ELEMENT:
                return getRelatedElements();
            case UMLPackage.DEPENDENCY__SOURCE:
                return getSources();
            case UMLPackage.DEPENDENCY__TARGET:
                return getTargets();
            case UMLPackage.DEPENDENCY__SUPPLIER:
                return getSuppliers();
            case UMLPackage.DEPENDENCY__CLIENT:
                return getClients();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__SUPPLIER:
                getSuppliers().clear();
                getSuppliers().addAll((Collection)newValue);
                return;
            case UMLPackage.DEPENDENCY__CLIENT:
                getClients().clear();
                getClients().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__SUPPLIER:
                getSuppliers().clear();
                return;
            case UMLPackage.DEPENDENCY__CLIENT:
                getClients().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DEPENDENCY__RELATED_ELEMENT:
                return isSetRelatedElements();
            case UMLPackage.DEPENDENCY__SOURCE:
                return isSetSources();
            case UMLPackage.DEPENDENCY__TARGET:
                return isSetTargets();
            case UMLPackage.DEPENDENCY__SUPPLIER:
                return suppliers != null && !suppliers.isEmpty();
            case UMLPackage.DEPENDENCY__CLIENT:
                return clients != null && !clients.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // DependencyImpl
