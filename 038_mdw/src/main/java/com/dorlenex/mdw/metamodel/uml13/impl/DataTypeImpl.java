package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.DataType;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DataTypeImpl extends ClassifierImpl implements DataType {

    protected DataTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.DATA_TYPE;
    }


} // DataTypeImpl
