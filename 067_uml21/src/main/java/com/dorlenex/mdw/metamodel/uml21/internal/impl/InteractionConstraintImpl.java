package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.InteractionConstraint;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Interaction Constraint</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InteractionConstraintImpl extends ConstraintImpl implements InteractionConstraint {
    protected ValueSpecification minint;
    protected ValueSpecification maxint;

    protected InteractionConstraintImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.INTERACTION_CONSTRAINT;
    }

    @Override
    public ValueSpecification getMinint() {
        if (minint != null && minint.eIsProxy()) {
            InternalEObject old = (InternalEObject)minint;
            minint = (ValueSpecification)eResolveProxy(old);
            if (minint != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MININT, null, null);
                if (((InternalEObject)minint).eInternalContainer() == null) {
                    msgs = ((InternalEObject)minint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MININT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERACTION_CONSTRAINT__MININT, old, minint));
                }
            }
        }
        return minint;
    }

    public ValueSpecification basicGetMinint() {
        return minint;
    }

    public NotificationChain basicSetMinint(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = minint;
        minint = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_CONSTRAINT__MININT, old, newValue);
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
    public void setMinint(ValueSpecification newValue) {
        if (newValue != minint) {
            NotificationChain msgs = null;
            if (minint != null) {
                msgs = ((InternalEObject)minint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MININT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MININT, null, msgs);
            }
            msgs = basicSetMinint(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_CONSTRAINT__MININT, newValue, newValue));
        }
    }

    public ValueSpecification createMinint(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setMinint(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public ValueSpecification getMaxint() {
        if (maxint != null && maxint.eIsProxy()) {
            InternalEObject old = (InternalEObject)maxint;
            maxint = (ValueSpecification)eResolveProxy(old);
            if (maxint != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MAXINT, null, null);
                if (((InternalEObject)maxint).eInternalContainer() == null) {
                    msgs = ((InternalEObject)maxint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MAXINT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.INTERACTION_CONSTRAINT__MAXINT, old, maxint));
                }
            }
        }
        return maxint;
    }

    public ValueSpecification basicGetMaxint() {
        return maxint;
    }

    public NotificationChain basicSetMaxint(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = maxint;
        maxint = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_CONSTRAINT__MAXINT, old, newValue);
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
    public void setMaxint(ValueSpecification newValue) {
        if (newValue != maxint) {
            NotificationChain msgs = null;
            if (maxint != null) {
                msgs = ((InternalEObject)maxint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MAXINT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.INTERACTION_CONSTRAINT__MAXINT, null, msgs);
            }
            msgs = basicSetMaxint(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.INTERACTION_CONSTRAINT__MAXINT, newValue, newValue));
        }
    }

    public ValueSpecification createMaxint(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setMaxint(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.INTERACTION_CONSTRAINT__MININT:
                return basicSetMinint(null, msgs);
            case UMLPackage.INTERACTION_CONSTRAINT__MAXINT:
                return basicSetMaxint(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.INTERACTION_CONSTRAINT__MININT:
                if (resolve) {
                    return getMinint();
                }
                return basicGetMinint();
            case UMLPackage.INTERACTION_CONSTRAINT__MAXINT:
                if (resolve) {
                    return getMaxint();
                }
                return basicGetMaxint();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.INTERACTION_CONSTRAINT__MININT:
                setMinint((ValueSpecification)newValue);
                return;
            case UMLPackage.INTERACTION_CONSTRAINT__MAXINT:
                setMaxint((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_CONSTRAINT__MININT:
                setMinint((ValueSpecification)null);
                return;
            case UMLPackage.INTERACTION_CONSTRAINT__MAXINT:
                setMaxint((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.INTERACTION_CONSTRAINT__MININT:
                return minint != null;
            case UMLPackage.INTERACTION_CONSTRAINT__MAXINT:
                return maxint != null;
        }
        return super.eIsSet(featureID);
    }
} // InteractionConstraintImpl
