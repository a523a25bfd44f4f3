package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Observation;
import com.dorlenex.mdw.metamodel.uml21.TimeExpression;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Time Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TimeExpressionImpl extends ValueSpecificationImpl implements TimeExpression {
    protected ValueSpecification expr;
    protected MDWEList<Observation> observations;

    protected TimeExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TIME_EXPRESSION;
    }

    @Override
    public ValueSpecification getExpr() {
        if (expr != null && expr.eIsProxy()) {
            InternalEObject old = (InternalEObject)expr;
            expr = (ValueSpecification)eResolveProxy(old);
            if (expr != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EXPRESSION__EXPR, null, null);
                if (((InternalEObject)expr).eInternalContainer() == null) {
                    msgs = ((InternalEObject)expr).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EXPRESSION__EXPR, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TIME_EXPRESSION__EXPR, old, expr));
                }
            }
        }
        return expr;
    }

    public ValueSpecification basicGetExpr() {
        return expr;
    }

    public NotificationChain basicSetExpr(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = expr;
        expr = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_EXPRESSION__EXPR, old, newValue);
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
    public void setExpr(ValueSpecification newValue) {
        if (newValue != expr) {
            NotificationChain msgs = null;
            if (expr != null) {
                msgs = ((InternalEObject)expr).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EXPRESSION__EXPR, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TIME_EXPRESSION__EXPR, null, msgs);
            }
            msgs = basicSetExpr(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TIME_EXPRESSION__EXPR, newValue, newValue));
        }
    }

    public ValueSpecification createExpr(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setExpr(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public MDWEList<Observation> getObservations() {
        if (observations == null) {
            observations = new MDWEObjectResolvingEList<Observation>(Observation.class, this, UMLPackage.TIME_EXPRESSION__OBSERVATION);
        }
        return observations;
    }

    public Observation getObservation(String name) {
        return getObservation(name, false, null);
    }

    public Observation getObservation(String name, boolean ignoreCase, EClass metaClass) {
        for (Observation element : getObservations()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TIME_EXPRESSION__EXPR:
                return basicSetExpr(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TIME_EXPRESSION__EXPR:
                if (resolve) {
                    return getExpr();
                }
                return basicGetExpr();
            case UMLPackage.TIME_EXPRESSION__OBSERVATION:
                return getObservations();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TIME_EXPRESSION__EXPR:
                setExpr((ValueSpecification)newValue);
                return;
            case UMLPackage.TIME_EXPRESSION__OBSERVATION:
                getObservations().clear();
                getObservations().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_EXPRESSION__EXPR:
                setExpr((ValueSpecification)null);
                return;
            case UMLPackage.TIME_EXPRESSION__OBSERVATION:
                getObservations().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TIME_EXPRESSION__EXPR:
                return expr != null;
            case UMLPackage.TIME_EXPRESSION__OBSERVATION:
                return observations != null && !observations.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // TimeExpressionImpl
