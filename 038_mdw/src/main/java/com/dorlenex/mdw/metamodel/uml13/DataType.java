package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Data Type</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getDataType()
 * @model
 * @generated
 */
public interface DataType extends Classifier {
} // DataType
