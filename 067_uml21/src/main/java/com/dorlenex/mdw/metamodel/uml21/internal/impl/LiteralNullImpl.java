package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LiteralNull;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Literal Null</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LiteralNullImpl extends LiteralSpecificationImpl implements LiteralNull {

    protected LiteralNullImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LITERAL_NULL;
    }


} // LiteralNullImpl
