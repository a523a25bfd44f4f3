package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Parameter;
import com.dorlenex.mdw.metamodel.uml21.ParameterSet;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parameter Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ParameterSetImpl extends NamedElementImpl implements ParameterSet {
    protected MDWEList<Parameter> parameters;
    protected MDWEList<Constraint> conditions;

    protected ParameterSetImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PARAMETER_SET;
    }

    @Override
    public MDWEList<Parameter> getParameters() {
        if (parameters == null) {
            parameters = new MDWEObjectWithInverseResolvingEList.ManyInverse<Parameter>(Parameter.class, this, UMLPackage.PARAMETER_SET__PARAMETER, UMLPackage.PARAMETER__PARAMETER_SET);
        }
        return parameters;
    }

    public Parameter getParameter(String name) {
        return getParameter(name, false, null);
    }

    public Parameter getParameter(String name, boolean ignoreCase, EClass metaClass) {
        for (Parameter element : getParameters()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Parameter getParameter(String name, Type type) {
        for (Parameter element : getParameters()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Constraint> getConditions() {
        if (conditions == null) {
            conditions = new MDWEObjectContainmentEList.Resolving<Constraint>(Constraint.class, this, UMLPackage.PARAMETER_SET__CONDITION);
        }
        return conditions;
    }

    public Constraint getCondition(String name) {
        return getCondition(name, false, null);
    }

    public Constraint getCondition(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getConditions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Constraint createCondition(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        getConditions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createCondition(String name) {
        return createCondition(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getParameters()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
            case UMLPackage.PARAMETER_SET__CONDITION:
                return ((InternalEList<?>)getConditions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                return getParameters();
            case UMLPackage.PARAMETER_SET__CONDITION:
                return getConditions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                getParameters().clear();
                getParameters().addAll((Collection)newValue);
                return;
            case UMLPackage.PARAMETER_SET__CONDITION:
                getConditions().clear();
                getConditions().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                getParameters().clear();
                return;
            case UMLPackage.PARAMETER_SET__CONDITION:
                getConditions().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PARAMETER_SET__PARAMETER:
                return parameters != null && !parameters.isEmpty();
            case UMLPackage.PARAMETER_SET__CONDITION:
                return conditions != null && !conditions.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ParameterSetImpl
