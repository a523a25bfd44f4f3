package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Slot;
import com.dorlenex.mdw.metamodel.uml21.StructuralFeature;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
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
 * An implementation of the model object '<em><b>Slot</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SlotImpl extends ElementImpl implements Slot {
    protected StructuralFeature definingFeature;
    protected MDWEList<ValueSpecification> values;

    protected SlotImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SLOT;
    }

    @Override
    public StructuralFeature getDefiningFeature() {
        if (definingFeature != null && definingFeature.eIsProxy()) {
            InternalEObject old = (InternalEObject)definingFeature;
            definingFeature = (StructuralFeature)eResolveProxy(old);
            if (definingFeature != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.SLOT__DEFINING_FEATURE, old, definingFeature));
            }
        }
        return definingFeature;
    }

    public StructuralFeature basicGetDefiningFeature() {
        return definingFeature;
    }

    @Override
    public void setDefiningFeature(StructuralFeature newValue) {
        StructuralFeature old = definingFeature;
        definingFeature = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SLOT__DEFINING_FEATURE, old, definingFeature));
        }
    }

    @Override
    public MDWEList<ValueSpecification> getValues() {
        if (values == null) {
            values = new MDWEObjectContainmentEList.Resolving<ValueSpecification>(ValueSpecification.class, this, UMLPackage.SLOT__VALUE);
        }
        return values;
    }

    public ValueSpecification getValue(String name) {
        return getValue(name, false, null);
    }

    public ValueSpecification getValue(String name, boolean ignoreCase, EClass metaClass) {
        for (ValueSpecification element : getValues()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification getValue(String name, Type type) {
        for (ValueSpecification element : getValues()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification createValue(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        getValues().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public InstanceSpecification getOwningInstance() {
        if (eContainerFeatureID() != UMLPackage.SLOT__OWNING_INSTANCE) {
            return null;
        }
        return (InstanceSpecification)eContainer();
    }

    public InstanceSpecification basicGetOwningInstance() {
        if (eContainerFeatureID() != UMLPackage.SLOT__OWNING_INSTANCE) {
            return null;
        }
        return (InstanceSpecification)eInternalContainer();
    }

    public NotificationChain basicSetOwningInstance(InstanceSpecification newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.SLOT__OWNING_INSTANCE, msgs);
    }

    @Override
    public void setOwningInstance(InstanceSpecification newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.SLOT__OWNING_INSTANCE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INSTANCE_SPECIFICATION__SLOT, InstanceSpecification.class, msgs);
            }
            msgs = basicSetOwningInstance(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SLOT__OWNING_INSTANCE, newValue, newValue));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SLOT__OWNING_INSTANCE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningInstance((InstanceSpecification)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.SLOT__VALUE:
                return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
            case UMLPackage.SLOT__OWNING_INSTANCE:
                return basicSetOwningInstance(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.SLOT__OWNING_INSTANCE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INSTANCE_SPECIFICATION__SLOT, InstanceSpecification.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SLOT__DEFINING_FEATURE:
                if (resolve) {
                    return getDefiningFeature();
                }
                return basicGetDefiningFeature();
            case UMLPackage.SLOT__VALUE:
                return getValues();
            case UMLPackage.SLOT__OWNING_INSTANCE:
                if (resolve) {
                    return getOwningInstance();
                }
                return basicGetOwningInstance();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SLOT__DEFINING_FEATURE:
                setDefiningFeature((StructuralFeature)newValue);
                return;
            case UMLPackage.SLOT__VALUE:
                getValues().clear();
                getValues().addAll((Collection)newValue);
                return;
            case UMLPackage.SLOT__OWNING_INSTANCE:
                setOwningInstance((InstanceSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SLOT__DEFINING_FEATURE:
                setDefiningFeature((StructuralFeature)null);
                return;
            case UMLPackage.SLOT__VALUE:
                getValues().clear();
                return;
            case UMLPackage.SLOT__OWNING_INSTANCE:
                setOwningInstance((InstanceSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SLOT__DEFINING_FEATURE:
                return definingFeature != null;
            case UMLPackage.SLOT__VALUE:
                return values != null && !values.isEmpty();
            case UMLPackage.SLOT__OWNING_INSTANCE:
                return basicGetOwningInstance() != null;
        }
        return super.eIsSet(featureID);
    }
} // SlotImpl
