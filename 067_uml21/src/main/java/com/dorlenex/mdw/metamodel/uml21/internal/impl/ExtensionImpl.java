package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Extension;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Extension</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExtensionImpl extends AssociationImpl implements Extension {
    protected static final boolean IS_REQUIRED_EDEFAULT = false;

    protected ExtensionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXTENSION;
    }

    @Override
    public boolean isRequired() {
        for (Property end : getOwnedEnds()) {
            return end.getLower() == 1;
        }
        return false;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Class getMetaclass() {
        for (Property end : getMemberEnds()) {
            if (!getOwnedEnds().contains(end) && end.getType() instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
                return (com.dorlenex.mdw.metamodel.uml21.Class)end.getType();
            }
        }
        return null;
    }

    public com.dorlenex.mdw.metamodel.uml21.Class basicGetMetaclass() {
        return getMetaclass();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.EXTENSION__IS_REQUIRED:
                return isRequired();
            case UMLPackage.EXTENSION__METACLASS:
                if (resolve) {
                    return getMetaclass();
                }
                return basicGetMetaclass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.EXTENSION__IS_REQUIRED:
                return isRequired() != IS_REQUIRED_EDEFAULT;
            case UMLPackage.EXTENSION__METACLASS:
                return basicGetMetaclass() != null;
        }
        return super.eIsSet(featureID);
    }
} // ExtensionImpl
