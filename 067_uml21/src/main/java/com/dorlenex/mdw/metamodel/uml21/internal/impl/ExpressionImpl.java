package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Expression;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExpressionImpl extends ValueSpecificationImpl implements Expression {
    protected static final String SYMBOL_EDEFAULT = null;
    protected String symbol = SYMBOL_EDEFAULT;
    protected boolean symbolESet;
    protected MDWEList<ValueSpecification> operands;

    protected ExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXPRESSION;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public void setSymbol(String newValue) {
        String old = symbol;
        symbol = newValue;
        boolean oldESet = symbolESet;
        symbolESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.EXPRESSION__SYMBOL, old, symbol, !oldESet));
        }
    }

    @Override
    public void unsetSymbol() {
        String old = symbol;
        boolean oldESet = symbolESet;
        symbol = SYMBOL_EDEFAULT;
        symbolESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, UMLPackage.EXPRESSION__SYMBOL, old, SYMBOL_EDEFAULT, oldESet));
        }
    }

    @Override
    public boolean isSetSymbol() {
        return symbolESet;
    }

    @Override
    public MDWEList<ValueSpecification> getOperands() {
        if (operands == null) {
            operands = new MDWEObjectContainmentEList.Resolving<ValueSpecification>(ValueSpecification.class, this, UMLPackage.EXPRESSION__OPERAND);
        }
        return operands;
    }

    public ValueSpecification getOperand(String name) {
        return getOperand(name, false, null);
    }

    public ValueSpecification getOperand(String name, boolean ignoreCase, EClass metaClass) {
        for (ValueSpecification element : getOperands()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification getOperand(String name, Type type) {
        for (ValueSpecification element : getOperands()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public ValueSpecification createOperand(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        getOperands().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.EXPRESSION__OPERAND:
                return ((InternalEList<?>)getOperands()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXPRESSION__SYMBOL:
                return getSymbol();
            case UMLPackage.EXPRESSION__OPERAND:
                return getOperands();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.EXPRESSION__SYMBOL:
                setSymbol((String)newValue);
                return;
            case UMLPackage.EXPRESSION__OPERAND:
                getOperands().clear();
                getOperands().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPRESSION__SYMBOL:
                unsetSymbol();
                return;
            case UMLPackage.EXPRESSION__OPERAND:
                getOperands().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXPRESSION__SYMBOL:
                return isSetSymbol();
            case UMLPackage.EXPRESSION__OPERAND:
                return operands != null && !operands.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ExpressionImpl
