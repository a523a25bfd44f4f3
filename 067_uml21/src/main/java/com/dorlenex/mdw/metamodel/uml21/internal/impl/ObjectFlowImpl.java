package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.ObjectFlow;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Object Flow</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ObjectFlowImpl extends ActivityEdgeImpl implements ObjectFlow {
    protected static final boolean IS_MULTICAST_EDEFAULT = false;
    protected boolean isMulticast = IS_MULTICAST_EDEFAULT;
    protected static final boolean IS_MULTIRECEIVE_EDEFAULT = false;
    protected boolean isMultireceive = IS_MULTIRECEIVE_EDEFAULT;
    protected Behavior transformation;
    protected Behavior selection;

    protected ObjectFlowImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.OBJECT_FLOW;
    }

    @Override
    public boolean isMulticast() {
        return isMulticast;
    }

    @Override
    public void setIsMulticast(boolean newValue) {
        boolean old = isMulticast;
        isMulticast = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_FLOW__IS_MULTICAST, old, isMulticast));
        }
    }

    @Override
    public boolean isMultireceive() {
        return isMultireceive;
    }

    @Override
    public void setIsMultireceive(boolean newValue) {
        boolean old = isMultireceive;
        isMultireceive = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_FLOW__IS_MULTIRECEIVE, old, isMultireceive));
        }
    }

    @Override
    public Behavior getTransformation() {
        if (transformation != null && transformation.eIsProxy()) {
            InternalEObject old = (InternalEObject)transformation;
            transformation = (Behavior)eResolveProxy(old);
            if (transformation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OBJECT_FLOW__TRANSFORMATION, old, transformation));
            }
        }
        return transformation;
    }

    public Behavior basicGetTransformation() {
        return transformation;
    }

    @Override
    public void setTransformation(Behavior newValue) {
        Behavior old = transformation;
        transformation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_FLOW__TRANSFORMATION, old, transformation));
        }
    }

    @Override
    public Behavior getSelection() {
        if (selection != null && selection.eIsProxy()) {
            InternalEObject old = (InternalEObject)selection;
            selection = (Behavior)eResolveProxy(old);
            if (selection != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.OBJECT_FLOW__SELECTION, old, selection));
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.OBJECT_FLOW__SELECTION, old, selection));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.OBJECT_FLOW__IS_MULTICAST:
                return isMulticast();
            case UMLPackage.OBJECT_FLOW__IS_MULTIRECEIVE:
                return isMultireceive();
            case UMLPackage.OBJECT_FLOW__TRANSFORMATION:
                if (resolve) {
                    return getTransformation();
                }
                return basicGetTransformation();
            case UMLPackage.OBJECT_FLOW__SELECTION:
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
            case UMLPackage.OBJECT_FLOW__IS_MULTICAST:
                setIsMulticast((Boolean)newValue);
                return;
            case UMLPackage.OBJECT_FLOW__IS_MULTIRECEIVE:
                setIsMultireceive((Boolean)newValue);
                return;
            case UMLPackage.OBJECT_FLOW__TRANSFORMATION:
                setTransformation((Behavior)newValue);
                return;
            case UMLPackage.OBJECT_FLOW__SELECTION:
                setSelection((Behavior)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.OBJECT_FLOW__IS_MULTICAST:
                setIsMulticast(IS_MULTICAST_EDEFAULT);
                return;
            case UMLPackage.OBJECT_FLOW__IS_MULTIRECEIVE:
                setIsMultireceive(IS_MULTIRECEIVE_EDEFAULT);
                return;
            case UMLPackage.OBJECT_FLOW__TRANSFORMATION:
                setTransformation((Behavior)null);
                return;
            case UMLPackage.OBJECT_FLOW__SELECTION:
                setSelection((Behavior)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.OBJECT_FLOW__IS_MULTICAST:
                return isMulticast != IS_MULTICAST_EDEFAULT;
            case UMLPackage.OBJECT_FLOW__IS_MULTIRECEIVE:
                return isMultireceive != IS_MULTIRECEIVE_EDEFAULT;
            case UMLPackage.OBJECT_FLOW__TRANSFORMATION:
                return transformation != null;
            case UMLPackage.OBJECT_FLOW__SELECTION:
                return selection != null;
        }
        return super.eIsSet(featureID);
    }
} // ObjectFlowImpl
