package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package Merge</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A package merge defines how the contents of one package are extended by the contents of another package.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageMerge()
 * @model
 * @generated
 */
public interface PackageMerge extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Merged Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Package that is to be merged with the receiving package of the PackageMerge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Merged Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageMerge_MergedPackage()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getMergedPackage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.PackageMerge#getMergedPackage <em>Merged Package</em>}' reference.
     *
     * @param value the new value of the '<em>Merged Package</em>' reference.
     * @see #getMergedPackage()
     * @generated
     */
    void setMergedPackage(com.dorlenex.mdw.metamodel.uml21.Package value);

    /**
     * Returns the value of the '<em><b>Receiving Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Package that is being extended with the contents of the merged package of the PackageMerge.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Receiving Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackageMerge_ReceivingPackage()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getReceivingPackage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.PackageMerge#getReceivingPackage <em>Receiving Package</em>}' reference.
     *
     * @param value the new value of the '<em>Receiving Package</em>' reference.
     * @see #getReceivingPackage()
     * @generated
     */
    void setReceivingPackage(com.dorlenex.mdw.metamodel.uml21.Package value);

} // PackageMerge
