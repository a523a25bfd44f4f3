package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ClearVariableAction;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Clear Variable Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ClearVariableActionImpl extends VariableActionImpl implements ClearVariableAction {

    protected ClearVariableActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLEAR_VARIABLE_ACTION;
    }


} // ClearVariableActionImpl
