package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Profile Application</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A profile application is used to show which profiles have been applied to a package.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfileApplication()
 * @model
 * @generated
 */
public interface ProfileApplication extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Applied Profile</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Profiles that are applied to a Package through this ProfileApplication.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Applied Profile</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfileApplication_AppliedProfile()
     * @generated
     */
    Profile getAppliedProfile();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProfileApplication#getAppliedProfile <em>Applied Profile</em>}' reference.
     *
     * @param value the new value of the '<em>Applied Profile</em>' reference.
     * @see #getAppliedProfile()
     * @generated
     */
    void setAppliedProfile(Profile value);

    /**
     * Returns the value of the '<em><b>Is Strict</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies that the Profile filtering rules for the metaclasses of the referenced metamodel shall be strictly applied.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Strict</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfileApplication_IsStrict()
     * @generated
     */
    boolean isStrict();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProfileApplication#isStrict <em>Is Strict</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Strict</em>' attribute.
     * @see #isStrict()
     * @generated
     */
    void setIsStrict(boolean value);

    /**
     * Returns the value of the '<em><b>Applying Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The package that owns the profile application.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Applying Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfileApplication_ApplyingPackage()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getApplyingPackage();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProfileApplication#getApplyingPackage <em>Applying Package</em>}' reference.
     *
     * @param value the new value of the '<em>Applying Package</em>' reference.
     * @see #getApplyingPackage()
     * @generated
     */
    void setApplyingPackage(com.dorlenex.mdw.metamodel.uml21.Package value);

    /**
     * Returns the definition of the applied profile that this application refers to, or null.
     */
    EPackage getAppliedDefinition();

} // ProfileApplication
