package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExecutionEnvironment;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Environment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExecutionEnvironmentImpl extends NodeImpl implements ExecutionEnvironment {

    protected ExecutionEnvironmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXECUTION_ENVIRONMENT;
    }


} // ExecutionEnvironmentImpl
