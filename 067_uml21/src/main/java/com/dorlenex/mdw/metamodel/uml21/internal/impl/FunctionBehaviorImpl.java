package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.FunctionBehavior;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function Behavior</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FunctionBehaviorImpl extends OpaqueBehaviorImpl implements FunctionBehavior {

    protected FunctionBehaviorImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.FUNCTION_BEHAVIOR;
    }


} // FunctionBehaviorImpl
