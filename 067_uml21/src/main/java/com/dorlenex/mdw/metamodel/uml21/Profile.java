package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Profile</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A profile defines limited extensions to a reference metamodel with the purpose of adapting the metamodel to a specific platform or domain.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfile()
 * @model
 * @generated
 */
public interface Profile extends com.dorlenex.mdw.metamodel.uml21.Package {
    /**
     * Returns the value of the '<em><b>Owned Stereotype</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Stereotypes that are owned by the Profile.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Stereotype</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfile_OwnedStereotype()
     * @generated
     */
    MDWEList<Stereotype> getOwnedStereotypes();

    /**
     * Returns the first element of '<em>Owned Stereotype</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Stereotype or null if not found
     * @generated NOT
     */
    Stereotype getOwnedStereotype(String name);

    /**
     * Returns the first element of '<em>Owned Stereotype</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Stereotype or null if not found
     * @generated NOT
     */
    Stereotype getOwnedStereotype(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Metaclass Reference</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a metaclass that may be extended.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Metaclass Reference</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfile_MetaclassReference()
     * @generated
     */
    MDWEList<ElementImport> getMetaclassReferences();

    /**
     * Returns the value of the '<em><b>Metamodel Reference</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a package containing (directly or indirectly) metaclasses that may be extended.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Metamodel Reference</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProfile_MetamodelReference()
     * @generated
     */
    MDWEList<PackageImport> getMetamodelReferences();

    /**
     * Converts this profile to an EPackage that defines its stereotype applications, stores it in an annotation of the profile and returns it.
     */
    EPackage define();

    /**
     * Returns whether this profile has a definition.
     */
    boolean isDefined();

    /**
     * Returns the latest definition of this profile, or null.
     */
    EPackage getDefinition();

    /**
     * Returns the metaclasses this profile references.
     */
    MDWEList<com.dorlenex.mdw.metamodel.uml21.Class> getReferencedMetaclasses();

} // Profile
