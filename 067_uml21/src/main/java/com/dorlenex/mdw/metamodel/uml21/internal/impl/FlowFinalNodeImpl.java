package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.FlowFinalNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Flow Final Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FlowFinalNodeImpl extends FinalNodeImpl implements FlowFinalNode {

    protected FlowFinalNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.FLOW_FINAL_NODE;
    }


} // FlowFinalNodeImpl
