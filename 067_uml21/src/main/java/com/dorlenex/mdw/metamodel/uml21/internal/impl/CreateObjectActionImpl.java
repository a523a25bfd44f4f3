package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.CreateObjectAction;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Create Object Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CreateObjectActionImpl extends ActionImpl implements CreateObjectAction {
    protected Classifier classifier;
    protected OutputPin result;

    protected CreateObjectActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CREATE_OBJECT_ACTION;
    }

    @Override
    public Classifier getClassifier() {
        if (classifier != null && classifier.eIsProxy()) {
            InternalEObject old = (InternalEObject)classifier;
            classifier = (Classifier)eResolveProxy(old);
            if (classifier != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 27, old, classifier));
            }
        }
        return classifier;
    }

    public Classifier basicGetClassifier() {
        return classifier;
    }

    @Override
    public void setClassifier(Classifier newValue) {
        Classifier old = classifier;
        classifier = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 27, old, classifier));
        }
    }

    @Override
    public OutputPin getResult() {
        return result;
    }

    public OutputPin basicGetResult() {
        return result;
    }

    public NotificationChain basicSetResult(OutputPin newValue, NotificationChain msgs) {
        OutputPin old = result;
        result = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, old, newValue);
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
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
            }
            msgs = basicSetResult(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 28, newValue, newValue));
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 28:
                return basicSetResult(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 27:
                if (resolve) {
                    return getClassifier();
                }
                return basicGetClassifier();
            case 28:
                if (resolve) {
                    return getResult();
                }
                return basicGetResult();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 27:
                setClassifier((Classifier)newValue);
                return;
            case 28:
                setResult((OutputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                setClassifier((Classifier)null);
                return;
            case 28:
                setResult((OutputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 27:
                return classifier != null;
            case 28:
                return result != null;
        }
        return super.eIsSet(featureID);
    }
} // CreateObjectActionImpl
