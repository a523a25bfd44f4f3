package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.ReduceAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reduce Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReduceActionImpl extends ActionImpl implements ReduceAction {
    protected Behavior reducer;
    protected OutputPin result;
    protected InputPin collection;
    protected static final boolean IS_ORDERED_EDEFAULT = false;
    protected boolean isOrdered = IS_ORDERED_EDEFAULT;

    protected ReduceActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.REDUCE_ACTION;
    }

    @Override
    public Behavior getReducer() {
        if (reducer != null && reducer.eIsProxy()) {
            InternalEObject old = (InternalEObject)reducer;
            reducer = (Behavior)eResolveProxy(old);
            if (reducer != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REDUCE_ACTION__REDUCER, old, reducer));
            }
        }
        return reducer;
    }

    public Behavior basicGetReducer() {
        return reducer;
    }

    @Override
    public void setReducer(Behavior newValue) {
        Behavior old = reducer;
        reducer = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__REDUCER, old, reducer));
        }
    }

    @Override
    public OutputPin getResult() {
        if (result != null && result.eIsProxy()) {
            InternalEObject old = (InternalEObject)result;
            result = (OutputPin)eResolveProxy(old);
            if (result != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__RESULT, null, null);
                if (((InternalEObject)result).eInternalContainer() == null) {
                    msgs = ((InternalEObject)result).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__RESULT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REDUCE_ACTION__RESULT, old, result));
                }
            }
        }
        return result;
    }

    public OutputPin basicGetResult() {
        return result;
    }

    public NotificationChain basicSetResult(OutputPin newValue, NotificationChain msgs) {
        OutputPin old = result;
        result = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__RESULT, old, newValue);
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
    public void setResult(OutputPin newValue) {
        if (newValue != result) {
            NotificationChain msgs = null;
            if (result != null) {
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__RESULT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__RESULT, null, msgs);
            }
            msgs = basicSetResult(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__RESULT, newValue, newValue));
        }
    }

    public OutputPin createResult(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        setResult(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createResult(String name, Type type) {
        return createResult(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public InputPin getCollection() {
        if (collection != null && collection.eIsProxy()) {
            InternalEObject old = (InternalEObject)collection;
            collection = (InputPin)eResolveProxy(old);
            if (collection != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__COLLECTION, null, null);
                if (((InternalEObject)collection).eInternalContainer() == null) {
                    msgs = ((InternalEObject)collection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__COLLECTION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.REDUCE_ACTION__COLLECTION, old, collection));
                }
            }
        }
        return collection;
    }

    public InputPin basicGetCollection() {
        return collection;
    }

    public NotificationChain basicSetCollection(InputPin newValue, NotificationChain msgs) {
        InputPin old = collection;
        collection = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__COLLECTION, old, newValue);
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
    public void setCollection(InputPin newValue) {
        if (newValue != collection) {
            NotificationChain msgs = null;
            if (collection != null) {
                msgs = ((InternalEObject)collection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__COLLECTION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.REDUCE_ACTION__COLLECTION, null, msgs);
            }
            msgs = basicSetCollection(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__COLLECTION, newValue, newValue));
        }
    }

    public InputPin createCollection(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setCollection(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createCollection(String name, Type type) {
        return createCollection(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public boolean isOrdered() {
        return isOrdered;
    }

    @Override
    public void setIsOrdered(boolean newValue) {
        boolean old = isOrdered;
        isOrdered = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.REDUCE_ACTION__IS_ORDERED, old, isOrdered));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.REDUCE_ACTION__RESULT:
                return basicSetResult(null, msgs);
            case UMLPackage.REDUCE_ACTION__COLLECTION:
                return basicSetCollection(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.REDUCE_ACTION__REDUCER:
                if (resolve) {
                    return getReducer();
                }
                return basicGetReducer();
            case UMLPackage.REDUCE_ACTION__RESULT:
                if (resolve) {
                    return getResult();
                }
                return basicGetResult();
            case UMLPackage.REDUCE_ACTION__COLLECTION:
                if (resolve) {
                    return getCollection();
                }
                return basicGetCollection();
            case UMLPackage.REDUCE_ACTION__IS_ORDERED:
                return isOrdered();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.REDUCE_ACTION__REDUCER:
                setReducer((Behavior)newValue);
                return;
            case UMLPackage.REDUCE_ACTION__RESULT:
                setResult((OutputPin)newValue);
                return;
            case UMLPackage.REDUCE_ACTION__COLLECTION:
                setCollection((InputPin)newValue);
                return;
            case UMLPackage.REDUCE_ACTION__IS_ORDERED:
                setIsOrdered((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.REDUCE_ACTION__REDUCER:
                setReducer((Behavior)null);
                return;
            case UMLPackage.REDUCE_ACTION__RESULT:
                setResult((OutputPin)null);
                return;
            case UMLPackage.REDUCE_ACTION__COLLECTION:
                setCollection((InputPin)null);
                return;
            case UMLPackage.REDUCE_ACTION__IS_ORDERED:
                setIsOrdered(IS_ORDERED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.REDUCE_ACTION__REDUCER:
                return reducer != null;
            case UMLPackage.REDUCE_ACTION__RESULT:
                return result != null;
            case UMLPackage.REDUCE_ACTION__COLLECTION:
                return collection != null;
            case UMLPackage.REDUCE_ACTION__IS_ORDERED:
                return isOrdered != IS_ORDERED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }
} // ReduceActionImpl
