package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.InterfaceRealization;
import com.dorlenex.mdw.metamodel.uml21.Operation;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Reception;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Class</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClassImpl extends EncapsulatedClassifierImpl implements com.dorlenex.mdw.metamodel.uml21.Class {
    protected MDWEList<Behavior> ownedBehaviors;
    protected Behavior classifierBehavior;
    protected MDWEList<InterfaceRealization> interfaceRealizations;
    protected MDWEList<Trigger> ownedTriggers;
    protected MDWEList<Classifier> nestedClassifiers;
    protected MDWEList<Operation> ownedOperations;
    protected static final boolean IS_ACTIVE_EDEFAULT = false;
    protected boolean isActive = IS_ACTIVE_EDEFAULT;
    protected MDWEList<Reception> ownedReceptions;

    protected ClassImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLASS;
    }

    @Override
    public MDWEList<Behavior> getOwnedBehaviors() {
        if (ownedBehaviors == null) {
            ownedBehaviors = new MDWEObjectContainmentEList.Resolving<Behavior>(Behavior.class, this, UMLPackage.CLASS__OWNED_BEHAVIOR);
        }
        return ownedBehaviors;
    }

    public Behavior getOwnedBehavior(String name) {
        return getOwnedBehavior(name, false, null);
    }

    public Behavior getOwnedBehavior(String name, boolean ignoreCase, EClass metaClass) {
        for (Behavior element : getOwnedBehaviors()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Behavior createOwnedBehavior(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        getOwnedBehaviors().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public Behavior getClassifierBehavior() {
        if (classifierBehavior != null && classifierBehavior.eIsProxy()) {
            InternalEObject old = (InternalEObject)classifierBehavior;
            classifierBehavior = (Behavior)eResolveProxy(old);
            if (classifierBehavior != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLASS__CLASSIFIER_BEHAVIOR, old, classifierBehavior));
            }
        }
        return classifierBehavior;
    }

    public Behavior basicGetClassifierBehavior() {
        return classifierBehavior;
    }

    @Override
    public void setClassifierBehavior(Behavior newValue) {
        Behavior old = classifierBehavior;
        classifierBehavior = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASS__CLASSIFIER_BEHAVIOR, old, classifierBehavior));
        }
    }

    @Override
    public MDWEList<InterfaceRealization> getInterfaceRealizations() {
        if (interfaceRealizations == null) {
            interfaceRealizations = new MDWEObjectContainmentWithInverseEList.Resolving<InterfaceRealization>(InterfaceRealization.class, this, UMLPackage.CLASS__INTERFACE_REALIZATION, UMLPackage.INTERFACE_REALIZATION__IMPLEMENTING_CLASSIFIER);
        }
        return interfaceRealizations;
    }

    public InterfaceRealization getInterfaceRealization(String name) {
        return getInterfaceRealization(name, false, null);
    }

    public InterfaceRealization getInterfaceRealization(String name, boolean ignoreCase, EClass metaClass) {
        for (InterfaceRealization element : getInterfaceRealizations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InterfaceRealization createInterfaceRealization(String name, EClass eClass) {
        InterfaceRealization newValue = (InterfaceRealization)create(eClass);
        getInterfaceRealizations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public InterfaceRealization createInterfaceRealization(String name) {
        return createInterfaceRealization(name, UMLPackage.Literals.INTERFACE_REALIZATION);
    }

    @Override
    public MDWEList<Trigger> getOwnedTriggers() {
        if (ownedTriggers == null) {
            ownedTriggers = new MDWEObjectContainmentEList.Resolving<Trigger>(Trigger.class, this, UMLPackage.CLASS__OWNED_TRIGGER);
        }
        return ownedTriggers;
    }

    public Trigger getOwnedTrigger(String name) {
        return getOwnedTrigger(name, false, null);
    }

    public Trigger getOwnedTrigger(String name, boolean ignoreCase, EClass metaClass) {
        for (Trigger element : getOwnedTriggers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Trigger createOwnedTrigger(String name, EClass eClass) {
        Trigger newValue = (Trigger)create(eClass);
        getOwnedTriggers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Trigger createOwnedTrigger(String name) {
        return createOwnedTrigger(name, UMLPackage.Literals.TRIGGER);
    }

    @Override
    public MDWEList<Classifier> getNestedClassifiers() {
        if (nestedClassifiers == null) {
            nestedClassifiers = new MDWEObjectContainmentEList.Resolving<Classifier>(Classifier.class, this, UMLPackage.CLASS__NESTED_CLASSIFIER);
        }
        return nestedClassifiers;
    }

    public Classifier getNestedClassifier(String name) {
        return getNestedClassifier(name, false, null);
    }

    public Classifier getNestedClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getNestedClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Classifier createNestedClassifier(String name, EClass eClass) {
        Classifier newValue = (Classifier)create(eClass);
        getNestedClassifiers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Operation> getOwnedOperations() {
        if (ownedOperations == null) {
            ownedOperations = new MDWEObjectContainmentWithInverseEList.Resolving<Operation>(Operation.class, this, UMLPackage.CLASS__OWNED_OPERATION, UMLPackage.OPERATION__CLASS);
        }
        return ownedOperations;
    }

    public Operation getOwnedOperation(String name) {
        return getOwnedOperation(name, false, null);
    }

    public Operation getOwnedOperation(String name, boolean ignoreCase, EClass metaClass) {
        for (Operation element : getOwnedOperations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Operation createOwnedOperation(String name, EClass eClass) {
        Operation newValue = (Operation)create(eClass);
        getOwnedOperations().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Operation createOwnedOperation(String name) {
        return createOwnedOperation(name, UMLPackage.Literals.OPERATION);
    }

    @Override
    public MDWEList<com.dorlenex.mdw.metamodel.uml21.Class> getSuperClasses() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Classifier general : getGenerals()) {
            if (general instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
                values.add(general);
            }
        }
        return derivedList(UMLPackage.Literals.CLASS__SUPER_CLASS, values);
    }

    public com.dorlenex.mdw.metamodel.uml21.Class getSuperClass(String name) {
        return getSuperClass(name, false, null);
    }

    public com.dorlenex.mdw.metamodel.uml21.Class getSuperClass(String name, boolean ignoreCase, EClass metaClass) {
        for (com.dorlenex.mdw.metamodel.uml21.Class element : getSuperClasses()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setIsActive(boolean newValue) {
        boolean old = isActive;
        isActive = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASS__IS_ACTIVE, old, isActive));
        }
    }

    @Override
    public MDWEList<Reception> getOwnedReceptions() {
        if (ownedReceptions == null) {
            ownedReceptions = new MDWEObjectContainmentEList.Resolving<Reception>(Reception.class, this, UMLPackage.CLASS__OWNED_RECEPTION);
        }
        return ownedReceptions;
    }

    public Reception getOwnedReception(String name) {
        return getOwnedReception(name, false, null);
    }

    public Reception getOwnedReception(String name, boolean ignoreCase, EClass metaClass) {
        for (Reception element : getOwnedReceptions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Reception createOwnedReception(String name, EClass eClass) {
        Reception newValue = (Reception)create(eClass);
        getOwnedReceptions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Reception createOwnedReception(String name) {
        return createOwnedReception(name, UMLPackage.Literals.RECEPTION);
    }

    @Override
    public MDWEList<Extension> getExtensions() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (EObject end : inverseReferences(UMLPackage.Literals.TYPED_ELEMENT__TYPE)) {
            if (end instanceof Property && ((Property)end).getAssociation() instanceof Extension && !values.contains(((Property)end).getAssociation())) {
                values.add(((Property)end).getAssociation());
            }
        }
        return derivedList(UMLPackage.Literals.CLASS__EXTENSION, values);
    }

    public Extension getExtension(String name) {
        return getExtension(name, false, null);
    }

    public Extension getExtension(String name, boolean ignoreCase, EClass metaClass) {
        for (Extension element : getExtensions()) {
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
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getInterfaceRealizations()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLASS__OWNED_OPERATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedOperations()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLASS__OWNED_BEHAVIOR:
                return ((InternalEList<?>)getOwnedBehaviors()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                return ((InternalEList<?>)getInterfaceRealizations()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASS__OWNED_TRIGGER:
                return ((InternalEList<?>)getOwnedTriggers()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASS__NESTED_CLASSIFIER:
                return ((InternalEList<?>)getNestedClassifiers()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASS__OWNED_OPERATION:
                return ((InternalEList<?>)getOwnedOperations()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASS__OWNED_RECEPTION:
                return ((InternalEList<?>)getOwnedReceptions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CLASS__OWNED_BEHAVIOR:
                return getOwnedBehaviors();
            case UMLPackage.CLASS__CLASSIFIER_BEHAVIOR:
                if (resolve) {
                    return getClassifierBehavior();
                }
                return basicGetClassifierBehavior();
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                return getInterfaceRealizations();
            case UMLPackage.CLASS__OWNED_TRIGGER:
                return getOwnedTriggers();
            case UMLPackage.CLASS__NESTED_CLASSIFIER:
                return getNestedClassifiers();
            case UMLPackage.CLASS__OWNED_OPERATION:
                return getOwnedOperations();
            case UMLPackage.CLASS__SUPER_CLASS:
                return getSuperClasses();
            case UMLPackage.CLASS__IS_ACTIVE:
                return isActive();
            case UMLPackage.CLASS__OWNED_RECEPTION:
                return getOwnedReceptions();
            case UMLPackage.CLASS__EXTENSION:
                return getExtensions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CLASS__OWNED_BEHAVIOR:
                getOwnedBehaviors().clear();
                getOwnedBehaviors().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASS__CLASSIFIER_BEHAVIOR:
                setClassifierBehavior((Behavior)newValue);
                return;
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                getInterfaceRealizations().clear();
                getInterfaceRealizations().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASS__OWNED_TRIGGER:
                getOwnedTriggers().clear();
                getOwnedTriggers().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASS__NESTED_CLASSIFIER:
                getNestedClassifiers().clear();
                getNestedClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASS__OWNED_OPERATION:
                getOwnedOperations().clear();
                getOwnedOperations().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASS__IS_ACTIVE:
                setIsActive((Boolean)newValue);
                return;
            case UMLPackage.CLASS__OWNED_RECEPTION:
                getOwnedReceptions().clear();
                getOwnedReceptions().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASS__OWNED_BEHAVIOR:
                getOwnedBehaviors().clear();
                return;
            case UMLPackage.CLASS__CLASSIFIER_BEHAVIOR:
                setClassifierBehavior((Behavior)null);
                return;
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                getInterfaceRealizations().clear();
                return;
            case UMLPackage.CLASS__OWNED_TRIGGER:
                getOwnedTriggers().clear();
                return;
            case UMLPackage.CLASS__NESTED_CLASSIFIER:
                getNestedClassifiers().clear();
                return;
            case UMLPackage.CLASS__OWNED_OPERATION:
                getOwnedOperations().clear();
                return;
            case UMLPackage.CLASS__IS_ACTIVE:
                setIsActive(IS_ACTIVE_EDEFAULT);
                return;
            case UMLPackage.CLASS__OWNED_RECEPTION:
                getOwnedReceptions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASS__OWNED_BEHAVIOR:
                return ownedBehaviors != null && !ownedBehaviors.isEmpty();
            case UMLPackage.CLASS__CLASSIFIER_BEHAVIOR:
                return classifierBehavior != null;
            case UMLPackage.CLASS__INTERFACE_REALIZATION:
                return interfaceRealizations != null && !interfaceRealizations.isEmpty();
            case UMLPackage.CLASS__OWNED_TRIGGER:
                return ownedTriggers != null && !ownedTriggers.isEmpty();
            case UMLPackage.CLASS__NESTED_CLASSIFIER:
                return nestedClassifiers != null && !nestedClassifiers.isEmpty();
            case UMLPackage.CLASS__OWNED_OPERATION:
                return ownedOperations != null && !ownedOperations.isEmpty();
            case UMLPackage.CLASS__SUPER_CLASS:
                return !getSuperClasses().isEmpty();
            case UMLPackage.CLASS__IS_ACTIVE:
                return isActive != IS_ACTIVE_EDEFAULT;
            case UMLPackage.CLASS__OWNED_RECEPTION:
                return ownedReceptions != null && !ownedReceptions.isEmpty();
            case UMLPackage.CLASS__EXTENSION:
                return !getExtensions().isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClassImpl
