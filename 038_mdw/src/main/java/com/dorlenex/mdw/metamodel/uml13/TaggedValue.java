package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Tagged Value</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getTaggedValue()
 * @model
 * @generated
 */
public interface TaggedValue extends Element {
    /**
     * Returns the value of the '<em><b>Tag</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Tag</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getTaggedValue_Tag()
     * @generated
     */
    String getTag();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.TaggedValue#getTag <em>Tag</em>}' attribute.
     *
     * @param value the new value of the '<em>Tag</em>' attribute.
     * @see #getTag()
     * @generated
     */
    void setTag(String value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getTaggedValue_Value()
     * @generated
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.TaggedValue#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Model Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Model Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getTaggedValue_ModelElement()
     * @generated
     */
    ModelElement getModelElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.TaggedValue#getModelElement <em>Model Element</em>}' reference.
     *
     * @param value the new value of the '<em>Model Element</em>' reference.
     * @see #getModelElement()
     * @generated
     */
    void setModelElement(ModelElement value);

} // TaggedValue
