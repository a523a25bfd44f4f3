package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.ObjectNode;
import com.dorlenex.mdw.metamodel.uml21.ObjectNodeOrderingKind;
import com.dorlenex.mdw.metamodel.uml21.State;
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
 * An implementation of the model object '<em><b>Object Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ObjectNodeImpl extends ActivityNodeImpl implements ObjectNode {
    protected Type type;
    protected static final ObjectNodeOrderingKind ORDERING_EDEFAULT = ObjectNodeOrderingKind.FIFO_LITERAL;
    protected ObjectNodeOrderingKind ordering = ORDERING_EDEFAULT;
    protected static final boolean IS_CONTROL_TYPE_EDEFAULT = false;
    protected boolean isControlType = IS_CONTROL_TYPE_EDEFAULT;
    protected ValueSpecification upperBound;
    protected MDWEList<State> inStates;
    protected Behavior selection;

    protected ObjectNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OBJECT_NODE;
    }

    @Override
    public Type getType() {
        if (type != null && type.eIsProxy()) {
            InternalEObject old = (InternalEObject)type;
            type = (Type)eResolveProxy(old);
            if (type != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OBJECT_NODE__TYPE, old, type));
            }
        }
        return type;
    }

    public Type basicGetType() {
        return type;
    }

    @Override
    public void setType(Type newValue) {
        Type old = type;
        type = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__TYPE, old, type));
        }
    }

    @Override
    public ObjectNodeOrderingKind getOrdering() {
        return ordering;
    }

    @Override
    public void setOrdering(ObjectNodeOrderingKind newValue) {
        ObjectNodeOrderingKind old = ordering;
        ordering = newValue == null ? ORDERING_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__ORDERING, old, ordering));
        }
    }

    @Override
    public boolean isControlType() {
        return isControlType;
    }

    @Override
    public void setIsControlType(boolean newValue) {
        boolean old = isControlType;
        isControlType = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__IS_CONTROL_TYPE, old, isControlType));
        }
    }

    @Override
    public ValueSpecification getUpperBound() {
        if (upperBound != null && upperBound.eIsProxy()) {
            InternalEObject old = (InternalEObject)upperBound;
            upperBound = (ValueSpecification)eResolveProxy(old);
            if (upperBound != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.OBJECT_NODE__UPPER_BOUND, null, null);
                if (((InternalEObject)upperBound).eInternalContainer() == null) {
                    msgs = ((InternalEObject)upperBound).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.OBJECT_NODE__UPPER_BOUND, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OBJECT_NODE__UPPER_BOUND, old, upperBound));
                }
            }
        }
        return upperBound;
    }

    public ValueSpecification basicGetUpperBound() {
        return upperBound;
    }

    public NotificationChain basicSetUpperBound(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = upperBound;
        upperBound = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__UPPER_BOUND, old, newValue);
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
    public void setUpperBound(ValueSpecification newValue) {
        if (newValue != upperBound) {
            NotificationChain msgs = null;
            if (upperBound != null) {
                msgs = ((InternalEObject)upperBound).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.OBJECT_NODE__UPPER_BOUND, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.OBJECT_NODE__UPPER_BOUND, null, msgs);
            }
            msgs = basicSetUpperBound(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__UPPER_BOUND, newValue, newValue));
        }
    }

    public ValueSpecification createUpperBound(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setUpperBound(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public MDWEList<State> getInStates() {
        if (inStates == null) {
            inStates = new MDWEObjectResolvingEList<State>(State.class, this, UMLPackage.OBJECT_NODE__IN_STATE);
        }
        return inStates;
    }

    public State getInState(String name) {
        return getInState(name, false, null);
    }

    public State getInState(String name, boolean ignoreCase, EClass metaClass) {
        for (State element : getInStates()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Behavior getSelection() {
        if (selection != null && selection.eIsProxy()) {
            InternalEObject old = (InternalEObject)selection;
            selection = (Behavior)eResolveProxy(old);
            if (selection != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OBJECT_NODE__SELECTION, old, selection));
            }
        }
        return selection;
    }

    public Behavior basicGetSelection() {
        return selection;
    }

    @Override
    public void setSelection(Behavior newValue) {
        Behavior old = selection;
        selection = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_NODE__SELECTION, old, selection));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.OBJECT_NODE__UPPER_BOUND:
                return basicSetUpperBound(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OBJECT_NODE__TYPE:
                if (resolve) {
                    return getType();
                }
                return basicGetType();
            case UMLPackage.OBJECT_NODE__ORDERING:
                return getOrdering();
            case UMLPackage.OBJECT_NODE__IS_CONTROL_TYPE:
                return isControlType();
            case UMLPackage.OBJECT_NODE__UPPER_BOUND:
                if (resolve) {
                    return getUpperBound();
                }
                return basicGetUpperBound();
            case UMLPackage.OBJECT_NODE__IN_STATE:
                return getInStates();
            case UMLPackage.OBJECT_NODE__SELECTION:
                if (resolve) {
                    return getSelection();
                }
                return basicGetSelection();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.OBJECT_NODE__TYPE:
                setType((Type)newValue);
                return;
            case UMLPackage.OBJECT_NODE__ORDERING:
                setOrdering((ObjectNodeOrderingKind)newValue);
                return;
            case UMLPackage.OBJECT_NODE__IS_CONTROL_TYPE:
                setIsControlType((Boolean)newValue);
                return;
            case UMLPackage.OBJECT_NODE__UPPER_BOUND:
                setUpperBound((ValueSpecification)newValue);
                return;
            case UMLPackage.OBJECT_NODE__IN_STATE:
                getInStates().clear();
                getInStates().addAll((Collection)newValue);
                return;
            case UMLPackage.OBJECT_NODE__SELECTION:
                setSelection((Behavior)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OBJECT_NODE__TYPE:
                setType((Type)null);
                return;
            case UMLPackage.OBJECT_NODE__ORDERING:
                setOrdering(ORDERING_EDEFAULT);
                return;
            case UMLPackage.OBJECT_NODE__IS_CONTROL_TYPE:
                setIsControlType(IS_CONTROL_TYPE_EDEFAULT);
                return;
            case UMLPackage.OBJECT_NODE__UPPER_BOUND:
                setUpperBound((ValueSpecification)null);
                return;
            case UMLPackage.OBJECT_NODE__IN_STATE:
                getInStates().clear();
                return;
            case UMLPackage.OBJECT_NODE__SELECTION:
                setSelection((Behavior)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OBJECT_NODE__TYPE:
                return type != null;
            case UMLPackage.OBJECT_NODE__ORDERING:
                return ordering != ORDERING_EDEFAULT;
            case UMLPackage.OBJECT_NODE__IS_CONTROL_TYPE:
                return isControlType != IS_CONTROL_TYPE_EDEFAULT;
            case UMLPackage.OBJECT_NODE__UPPER_BOUND:
                return upperBound != null;
            case UMLPackage.OBJECT_NODE__IN_STATE:
                return inStates != null && !inStates.isEmpty();
            case UMLPackage.OBJECT_NODE__SELECTION:
                return selection != null;
        }
        return super.eIsSet(featureID);
    }
} // ObjectNodeImpl
