package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.ExecutionEvent;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Event</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ExecutionEventImpl extends EventImpl implements ExecutionEvent {

    protected ExecutionEventImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.EXECUTION_EVENT;
    }


} // ExecutionEventImpl
