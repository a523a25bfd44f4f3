package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.ExecutableNode;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.LoopNode;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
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
 * An implementation of the model object '<em><b>Loop Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LoopNodeImpl extends StructuredActivityNodeImpl implements LoopNode {
    protected static final boolean IS_TESTED_FIRST_EDEFAULT = false;
    protected boolean isTestedFirst = IS_TESTED_FIRST_EDEFAULT;
    protected MDWEList<ExecutableNode> bodyParts;
    protected MDWEList<ExecutableNode> setupParts;
    protected OutputPin decider;
    protected MDWEList<ExecutableNode> tests;
    protected MDWEList<OutputPin> results;
    protected MDWEList<OutputPin> loopVariables;
    protected MDWEList<OutputPin> bodyOutputs;
    protected MDWEList<InputPin> loopVariableInputs;

    protected LoopNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LOOP_NODE;
    }

    @Override
    public boolean isTestedFirst() {
        return isTestedFirst;
    }

    @Override
    public void setIsTestedFirst(boolean newValue) {
        boolean old = isTestedFirst;
        isTestedFirst = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LOOP_NODE__IS_TESTED_FIRST, old, isTestedFirst));
        }
    }

    @Override
    public MDWEList<ExecutableNode> getBodyParts() {
        if (bodyParts == null) {
            bodyParts = new MDWEObjectResolvingEList<ExecutableNode>(ExecutableNode.class, this, UMLPackage.LOOP_NODE__BODY_PART);
        }
        return bodyParts;
    }

    public ExecutableNode getBodyPart(String name) {
        return getBodyPart(name, false, null);
    }

    public ExecutableNode getBodyPart(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getBodyParts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ExecutableNode> getSetupParts() {
        if (setupParts == null) {
            setupParts = new MDWEObjectResolvingEList<ExecutableNode>(ExecutableNode.class, this, UMLPackage.LOOP_NODE__SETUP_PART);
        }
        return setupParts;
    }

    public ExecutableNode getSetupPart(String name) {
        return getSetupPart(name, false, null);
    }

    public ExecutableNode getSetupPart(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getSetupParts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public OutputPin getDecider() {
        if (decider != null && decider.eIsProxy()) {
            InternalEObject old = (InternalEObject)decider;
            decider = (OutputPin)eResolveProxy(old);
            if (decider != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LOOP_NODE__DECIDER, old, decider));
            }
        }
        return decider;
    }

    public OutputPin basicGetDecider() {
        return decider;
    }

    @Override
    public void setDecider(OutputPin newValue) {
        OutputPin old = decider;
        decider = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LOOP_NODE__DECIDER, old, decider));
        }
    }

    @Override
    public MDWEList<ExecutableNode> getTests() {
        if (tests == null) {
            tests = new MDWEObjectResolvingEList<ExecutableNode>(ExecutableNode.class, this, UMLPackage.LOOP_NODE__TEST);
        }
        return tests;
    }

    public ExecutableNode getTest(String name) {
        return getTest(name, false, null);
    }

    public ExecutableNode getTest(String name, boolean ignoreCase, EClass metaClass) {
        for (ExecutableNode element : getTests()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<OutputPin> getResults() {
        if (results == null) {
            results = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.LOOP_NODE__RESULT);
        }
        return results;
    }

    public OutputPin getResult(String name) {
        return getResult(name, false, null);
    }

    public OutputPin getResult(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getResults()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getResult(String name, Type type) {
        for (OutputPin element : getResults()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public OutputPin createResult(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        getResults().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createResult(String name, Type type) {
        return createResult(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public MDWEList<OutputPin> getLoopVariables() {
        if (loopVariables == null) {
            loopVariables = new MDWEObjectResolvingEList<OutputPin>(OutputPin.class, this, UMLPackage.LOOP_NODE__LOOP_VARIABLE);
        }
        return loopVariables;
    }

    public OutputPin getLoopVariable(String name) {
        return getLoopVariable(name, false, null);
    }

    public OutputPin getLoopVariable(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getLoopVariables()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getLoopVariable(String name, Type type) {
        for (OutputPin element : getLoopVariables()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<OutputPin> getBodyOutputs() {
        if (bodyOutputs == null) {
            bodyOutputs = new MDWEObjectResolvingEList<OutputPin>(OutputPin.class, this, UMLPackage.LOOP_NODE__BODY_OUTPUT);
        }
        return bodyOutputs;
    }

    public OutputPin getBodyOutput(String name) {
        return getBodyOutput(name, false, null);
    }

    public OutputPin getBodyOutput(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getBodyOutputs()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getBodyOutput(String name, Type type) {
        for (OutputPin element : getBodyOutputs()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<InputPin> getLoopVariableInputs() {
        if (loopVariableInputs == null) {
            loopVariableInputs = new MDWEObjectContainmentEList.Resolving<InputPin>(InputPin.class, this, UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT);
        }
        return loopVariableInputs;
    }

    public InputPin getLoopVariableInput(String name) {
        return getLoopVariableInput(name, false, null);
    }

    public InputPin getLoopVariableInput(String name, boolean ignoreCase, EClass metaClass) {
        for (InputPin element : getLoopVariableInputs()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InputPin getLoopVariableInput(String name, Type type) {
        for (InputPin element : getLoopVariableInputs()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public InputPin createLoopVariableInput(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        getLoopVariableInputs().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createLoopVariableInput(String name, Type type) {
        return createLoopVariableInput(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public PackageImport createPackageImport(com.dorlenex.mdw.metamodel.uml21.Package importedPackage) {
        PackageImport packageImport = UMLFactory.eINSTANCE.createPackageImport();
        getPackageImports().add(packageImport);
        packageImport.setImportedPackage(importedPackage);
        return packageImport;
    }

    @Override
    public ElementImport createElementImport(PackageableElement importedElement) {
        ElementImport elementImport = UMLFactory.eINSTANCE.createElementImport();
        getElementImports().add(elementImport);
        elementImport.setImportedElement(importedElement);
        return elementImport;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.LOOP_NODE__RESULT:
                return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT:
                return ((InternalEList<?>)getLoopVariableInputs()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LOOP_NODE__IS_TESTED_FIRST:
                return isTestedFirst();
            case UMLPackage.LOOP_NODE__BODY_PART:
                return getBodyParts();
            case UMLPackage.LOOP_NODE__SETUP_PART:
                return getSetupParts();
            case UMLPackage.LOOP_NODE__DECIDER:
                if (resolve) {
                    return getDecider();
                }
                return basicGetDecider();
            case UMLPackage.LOOP_NODE__TEST:
                return getTests();
            case UMLPackage.LOOP_NODE__RESULT:
                return getResults();
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE:
                return getLoopVariables();
            case UMLPackage.LOOP_NODE__BODY_OUTPUT:
                return getBodyOutputs();
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT:
                return getLoopVariableInputs();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.LOOP_NODE__IS_TESTED_FIRST:
                setIsTestedFirst((Boolean)newValue);
                return;
            case UMLPackage.LOOP_NODE__BODY_PART:
                getBodyParts().clear();
                getBodyParts().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__SETUP_PART:
                getSetupParts().clear();
                getSetupParts().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__DECIDER:
                setDecider((OutputPin)newValue);
                return;
            case UMLPackage.LOOP_NODE__TEST:
                getTests().clear();
                getTests().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__RESULT:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE:
                getLoopVariables().clear();
                getLoopVariables().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__BODY_OUTPUT:
                getBodyOutputs().clear();
                getBodyOutputs().addAll((Collection)newValue);
                return;
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT:
                getLoopVariableInputs().clear();
                getLoopVariableInputs().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LOOP_NODE__IS_TESTED_FIRST:
                setIsTestedFirst(IS_TESTED_FIRST_EDEFAULT);
                return;
            case UMLPackage.LOOP_NODE__BODY_PART:
                getBodyParts().clear();
                return;
            case UMLPackage.LOOP_NODE__SETUP_PART:
                getSetupParts().clear();
                return;
            case UMLPackage.LOOP_NODE__DECIDER:
                setDecider((OutputPin)null);
                return;
            case UMLPackage.LOOP_NODE__TEST:
                getTests().clear();
                return;
            case UMLPackage.LOOP_NODE__RESULT:
                getResults().clear();
                return;
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE:
                getLoopVariables().clear();
                return;
            case UMLPackage.LOOP_NODE__BODY_OUTPUT:
                getBodyOutputs().clear();
                return;
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT:
                getLoopVariableInputs().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LOOP_NODE__IS_TESTED_FIRST:
                return isTestedFirst != IS_TESTED_FIRST_EDEFAULT;
            case UMLPackage.LOOP_NODE__BODY_PART:
                return bodyParts != null && !bodyParts.isEmpty();
            case UMLPackage.LOOP_NODE__SETUP_PART:
                return setupParts != null && !setupParts.isEmpty();
            case UMLPackage.LOOP_NODE__DECIDER:
                return decider != null;
            case UMLPackage.LOOP_NODE__TEST:
                return tests != null && !tests.isEmpty();
            case UMLPackage.LOOP_NODE__RESULT:
                return results != null && !results.isEmpty();
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE:
                return loopVariables != null && !loopVariables.isEmpty();
            case UMLPackage.LOOP_NODE__BODY_OUTPUT:
                return bodyOutputs != null && !bodyOutputs.isEmpty();
            case UMLPackage.LOOP_NODE__LOOP_VARIABLE_INPUT:
                return loopVariableInputs != null && !loopVariableInputs.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // LoopNodeImpl
