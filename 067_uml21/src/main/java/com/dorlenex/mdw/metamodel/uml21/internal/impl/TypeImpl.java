package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class TypeImpl extends PackageableElementImpl implements Type {

    protected TypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TYPE;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getPackage() {
        EObject container = eContainer();
        return container instanceof com.dorlenex.mdw.metamodel.uml21.Package ? (com.dorlenex.mdw.metamodel.uml21.Package)container : null;
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetPackage() {
        return getPackage();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TYPE__PACKAGE:
                if (resolve) {
                    return getPackage();
                }
                return basicGetPackage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TYPE__PACKAGE:
                return basicGetPackage() != null;
        }
        return super.eIsSet(featureID);
    }
} // TypeImpl
