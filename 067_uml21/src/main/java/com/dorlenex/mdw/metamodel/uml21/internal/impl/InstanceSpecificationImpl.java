package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Slot;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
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
 * An implementation of the model object '<em><b>Instance Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InstanceSpecificationImpl extends DeploymentTargetImpl implements InstanceSpecification {
    protected TemplateParameter templateParameter;
    protected MDWEList<Classifier> classifiers;
    protected MDWEList<Slot> slots;
    protected ValueSpecification specification;

    protected InstanceSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INSTANCE_SPECIFICATION;
    }

    @Override
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER, old, templateParameter));
            }
        }
        return templateParameter;
    }

    public TemplateParameter basicGetTemplateParameter() {
        return templateParameter;
    }

    public NotificationChain basicSetTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        TemplateParameter old = templateParameter;
        templateParameter = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER, old, newValue);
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
    public void setTemplateParameter(TemplateParameter newValue) {
        if (newValue != templateParameter) {
            NotificationChain msgs = null;
            if (templateParameter != null) {
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Classifier> getClassifiers() {
        if (classifiers == null) {
            classifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.INSTANCE_SPECIFICATION__CLASSIFIER);
        }
        return classifiers;
    }

    public Classifier getClassifier(String name) {
        return getClassifier(name, false, null);
    }

    public Classifier getClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Slot> getSlots() {
        if (slots == null) {
            slots = new MDWEObjectContainmentWithInverseEList.Resolving<Slot>(Slot.class, this, UMLPackage.INSTANCE_SPECIFICATION__SLOT, UMLPackage.SLOT__OWNING_INSTANCE);
        }
        return slots;
    }

    public Slot createSlot(EClass eClass) {
        Slot newValue = (Slot)create(eClass);
        getSlots().add(newValue);
        return newValue;
    }

    public Slot createSlot() {
        return createSlot(UMLPackage.Literals.SLOT);
    }

    @Override
    public ValueSpecification getSpecification() {
        if (specification != null && specification.eIsProxy()) {
            InternalEObject old = (InternalEObject)specification;
            specification = (ValueSpecification)eResolveProxy(old);
            if (specification != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, null, null);
                if (((InternalEObject)specification).eInternalContainer() == null) {
                    msgs = ((InternalEObject)specification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, old, specification));
                }
            }
        }
        return specification;
    }

    public ValueSpecification basicGetSpecification() {
        return specification;
    }

    public NotificationChain basicSetSpecification(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = specification;
        specification = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, old, newValue);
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
    public void setSpecification(ValueSpecification newValue) {
        if (newValue != specification) {
            NotificationChain msgs = null;
            if (specification != null) {
                msgs = ((InternalEObject)specification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, null, msgs);
            }
            msgs = basicSetSpecification(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION, newValue, newValue));
        }
    }

    public ValueSpecification createSpecification(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setSpecification(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSlots()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                return ((InternalEList<?>)getSlots()).basicRemove(otherEnd, msgs);
            case UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION:
                return basicSetSpecification(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.INSTANCE_SPECIFICATION__CLASSIFIER:
                return getClassifiers();
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                return getSlots();
            case UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION:
                if (resolve) {
                    return getSpecification();
                }
                return basicGetSpecification();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__CLASSIFIER:
                getClassifiers().clear();
                getClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                getSlots().clear();
                getSlots().addAll((Collection)newValue);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION:
                setSpecification((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__CLASSIFIER:
                getClassifiers().clear();
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                getSlots().clear();
                return;
            case UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION:
                setSpecification((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INSTANCE_SPECIFICATION__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.INSTANCE_SPECIFICATION__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.INSTANCE_SPECIFICATION__CLASSIFIER:
                return classifiers != null && !classifiers.isEmpty();
            case UMLPackage.INSTANCE_SPECIFICATION__SLOT:
                return slots != null && !slots.isEmpty();
            case UMLPackage.INSTANCE_SPECIFICATION__SPECIFICATION:
                return specification != null;
        }
        return super.eIsSet(featureID);
    }
} // InstanceSpecificationImpl
