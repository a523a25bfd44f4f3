package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Component</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getComponent()
 * @model
 * @generated
 */
public interface Component extends Classifier {
} // Component
