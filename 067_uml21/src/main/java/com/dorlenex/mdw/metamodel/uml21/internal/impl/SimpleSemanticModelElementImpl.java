package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Simple Semantic Model Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SimpleSemanticModelElementImpl extends SemanticModelBridgeImpl implements SimpleSemanticModelElement {
    protected static final String TYPE_INFO_EDEFAULT = null;
    protected String typeInfo = TYPE_INFO_EDEFAULT;

    protected SimpleSemanticModelElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.SIMPLE_SEMANTIC_MODEL_ELEMENT;
    }

    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    @Override
    public void setTypeInfo(String newValue) {
        String old = typeInfo;
        typeInfo = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT__TYPE_INFO, old, typeInfo));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT__TYPE_INFO:
                return getTypeInfo();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT__TYPE_INFO:
                setTypeInfo((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT__TYPE_INFO:
                setTypeInfo(TYPE_INFO_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT__TYPE_INFO:
                return TYPE_INFO_EDEFAULT == null ? typeInfo != null : !TYPE_INFO_EDEFAULT.equals(typeInfo);
        }
        return super.eIsSet(featureID);
    }
} // SimpleSemanticModelElementImpl
