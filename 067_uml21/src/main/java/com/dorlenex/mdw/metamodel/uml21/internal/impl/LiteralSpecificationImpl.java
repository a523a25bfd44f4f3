package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.LiteralSpecification;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Literal Specification</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class LiteralSpecificationImpl extends ValueSpecificationImpl implements LiteralSpecification {

    protected LiteralSpecificationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LITERAL_SPECIFICATION;
    }


} // LiteralSpecificationImpl
