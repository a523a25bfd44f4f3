package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getModel()
 * @model
 * @generated
 */
public interface Model extends com.dorlenex.mdw.metamodel.uml13.Package {
} // Model
