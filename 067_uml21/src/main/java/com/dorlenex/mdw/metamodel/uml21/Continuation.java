package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Continuation</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A continuation is a syntactic way to define continuations of different branches of an alternative combined fragment. Continuations is intuitively similar to labels representing intermediate points in a flow of control.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getContinuation()
 * @model
 * @generated
 */
public interface Continuation extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>Setting</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * True: when the Continuation is at the end of the enclosing InteractionFragment and False when it is in the beginning.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Setting</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getContinuation_Setting()
     * @generated
     */
    boolean isSetting();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Continuation#isSetting <em>Setting</em>}' attribute.
     *
     * @param value the new value of the '<em>Setting</em>' attribute.
     * @see #isSetting()
     * @generated
     */
    void setSetting(boolean value);

} // Continuation
