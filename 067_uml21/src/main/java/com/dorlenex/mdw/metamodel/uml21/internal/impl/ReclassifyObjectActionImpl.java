package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.ReclassifyObjectAction;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reclassify Object Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ReclassifyObjectActionImpl extends ActionImpl implements ReclassifyObjectAction {
    protected static final boolean IS_REPLACE_ALL_EDEFAULT = false;
    protected boolean isReplaceAll = IS_REPLACE_ALL_EDEFAULT;
    protected MDWEList<Classifier> oldClassifiers;
    protected MDWEList<Classifier> newClassifiers;
    protected InputPin object;

    protected ReclassifyObjectActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.RECLASSIFY_OBJECT_ACTION;
    }

    @Override
    public boolean isReplaceAll() {
        return isReplaceAll;
    }

    @Override
    public void setIsReplaceAll(boolean newValue) {
        boolean old = isReplaceAll;
        isReplaceAll = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 27, old, isReplaceAll));
        }
    }

    @Override
    public MDWEList<Classifier> getOldClassifiers() {
        if (oldClassifiers == null) {
            oldClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, 28);
        }
        return oldClassifiers;
    }

    public Classifier getOldClassifier(String name) {
        return getOldClassifier(name, false, null);
    }

    public Classifier getOldClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getOldClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getNewClassifiers() {
        if (newClassifiers == null) {
            newClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, 29);
        }
        return newClassifiers;
    }

    public Classifier getNewClassifier(String name) {
        return getNewClassifier(name, false, null);
    }

    public Classifier getNewClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getNewClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public InputPin getObject() {
        return object;
    }

    public InputPin basicGetObject() {
        return object;
    }

    public NotificationChain basicSetObject(InputPin newValue, NotificationChain msgs) {
        InputPin old = object;
        object = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 30, old, newValue);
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
                msgs = ((InternalEObject)object).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 30, null, msgs);
            }
            msgs = basicSetObject(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 30, newValue, newValue));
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
            case 30:
                return basicSetObject(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 27:
                return isReplaceAll();
            case 28:
                return getOldClassifiers();
            case 29:
                return getNewClassifiers();
            case 30:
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
            case 27:
                setIsReplaceAll((Boolean)newValue);
                return;
            case 28:
                getOldClassifiers().clear();
                getOldClassifiers().addAll((Collection)newValue);
                return;
            case 29:
                getNewClassifiers().clear();
                getNewClassifiers().addAll((Collection)newValue);
                return;
            case 30:
                setObject((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 27:
                setIsReplaceAll(IS_REPLACE_ALL_EDEFAULT);
                return;
            case 28:
                getOldClassifiers().clear();
                return;
            case 29:
                getNewClassifiers().clear();
                return;
            case 30:
                setObject((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 27:
                return isReplaceAll != IS_REPLACE_ALL_EDEFAULT;
            case 28:
                return oldClassifiers != null && !oldClassifiers.isEmpty();
            case 29:
                return newClassifiers != null && !newClassifiers.isEmpty();
            case 30:
                return object != null;
        }
        return super.eIsSet(featureID);
    }
} // ReclassifyObjectActionImpl
