package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.LinkAction;
import com.dorlenex.mdw.metamodel.uml21.LinkEndData;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Link Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class LinkActionImpl extends ActionImpl implements LinkAction {
    protected MDWEList<LinkEndData> endData;
    protected MDWEList<InputPin> inputValues;

    protected LinkActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LINK_ACTION;
    }

    @Override
    public MDWEList<LinkEndData> getEndData() {
        if (endData == null) {
            endData = new MDWEObjectContainmentEList.Resolving<LinkEndData>(LinkEndData.class, this, UMLPackage.LINK_ACTION__END_DATA);
        }
        return endData;
    }

    public LinkEndData createEndData(EClass eClass) {
        LinkEndData newValue = (LinkEndData)create(eClass);
        getEndData().add(newValue);
        return newValue;
    }

    public LinkEndData createEndData() {
        return createEndData(UMLPackage.Literals.LINK_END_DATA);
    }

    @Override
    public MDWEList<InputPin> getInputValues() {
        if (inputValues == null) {
            inputValues = new MDWEObjectContainmentEList.Resolving<InputPin>(InputPin.class, this, UMLPackage.LINK_ACTION__INPUT_VALUE);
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.LINK_ACTION__END_DATA:
                return ((InternalEList<?>)getEndData()).basicRemove(otherEnd, msgs);
            case UMLPackage.LINK_ACTION__INPUT_VALUE:
                return ((InternalEList<?>)getInputValues()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LINK_ACTION__END_DATA:
                return getEndData();
            case UMLPackage.LINK_ACTION__INPUT_VALUE:
                return getInputValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.LINK_ACTION__END_DATA:
                getEndData().clear();
                getEndData().addAll((Collection)newValue);
                return;
            case UMLPackage.LINK_ACTION__INPUT_VALUE:
                getInputValues().clear();
                getInputValues().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_ACTION__END_DATA:
                getEndData().clear();
                return;
            case UMLPackage.LINK_ACTION__INPUT_VALUE:
                getInputValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LINK_ACTION__END_DATA:
                return endData != null && !endData.isEmpty();
            case UMLPackage.LINK_ACTION__INPUT_VALUE:
                return inputValues != null && !inputValues.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // LinkActionImpl
