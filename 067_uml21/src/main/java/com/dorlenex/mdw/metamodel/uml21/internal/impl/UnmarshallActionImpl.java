package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UnmarshallAction;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Unmarshall Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class UnmarshallActionImpl extends ActionImpl implements UnmarshallAction {
    protected MDWEList<OutputPin> results;
    protected Classifier unmarshallType;
    protected InputPin object;

    protected UnmarshallActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.UNMARSHALL_ACTION;
    }

    @Override
    public MDWEList<OutputPin> getResults() {
        if (results == null) {
            results = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.UNMARSHALL_ACTION__RESULT);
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
    public Classifier getUnmarshallType() {
        if (unmarshallType != null && unmarshallType.eIsProxy()) {
            InternalEObject old = (InternalEObject)unmarshallType;
            unmarshallType = (Classifier)eResolveProxy(old);
            if (unmarshallType != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE, old, unmarshallType));
            }
        }
        return unmarshallType;
    }

    public Classifier basicGetUnmarshallType() {
        return unmarshallType;
    }

    @Override
    public void setUnmarshallType(Classifier newValue) {
        Classifier old = unmarshallType;
        unmarshallType = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE, old, unmarshallType));
        }
    }

    @Override
    public InputPin getObject() {
        if (object != null && object.eIsProxy()) {
            InternalEObject old = (InternalEObject)object;
            object = (InputPin)eResolveProxy(old);
            if (object != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.UNMARSHALL_ACTION__OBJECT, null, null);
                if (((InternalEObject)object).eInternalContainer() == null) {
                    msgs = ((InternalEObject)object).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.UNMARSHALL_ACTION__OBJECT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.UNMARSHALL_ACTION__OBJECT, old, object));
                }
            }
        }
        return object;
    }

    public InputPin basicGetObject() {
        return object;
    }

    public NotificationChain basicSetObject(InputPin newValue, NotificationChain msgs) {
        InputPin old = object;
        object = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.UNMARSHALL_ACTION__OBJECT, old, newValue);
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
    public void setObject(InputPin newValue) {
        if (newValue != object) {
            NotificationChain msgs = null;
            if (object != null) {
                msgs = ((InternalEObject)object).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.UNMARSHALL_ACTION__OBJECT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.UNMARSHALL_ACTION__OBJECT, null, msgs);
            }
            msgs = basicSetObject(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.UNMARSHALL_ACTION__OBJECT, newValue, newValue));
        }
    }

    public InputPin createObject(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setObject(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createObject(String name, Type type) {
        return createObject(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.UNMARSHALL_ACTION__RESULT:
                return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
            case UMLPackage.UNMARSHALL_ACTION__OBJECT:
                return basicSetObject(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.UNMARSHALL_ACTION__RESULT:
                return getResults();
            case UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE:
                if (resolve) {
                    return getUnmarshallType();
                }
                return basicGetUnmarshallType();
            case UMLPackage.UNMARSHALL_ACTION__OBJECT:
                if (resolve) {
                    return getObject();
                }
                return basicGetObject();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.UNMARSHALL_ACTION__RESULT:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
            case UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE:
                setUnmarshallType((Classifier)newValue);
                return;
            case UMLPackage.UNMARSHALL_ACTION__OBJECT:
                setObject((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.UNMARSHALL_ACTION__RESULT:
                getResults().clear();
                return;
            case UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE:
                setUnmarshallType((Classifier)null);
                return;
            case UMLPackage.UNMARSHALL_ACTION__OBJECT:
                setObject((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.UNMARSHALL_ACTION__RESULT:
                return results != null && !results.isEmpty();
            case UMLPackage.UNMARSHALL_ACTION__UNMARSHALL_TYPE:
                return unmarshallType != null;
            case UMLPackage.UNMARSHALL_ACTION__OBJECT:
                return object != null;
        }
        return super.eIsSet(featureID);
    }
} // UnmarshallActionImpl
