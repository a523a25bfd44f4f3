package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Core Semantic Model Bridge</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCoreSemanticModelBridge()
 * @model
 * @generated
 */
public interface CoreSemanticModelBridge extends SemanticModelBridge {
    /**
     * Returns the value of the '<em><b>Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCoreSemanticModelBridge_Element()
     * @generated
     */
    Element getElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge#getElement <em>Element</em>}' reference.
     *
     * @param value the new value of the '<em>Element</em>' reference.
     * @see #getElement()
     * @generated
     */
    void setElement(Element value);

} // CoreSemanticModelBridge
