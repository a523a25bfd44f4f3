package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Image</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Physical definition of a graphical image.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getImage()
 * @model
 * @generated
 */
public interface Image extends Element {
    /**
     * Returns the value of the '<em><b>Content</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This contains the serialization of the image according to the format. The value could represent a bitmap, image such as a GIF file, or drawing 'instructions' using a standard such as Scalable Vector Graphic (SVG) (which is XML based).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Content</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getImage_Content()
     * @generated
     */
    String getContent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getContent <em>Content</em>}' attribute.
     *
     * @param value the new value of the '<em>Content</em>' attribute.
     * @see #getContent()
     * @generated
     */
    void setContent(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getContent <em>Content</em>}' attribute.
     *
     * @see #getContent()
     * @generated
     */
    void unsetContent();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getContent <em>Content</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Content</em>' attribute is set.
     * @generated
     */
    boolean isSetContent();

    /**
     * Returns the value of the '<em><b>Location</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This contains a location that can be used by a tool to locate the image as an alternative to embedding it in the stereotype.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Location</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getImage_Location()
     * @generated
     */
    String getLocation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getLocation <em>Location</em>}' attribute.
     *
     * @param value the new value of the '<em>Location</em>' attribute.
     * @see #getLocation()
     * @generated
     */
    void setLocation(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getLocation <em>Location</em>}' attribute.
     *
     * @see #getLocation()
     * @generated
     */
    void unsetLocation();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getLocation <em>Location</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Location</em>' attribute is set.
     * @generated
     */
    boolean isSetLocation();

    /**
     * Returns the value of the '<em><b>Format</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This indicates the format of the content - which is how the string content should be interpreted. The following values are reserved: SVG, GIF, PNG, JPG, WMF, EMF, BMP.
     * 
     * In addition the prefix 'MIME: ' is also reserved. This option can be used as an alternative to express the reserved values above, for example "SVG" could instead be expressed as "MIME: image/svg+xml".
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Format</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getImage_Format()
     * @generated
     */
    String getFormat();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getFormat <em>Format</em>}' attribute.
     *
     * @param value the new value of the '<em>Format</em>' attribute.
     * @see #getFormat()
     * @generated
     */
    void setFormat(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getFormat <em>Format</em>}' attribute.
     *
     * @see #getFormat()
     * @generated
     */
    void unsetFormat();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Image#getFormat <em>Format</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Format</em>' attribute is set.
     * @generated
     */
    boolean isSetFormat();

} // Image
