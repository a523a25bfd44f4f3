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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.RECLASSIFY_OBJECT_ACTION__IS_REPLACE_ALL, old, isReplaceAll));
        }
    }

    @Override
    public MDWEList<Classifier> getOldClassifiers() {
        if (oldClassifiers == null) {
            oldClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.RECLASSIFY_OBJECT_ACTION__OLD_CLASSIFIER);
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
            newClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.RECLASSIFY_OBJECT_ACTION__NEW_CLASSIFIER);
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
        if (object != null && object.eIsProxy()) {
            InternalEObject old = (InternalEObject)object;
            object = (InputPin)eResolveProxy(old);
            if (object != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, null, null);
                if (((InternalEObject)object).eInternalContainer() == null) {
                    msgs = ((InternalEObject)object).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, old, object));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, old, newValue);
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
                msgs = ((InternalEObject)object).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, null, msgs);
            }
            msgs = basicSetObject(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT, newValue, newValue));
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
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT:
                return basicSetObject(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__IS_REPLACE_ALL:
                return isReplaceAll();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OLD_CLASSIFIER:
                return getOldClassifiers();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__NEW_CLASSIFIER:
                return getNewClassifiers();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT:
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
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__IS_REPLACE_ALL:
                setIsReplaceAll((Boolean)newValue);
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OLD_CLASSIFIER:
                getOldClassifiers().clear();
                getOldClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__NEW_CLASSIFIER:
                getNewClassifiers().clear();
                getNewClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT:
                setObject((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__IS_REPLACE_ALL:
                setIsReplaceAll(IS_REPLACE_ALL_EDEFAULT);
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OLD_CLASSIFIER:
                getOldClassifiers().clear();
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__NEW_CLASSIFIER:
                getNewClassifiers().clear();
                return;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT:
                setObject((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__IS_REPLACE_ALL:
                return isReplaceAll != IS_REPLACE_ALL_EDEFAULT;
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OLD_CLASSIFIER:
                return oldClassifiers != null && !oldClassifiers.isEmpty();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__NEW_CLASSIFIER:
                return newClassifiers != null && !newClassifiers.isEmpty();
            case UMLPackage.RECLASSIFY_OBJECT_ACTION__OBJECT:
                return object != null;
        }
        return super.eIsSet(featureID);
    }
} // ReclassifyObjectActionImpl
