package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generalization</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralization()
 * @model
 * @generated
 */
public interface Generalization extends ModelElement {
    /**
     * Returns the value of the '<em><b>Discriminator</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Discriminator</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralization_Discriminator()
     * @generated
     */
    String getDiscriminator();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Generalization#getDiscriminator <em>Discriminator</em>}' attribute.
     *
     * @param value the new value of the '<em>Discriminator</em>' attribute.
     * @see #getDiscriminator()
     * @generated
     */
    void setDiscriminator(String value);

    /**
     * Returns the value of the '<em><b>Child</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Child</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralization_Child()
     * @generated
     */
    GeneralizableElement getChild();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Generalization#getChild <em>Child</em>}' reference.
     *
     * @param value the new value of the '<em>Child</em>' reference.
     * @see #getChild()
     * @generated
     */
    void setChild(GeneralizableElement value);

    /**
     * Returns the value of the '<em><b>Parent</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Parent</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getGeneralization_Parent()
     * @generated
     */
    GeneralizableElement getParent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Generalization#getParent <em>Parent</em>}' reference.
     *
     * @param value the new value of the '<em>Parent</em>' reference.
     * @see #getParent()
     * @generated
     */
    void setParent(GeneralizableElement value);

} // Generalization
