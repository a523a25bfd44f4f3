package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.DataStoreNode;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Data Store Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DataStoreNodeImpl extends CentralBufferNodeImpl implements DataStoreNode {

    protected DataStoreNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.DATA_STORE_NODE;
    }


} // DataStoreNodeImpl
