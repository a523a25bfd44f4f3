package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Element Import</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An element import identifies an element in another package, and allows the element to be referenced using its name without a qualifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElementImport()
 * @model
 * @generated
 */
public interface ElementImport extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Visibility</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the visibility of the imported PackageableElement within the importing Package. The default visibility is the same as that of the imported element. If the imported element does not have a visibility, it is possible to add visibility to the element import.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Visibility</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElementImport_Visibility()
     * @generated
     */
    VisibilityKind getVisibility();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getVisibility <em>Visibility</em>}' attribute.
     *
     * @param value the new value of the '<em>Visibility</em>' attribute.
     * @see #getVisibility()
     * @generated
     */
    void setVisibility(VisibilityKind value);

    /**
     * Returns the value of the '<em><b>Alias</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the name that should be added to the namespace of the importing package in lieu of the name of the imported packagable element. The aliased name must not clash with any other member name in the importing package. By default, no alias is used.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Alias</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElementImport_Alias()
     * @generated
     */
    String getAlias();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getAlias <em>Alias</em>}' attribute.
     *
     * @param value the new value of the '<em>Alias</em>' attribute.
     * @see #getAlias()
     * @generated
     */
    void setAlias(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getAlias <em>Alias</em>}' attribute.
     *
     * @see #getAlias()
     * @generated
     */
    void unsetAlias();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getAlias <em>Alias</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Alias</em>' attribute is set.
     * @generated
     */
    boolean isSetAlias();

    /**
     * Returns the value of the '<em><b>Imported Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the PackageableElement whose name is to be added to a Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Imported Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElementImport_ImportedElement()
     * @generated
     */
    PackageableElement getImportedElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getImportedElement <em>Imported Element</em>}' reference.
     *
     * @param value the new value of the '<em>Imported Element</em>' reference.
     * @see #getImportedElement()
     * @generated
     */
    void setImportedElement(PackageableElement value);

    /**
     * Returns the value of the '<em><b>Importing Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the Namespace that imports a PackageableElement from another Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Importing Namespace</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getElementImport_ImportingNamespace()
     * @generated
     */
    Namespace getImportingNamespace();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ElementImport#getImportingNamespace <em>Importing Namespace</em>}' reference.
     *
     * @param value the new value of the '<em>Importing Namespace</em>' reference.
     * @see #getImportingNamespace()
     * @generated
     */
    void setImportingNamespace(Namespace value);

} // ElementImport
