package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getExpression()
 * @model
 * @generated
 */
public interface Expression extends Element {
    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Language</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getExpression_Language()
     * @generated
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Expression#getLanguage <em>Language</em>}' attribute.
     *
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     * @generated
     */
    void setLanguage(String value);

    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Body</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getExpression_Body()
     * @generated
     */
    String getBody();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Expression#getBody <em>Body</em>}' attribute.
     *
     * @param value the new value of the '<em>Body</em>' attribute.
     * @see #getBody()
     * @generated
     */
    void setBody(String value);

} // Expression
