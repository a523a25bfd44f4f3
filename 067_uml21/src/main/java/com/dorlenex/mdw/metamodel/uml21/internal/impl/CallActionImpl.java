package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.CallAction;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Call Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class CallActionImpl extends InvocationActionImpl implements CallAction {
    protected static final boolean IS_SYNCHRONOUS_EDEFAULT = true;
    protected boolean isSynchronous = IS_SYNCHRONOUS_EDEFAULT;
    protected MDWEList<OutputPin> results;

    protected CallActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CALL_ACTION;
    }

    @Override
    public boolean isSynchronous() {
        return isSynchronous;
    }

    @Override
    public void setIsSynchronous(boolean newValue) {
        boolean old = isSynchronous;
        isSynchronous = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CALL_ACTION__IS_SYNCHRONOUS, old, isSynchronous));
        }
    }

    @Override
    public MDWEList<OutputPin> getResults() {
        if (results == null) {
            results = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.CALL_ACTION__RESULT);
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CALL_ACTION__RESULT:
                return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CALL_ACTION__IS_SYNCHRONOUS:
                return isSynchronous();
            case UMLPackage.CALL_ACTION__RESULT:
                return getResults();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CALL_ACTION__IS_SYNCHRONOUS:
                setIsSynchronous((Boolean)newValue);
                return;
            case UMLPackage.CALL_ACTION__RESULT:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_ACTION__IS_SYNCHRONOUS:
                setIsSynchronous(IS_SYNCHRONOUS_EDEFAULT);
                return;
            case UMLPackage.CALL_ACTION__RESULT:
                getResults().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CALL_ACTION__IS_SYNCHRONOUS:
                return isSynchronous != IS_SYNCHRONOUS_EDEFAULT;
            case UMLPackage.CALL_ACTION__RESULT:
                return results != null && !results.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CallActionImpl
