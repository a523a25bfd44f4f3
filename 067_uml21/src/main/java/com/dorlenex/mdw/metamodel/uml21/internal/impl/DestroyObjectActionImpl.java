package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Destroy Object Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DestroyObjectActionImpl extends ActionImpl implements DestroyObjectAction {
    protected static final boolean IS_DESTROY_LINKS_EDEFAULT = false;
    protected boolean isDestroyLinks = IS_DESTROY_LINKS_EDEFAULT;
    protected static final boolean IS_DESTROY_OWNED_OBJECTS_EDEFAULT = false;
    protected boolean isDestroyOwnedObjects = IS_DESTROY_OWNED_OBJECTS_EDEFAULT;
    protected InputPin target;

    protected DestroyObjectActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DESTROY_OBJECT_ACTION;
    }

    @Override
    public boolean isDestroyLinks() {
        return isDestroyLinks;
    }

    @Override
    public void setIsDestroyLinks(boolean newValue) {
        boolean old = isDestroyLinks;
        isDestroyLinks = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_LINKS, old, isDestroyLinks));
        }
    }

    @Override
    public boolean isDestroyOwnedObjects() {
        return isDestroyOwnedObjects;
    }

    @Override
    public void setIsDestroyOwnedObjects(boolean newValue) {
        boolean old = isDestroyOwnedObjects;
        isDestroyOwnedObjects = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_OWNED_OBJECTS, old, isDestroyOwnedObjects));
        }
    }

    @Override
    public InputPin getTarget() {
        if (target != null && target.eIsProxy()) {
            InternalEObject old = (InternalEObject)target;
            target = (InputPin)eResolveProxy(old);
            if (target != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DESTROY_OBJECT_ACTION__TARGET, null, null);
                if (((InternalEObject)target).eInternalContainer() == null) {
                    msgs = ((InternalEObject)target).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DESTROY_OBJECT_ACTION__TARGET, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.DESTROY_OBJECT_ACTION__TARGET, old, target));
                }
            }
        }
        return target;
    }

    public InputPin basicGetTarget() {
        return target;
    }

    public NotificationChain basicSetTarget(InputPin newValue, NotificationChain msgs) {
        InputPin old = target;
        target = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.DESTROY_OBJECT_ACTION__TARGET, old, newValue);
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
    public void setTarget(InputPin newValue) {
        if (newValue != target) {
            NotificationChain msgs = null;
            if (target != null) {
                msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DESTROY_OBJECT_ACTION__TARGET, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.DESTROY_OBJECT_ACTION__TARGET, null, msgs);
            }
            msgs = basicSetTarget(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.DESTROY_OBJECT_ACTION__TARGET, newValue, newValue));
        }
    }

    public InputPin createTarget(String name, Type type, EClass eClass) {
        InputPin newValue = (InputPin)create(eClass);
        setTarget(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public InputPin createTarget(String name, Type type) {
        return createTarget(name, type, UMLPackage.Literals.INPUT_PIN);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.DESTROY_OBJECT_ACTION__TARGET:
                return basicSetTarget(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_LINKS:
                return isDestroyLinks();
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_OWNED_OBJECTS:
                return isDestroyOwnedObjects();
            case UMLPackage.DESTROY_OBJECT_ACTION__TARGET:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_LINKS:
                setIsDestroyLinks((Boolean)newValue);
                return;
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_OWNED_OBJECTS:
                setIsDestroyOwnedObjects((Boolean)newValue);
                return;
            case UMLPackage.DESTROY_OBJECT_ACTION__TARGET:
                setTarget((InputPin)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_LINKS:
                setIsDestroyLinks(IS_DESTROY_LINKS_EDEFAULT);
                return;
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_OWNED_OBJECTS:
                setIsDestroyOwnedObjects(IS_DESTROY_OWNED_OBJECTS_EDEFAULT);
                return;
            case UMLPackage.DESTROY_OBJECT_ACTION__TARGET:
                setTarget((InputPin)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_LINKS:
                return isDestroyLinks != IS_DESTROY_LINKS_EDEFAULT;
            case UMLPackage.DESTROY_OBJECT_ACTION__IS_DESTROY_OWNED_OBJECTS:
                return isDestroyOwnedObjects != IS_DESTROY_OWNED_OBJECTS_EDEFAULT;
            case UMLPackage.DESTROY_OBJECT_ACTION__TARGET:
                return target != null;
        }
        return super.eIsSet(featureID);
    }
} // DestroyObjectActionImpl
