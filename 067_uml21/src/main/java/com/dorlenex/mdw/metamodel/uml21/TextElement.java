package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Text Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTextElement()
 * @model
 * @generated
 */
public interface TextElement extends LeafElement {
    /**
     * Returns the value of the '<em><b>Text</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Text</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTextElement_Text()
     * @generated
     */
    String getText();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TextElement#getText <em>Text</em>}' attribute.
     *
     * @param value the new value of the '<em>Text</em>' attribute.
     * @see #getText()
     * @generated
     */
    void setText(String value);

} // TextElement
