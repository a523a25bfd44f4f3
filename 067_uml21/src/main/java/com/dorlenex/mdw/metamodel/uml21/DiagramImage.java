package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Image</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramImage()
 * @model
 * @generated
 */
public interface DiagramImage extends LeafElement {
    /**
     * Returns the value of the '<em><b>Mime Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Mime Type</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramImage_MimeType()
     * @generated
     */
    String getMimeType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramImage#getMimeType <em>Mime Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Mime Type</em>' attribute.
     * @see #getMimeType()
     * @generated
     */
    void setMimeType(String value);

    /**
     * Returns the value of the '<em><b>Uri</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Uri</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramImage_Uri()
     * @generated
     */
    String getUri();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramImage#getUri <em>Uri</em>}' attribute.
     *
     * @param value the new value of the '<em>Uri</em>' attribute.
     * @see #getUri()
     * @generated
     */
    void setUri(String value);

} // DiagramImage
