package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package Import</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A package import is a relationship that allows the use of unqualified names to refer to package members from other namespaces.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageImport()
 * @model
 * @generated
 */
public interface PackageImport extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Visibility</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the visibility of the imported PackageableElements within the importing Namespace, i.e., whether imported elements will in turn be visible to other packages that use that importingPackage as an importedPackage. If the PackageImport is public, the imported elements will be visible outside the package, while if it is private they will not.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Visibility</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageImport_Visibility()
     * @generated
     */
    VisibilityKind getVisibility();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.PackageImport#getVisibility <em>Visibility</em>}' attribute.
     *
     * @param value the new value of the '<em>Visibility</em>' attribute.
     * @see #getVisibility()
     * @generated
     */
    void setVisibility(VisibilityKind value);

    /**
     * Returns the value of the '<em><b>Imported Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the Package whose members are imported into a Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Imported Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageImport_ImportedPackage()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getImportedPackage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.PackageImport#getImportedPackage <em>Imported Package</em>}' reference.
     *
     * @param value the new value of the '<em>Imported Package</em>' reference.
     * @see #getImportedPackage()
     * @generated
     */
    void setImportedPackage(com.dorlenex.mdw.metamodel.uml21.Package value);

    /**
     * Returns the value of the '<em><b>Importing Namespace</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the Namespace that imports the members from a Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Importing Namespace</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageImport_ImportingNamespace()
     * @generated
     */
    Namespace getImportingNamespace();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.PackageImport#getImportingNamespace <em>Importing Namespace</em>}' reference.
     *
     * @param value the new value of the '<em>Importing Namespace</em>' reference.
     * @see #getImportingNamespace()
     * @generated
     */
    void setImportingNamespace(Namespace value);

} // PackageImport
