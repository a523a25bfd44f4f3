package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Opaque Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OpaqueActionImpl extends ActionImpl implements OpaqueAction {
    protected MDWEList<String> bodies;
    protected MDWEList<String> languages;
    protected MDWEList<InputPin> inputValues;
    protected MDWEList<OutputPin> outputValues;

    protected OpaqueActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OPAQUE_ACTION;
    }

    @Override
    public MDWEList<String> getBodies() {
        if (bodies == null) {
            bodies = new MDWEDataTypeEList<String>(String.class, this, UMLPackage.OPAQUE_ACTION__BODY);
        }
        return bodies;
    }

    @Override
    public MDWEList<String> getLanguages() {
        if (languages == null) {
            languages = new MDWEDataTypeUniqueEList<String>(String.class, this, UMLPackage.OPAQUE_ACTION__LANGUAGE);
        }
        return languages;
    }

    @Override
    public MDWEList<InputPin> getInputValues() {
        if (inputValues == null) {
            inputValues = new MDWEObjectContainmentEList.Resolving<InputPin>(InputPin.class, this, UMLPackage.OPAQUE_ACTION__INPUT_VALUE);
        }
        return inputValues;
    }

    public InputPin getInputValue(String name) {
        return getInputValue(name, false, null);
    }

    public InputPin getInputValue(String name, boolean ignoreCase, EClass metaClass) {
        for (InputPin element : getInputValues()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public InputPin getInputValue(String name, Type type) {
        for (InputPin element : getInputValues()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public InputPin createInputValue(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        getInputValues().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createInputValue(String name, Type type) {
        return createInputValue(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public MDWEList<OutputPin> getOutputValues() {
        if (outputValues == null) {
            outputValues = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE);
        }
        return outputValues;
    }

    public OutputPin getOutputValue(String name) {
        return getOutputValue(name, false, null);
    }

    public OutputPin getOutputValue(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getOutputValues()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getOutputValue(String name, Type type) {
        for (OutputPin element : getOutputValues()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public OutputPin createOutputValue(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        getOutputValues().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createOutputValue(String name, Type type) {
        return createOutputValue(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.OPAQUE_ACTION__INPUT_VALUE:
                return ((InternalEList<?>)getInputValues()).basicRemove(otherEnd, msgs);
            case UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE:
                return ((InternalEList<?>)getOutputValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OPAQUE_ACTION__BODY:
                return getBodies();
            case UMLPackage.OPAQUE_ACTION__LANGUAGE:
                return getLanguages();
            case UMLPackage.OPAQUE_ACTION__INPUT_VALUE:
                return getInputValues();
            case UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE:
                return getOutputValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.OPAQUE_ACTION__BODY:
                getBodies().clear();
                getBodies().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_ACTION__LANGUAGE:
                getLanguages().clear();
                getLanguages().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_ACTION__INPUT_VALUE:
                getInputValues().clear();
                getInputValues().addAll((Collection)newValue);
                return;
            case UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE:
                getOutputValues().clear();
                getOutputValues().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_ACTION__BODY:
                getBodies().clear();
                return;
            case UMLPackage.OPAQUE_ACTION__LANGUAGE:
                getLanguages().clear();
                return;
            case UMLPackage.OPAQUE_ACTION__INPUT_VALUE:
                getInputValues().clear();
                return;
            case UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE:
                getOutputValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OPAQUE_ACTION__BODY:
                return bodies != null && !bodies.isEmpty();
            case UMLPackage.OPAQUE_ACTION__LANGUAGE:
                return languages != null && !languages.isEmpty();
            case UMLPackage.OPAQUE_ACTION__INPUT_VALUE:
                return inputValues != null && !inputValues.isEmpty();
            case UMLPackage.OPAQUE_ACTION__OUTPUT_VALUE:
                return outputValues != null && !outputValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // OpaqueActionImpl
