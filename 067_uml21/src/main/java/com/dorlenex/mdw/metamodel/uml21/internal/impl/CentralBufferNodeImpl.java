package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.CentralBufferNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Central Buffer Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CentralBufferNodeImpl extends ObjectNodeImpl implements CentralBufferNode {

    protected CentralBufferNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CENTRAL_BUFFER_NODE;
    }


} // CentralBufferNodeImpl
