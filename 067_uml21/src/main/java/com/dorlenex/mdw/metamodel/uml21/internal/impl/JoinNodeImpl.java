package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.JoinNode;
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
 * An implementation of the model object '<em><b>Join Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class JoinNodeImpl extends ControlNodeImpl implements JoinNode {
    protected static final boolean IS_COMBINE_DUPLICATE_EDEFAULT = true;
    protected boolean isCombineDuplicate = IS_COMBINE_DUPLICATE_EDEFAULT;
    protected ValueSpecification joinSpec;

    protected JoinNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.JOIN_NODE;
    }

    @Override
    public boolean isCombineDuplicate() {
        return isCombineDuplicate;
    }

    @Override
    public void setIsCombineDuplicate(boolean newValue) {
        boolean old = isCombineDuplicate;
        isCombineDuplicate = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.JOIN_NODE__IS_COMBINE_DUPLICATE, old, isCombineDuplicate));
        }
    }

    @Override
    public ValueSpecification getJoinSpec() {
        if (joinSpec != null && joinSpec.eIsProxy()) {
            InternalEObject old = (InternalEObject)joinSpec;
            joinSpec = (ValueSpecification)eResolveProxy(old);
            if (joinSpec != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.JOIN_NODE__JOIN_SPEC, null, null);
                if (((InternalEObject)joinSpec).eInternalContainer() == null) {
                    msgs = ((InternalEObject)joinSpec).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.JOIN_NODE__JOIN_SPEC, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.JOIN_NODE__JOIN_SPEC, old, joinSpec));
                }
            }
        }
        return joinSpec;
    }

    public ValueSpecification basicGetJoinSpec() {
        return joinSpec;
    }

    public NotificationChain basicSetJoinSpec(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = joinSpec;
        joinSpec = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.JOIN_NODE__JOIN_SPEC, old, newValue);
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
    public void setJoinSpec(ValueSpecification newValue) {
        if (newValue != joinSpec) {
            NotificationChain msgs = null;
            if (joinSpec != null) {
                msgs = ((InternalEObject)joinSpec).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.JOIN_NODE__JOIN_SPEC, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.JOIN_NODE__JOIN_SPEC, null, msgs);
            }
            msgs = basicSetJoinSpec(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.JOIN_NODE__JOIN_SPEC, newValue, newValue));
        }
    }

    public ValueSpecification createJoinSpec(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setJoinSpec(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.JOIN_NODE__JOIN_SPEC:
                return basicSetJoinSpec(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.JOIN_NODE__IS_COMBINE_DUPLICATE:
                return isCombineDuplicate();
            case UMLPackage.JOIN_NODE__JOIN_SPEC:
                if (resolve) {
                    return getJoinSpec();
                }
                return basicGetJoinSpec();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.JOIN_NODE__IS_COMBINE_DUPLICATE:
                setIsCombineDuplicate((Boolean)newValue);
                return;
            case UMLPackage.JOIN_NODE__JOIN_SPEC:
                setJoinSpec((ValueSpecification)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.JOIN_NODE__IS_COMBINE_DUPLICATE:
                setIsCombineDuplicate(IS_COMBINE_DUPLICATE_EDEFAULT);
                return;
            case UMLPackage.JOIN_NODE__JOIN_SPEC:
                setJoinSpec((ValueSpecification)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.JOIN_NODE__IS_COMBINE_DUPLICATE:
                return isCombineDuplicate != IS_COMBINE_DUPLICATE_EDEFAULT;
            case UMLPackage.JOIN_NODE__JOIN_SPEC:
                return joinSpec != null;
        }
        return super.eIsSet(featureID);
    }
} // JoinNodeImpl
