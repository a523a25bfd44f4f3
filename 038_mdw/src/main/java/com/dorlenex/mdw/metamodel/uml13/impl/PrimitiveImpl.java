package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Primitive;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Primitive</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PrimitiveImpl extends DataTypeImpl implements Primitive {

    protected PrimitiveImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.PRIMITIVE;
    }


} // PrimitiveImpl
