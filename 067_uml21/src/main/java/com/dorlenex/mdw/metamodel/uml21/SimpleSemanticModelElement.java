package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Simple Semantic Model Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSimpleSemanticModelElement()
 * @model
 * @generated
 */
public interface SimpleSemanticModelElement extends SemanticModelBridge {
    /**
     * Returns the value of the '<em><b>Type Info</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Type Info</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSimpleSemanticModelElement_TypeInfo()
     * @generated
     */
    String getTypeInfo();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement#getTypeInfo <em>Type Info</em>}' attribute.
     *
     * @param value the new value of the '<em>Type Info</em>' attribute.
     * @see #getTypeInfo()
     * @generated
     */
    void setTypeInfo(String value);

} // SimpleSemanticModelElement
