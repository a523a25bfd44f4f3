package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Core Semantic Model Bridge</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CoreSemanticModelBridgeImpl extends SemanticModelBridgeImpl implements CoreSemanticModelBridge {
    protected Element element;

    protected CoreSemanticModelBridgeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CORE_SEMANTIC_MODEL_BRIDGE;
    }

    @Override
    public Element getElement() {
        if (element != null && element.eIsProxy()) {
            InternalEObject old = (InternalEObject)element;
            element = (Element)eResolveProxy(old);
            if (element != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT, old, element));
            }
        }
        return element;
    }

    public Element basicGetElement() {
        return element;
    }

    @Override
    public void setElement(Element newValue) {
        Element old = element;
        element = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT, old, element));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT:
                if (resolve) {
                    return getElement();
                }
                return basicGetElement();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT:
                setElement((Element)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT:
                setElement((Element)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT:
                return element != null;
        }
        return super.eIsSet(featureID);
    }
} // CoreSemanticModelBridgeImpl
