package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Action;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ActionImpl extends ExecutableNodeImpl implements Action {
    protected MDWEList<Constraint> localPreconditions;
    protected MDWEList<Constraint> localPostconditions;

    protected ActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTION;
    }

    @Override
    public MDWEList<OutputPin> getOutputs() {
        return derivedUnion(UMLPackage.Literals.ACTION__OUTPUT);
    }

    public boolean isSetOutputs() {
        return !getOutputs().isEmpty();
    }

    public OutputPin getOutput(String name) {
        return getOutput(name, false, null);
    }

    public OutputPin getOutput(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getOutputs()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getOutput(String name, Type type) {
        for (OutputPin element : getOutputs()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<InputPin> getInputs() {
        return derivedUnion(UMLPackage.Literals.ACTION__INPUT);
    }

    public boolean isSetInputs() {
        return !getInputs().isEmpty();
    }

    public InputPin getInput(String name) {
        return getInput(name, false, null);
    }

    public InputPin getInput(String name, boolean ignoreCase, EClass metaClass) {
        for (InputPin element : getInputs()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InputPin getInput(String name, Type type) {
        for (InputPin element : getInputs()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Classifier getContext() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof Behavior) {
                Behavior behavior = (Behavior)container;
                return behavior.getContext() != null ? behavior.getContext() : behavior;
            }
        }
        return null;
    }

    public Classifier basicGetContext() {
        return getContext();
    }

    @Override
    public MDWEList<Constraint> getLocalPreconditions() {
        if (localPreconditions == null) {
            localPreconditions = new MDWEObjectContainmentEList.Resolving<Constraint>(Constraint.class, this, UMLPackage.ACTION__LOCAL_PRECONDITION);
        }
        return localPreconditions;
    }

    public Constraint getLocalPrecondition(String name) {
        return getLocalPrecondition(name, false, null);
    }

    public Constraint getLocalPrecondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getLocalPreconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Constraint createLocalPrecondition(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        getLocalPreconditions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createLocalPrecondition(String name) {
        return createLocalPrecondition(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public MDWEList<Constraint> getLocalPostconditions() {
        if (localPostconditions == null) {
            localPostconditions = new MDWEObjectContainmentEList.Resolving<Constraint>(Constraint.class, this, UMLPackage.ACTION__LOCAL_POSTCONDITION);
        }
        return localPostconditions;
    }

    public Constraint getLocalPostcondition(String name) {
        return getLocalPostcondition(name, false, null);
    }

    public Constraint getLocalPostcondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getLocalPostconditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Constraint createLocalPostcondition(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        getLocalPostconditions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createLocalPostcondition(String name) {
        return createLocalPostcondition(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTION__LOCAL_PRECONDITION:
                return ((InternalEList<?>)getLocalPreconditions()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTION__LOCAL_POSTCONDITION:
                return ((InternalEList<?>)getLocalPostconditions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTION__OUTPUT:
                return getOutputs();
            case UMLPackage.ACTION__INPUT:
                return getInputs();
            case UMLPackage.ACTION__CONTEXT:
                if (resolve) {
                    return getContext();
                }
                return basicGetContext();
            case UMLPackage.ACTION__LOCAL_PRECONDITION:
                return getLocalPreconditions();
            case UMLPackage.ACTION__LOCAL_POSTCONDITION:
                return getLocalPostconditions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTION__LOCAL_PRECONDITION:
                getLocalPreconditions().clear();
                getLocalPreconditions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTION__LOCAL_POSTCONDITION:
                getLocalPostconditions().clear();
                getLocalPostconditions().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION__LOCAL_PRECONDITION:
                getLocalPreconditions().clear();
                return;
            case UMLPackage.ACTION__LOCAL_POSTCONDITION:
                getLocalPostconditions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTION__OUTPUT:
                return isSetOutputs();
            case UMLPackage.ACTION__INPUT:
                return isSetInputs();
            case UMLPackage.ACTION__CONTEXT:
                return basicGetContext() != null;
            case UMLPackage.ACTION__LOCAL_PRECONDITION:
                return localPreconditions != null && !localPreconditions.isEmpty();
            case UMLPackage.ACTION__LOCAL_POSTCONDITION:
                return localPostconditions != null && !localPostconditions.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ActionImpl
