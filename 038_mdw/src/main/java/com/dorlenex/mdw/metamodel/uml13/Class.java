package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Class</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClass()
 * @model
 * @generated
 */
public interface Class extends Classifier {
    /**
     * Returns the value of the '<em><b>Is Active</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Active</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClass_IsActive()
     * @generated
     */
    boolean isActive();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Class#isActive <em>Is Active</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Active</em>' attribute.
     * @see #isActive()
     * @generated
     */
    void setIsActive(boolean value);

} // Class
