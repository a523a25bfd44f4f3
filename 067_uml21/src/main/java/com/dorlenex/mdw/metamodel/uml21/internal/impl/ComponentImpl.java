package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Component;
import com.dorlenex.mdw.metamodel.uml21.ComponentRealization;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Interface;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Usage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Component</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ComponentImpl extends ClassImpl implements Component {
    protected static final boolean IS_INDIRECTLY_INSTANTIATED_EDEFAULT = true;
    protected boolean isIndirectlyInstantiated = IS_INDIRECTLY_INSTANTIATED_EDEFAULT;
    protected MDWEList<PackageableElement> packagedElements;
    protected MDWEList<ComponentRealization> realizations;

    protected ComponentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.COMPONENT;
    }

    @Override
    public boolean isIndirectlyInstantiated() {
        return isIndirectlyInstantiated;
    }

    @Override
    public void setIsIndirectlyInstantiated(boolean newValue) {
        boolean old = isIndirectlyInstantiated;
        isIndirectlyInstantiated = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.COMPONENT__IS_INDIRECTLY_INSTANTIATED, old, isIndirectlyInstantiated));
        }
    }

    @Override
    public MDWEList<Interface> getRequireds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Dependency dependency : getClientDependencies()) {
            if (dependency instanceof Usage) {
                for (NamedElement supplier : dependency.getSuppliers()) {
                    if (supplier instanceof Interface && !values.contains(supplier)) {
                        values.add(supplier);
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.COMPONENT__REQUIRED, values);
    }

    public Interface getRequired(String name) {
        return getRequired(name, false, null);
    }

    public Interface getRequired(String name, boolean ignoreCase, EClass metaClass) {
        for (Interface element : getRequireds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Interface> getProvideds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (InterfaceRealization realization : getInterfaceRealizations()) {
            if (realization.getContract() != null && !values.contains(realization.getContract())) {
                values.add(realization.getContract());
            }
        }
        return derivedList(UMLPackage.Literals.COMPONENT__PROVIDED, values);
    }

    public Interface getProvided(String name) {
        return getProvided(name, false, null);
    }

    public Interface getProvided(String name, boolean ignoreCase, EClass metaClass) {
        for (Interface element : getProvideds()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<PackageableElement> getPackagedElements() {
        if (packagedElements == null) {
            packagedElements = new MDWEObjectContainmentEList.Resolving<PackageableElement>(PackageableElement.class, this, UMLPackage.COMPONENT__PACKAGED_ELEMENT);
        }
        return packagedElements;
    }

    public PackageableElement getPackagedElement(String name) {
        return getPackagedElement(name, false, null);
    }

    public PackageableElement getPackagedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getPackagedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public PackageableElement createPackagedElement(String name, EClass eClass) {
        PackageableElement newValue = (PackageableElement)create(eClass);
        getPackagedElements().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<ComponentRealization> getRealizations() {
        if (realizations == null) {
            realizations = new MDWEObjectContainmentWithInverseEList.Resolving<ComponentRealization>(ComponentRealization.class, this, UMLPackage.COMPONENT__REALIZATION, UMLPackage.COMPONENT_REALIZATION__ABSTRACTION);
        }
        return realizations;
    }

    public ComponentRealization getRealization(String name) {
        return getRealization(name, false, null);
    }

    public ComponentRealization getRealization(String name, boolean ignoreCase, EClass metaClass) {
        for (ComponentRealization element : getRealizations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ComponentRealization createRealization(String name, EClass eClass) {
        ComponentRealization newValue = (ComponentRealization)create(eClass);
        getRealizations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public ComponentRealization createRealization(String name) {
        return createRealization(name, UMLPackage.Literals.COMPONENT_REALIZATION);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.COMPONENT__REALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getRealizations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.COMPONENT__PACKAGED_ELEMENT:
                return ((InternalEList<?>)getPackagedElements()).basicRemove(otherEnd, msgs);
            case UMLPackage.COMPONENT__REALIZATION:
                return ((InternalEList<?>)getRealizations()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.COMPONENT__IS_INDIRECTLY_INSTANTIATED:
                return isIndirectlyInstantiated();
            case UMLPackage.COMPONENT__REQUIRED:
                return getRequireds();
            case UMLPackage.COMPONENT__PROVIDED:
                return getProvideds();
            case UMLPackage.COMPONENT__PACKAGED_ELEMENT:
                return getPackagedElements();
            case UMLPackage.COMPONENT__REALIZATION:
                return getRealizations();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.COMPONENT__IS_INDIRECTLY_INSTANTIATED:
                setIsIndirectlyInstantiated((Boolean)newValue);
                return;
            case UMLPackage.COMPONENT__PACKAGED_ELEMENT:
                getPackagedElements().clear();
                getPackagedElements().addAll((Collection)newValue);
                return;
            case UMLPackage.COMPONENT__REALIZATION:
                getRealizations().clear();
                getRealizations().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.COMPONENT__IS_INDIRECTLY_INSTANTIATED:
                setIsIndirectlyInstantiated(IS_INDIRECTLY_INSTANTIATED_EDEFAULT);
                return;
            case UMLPackage.COMPONENT__PACKAGED_ELEMENT:
                getPackagedElements().clear();
                return;
            case UMLPackage.COMPONENT__REALIZATION:
                getRealizations().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.COMPONENT__IS_INDIRECTLY_INSTANTIATED:
                return isIndirectlyInstantiated != IS_INDIRECTLY_INSTANTIATED_EDEFAULT;
            case UMLPackage.COMPONENT__REQUIRED:
                return !getRequireds().isEmpty();
            case UMLPackage.COMPONENT__PROVIDED:
                return !getProvideds().isEmpty();
            case UMLPackage.COMPONENT__PACKAGED_ELEMENT:
                return packagedElements != null && !packagedElements.isEmpty();
            case UMLPackage.COMPONENT__REALIZATION:
                return realizations != null && !realizations.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ComponentImpl
