package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Package</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A package is used to group elements, and provides a namespace for the grouped elements.
 * A package can have one or more profile applications to indicate which profiles have been applied. Because a profile is a package, it is possible to apply a profile not only to packages, but also to profiles.
 * Package specializes TemplateableElement and PackageableElement specializes ParameterableElement to specify that a package can be used as a template and a PackageableElement as a template parameter.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage()
 * @model
 * @generated
 */
public interface Package extends Namespace, PackageableElement, TemplateableElement {
    /**
     * Returns the value of the '<em><b>Owned Type</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the packaged elements that are Types.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Type</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_OwnedType()
     * @generated
     */
    MDWEList<Type> getOwnedTypes();

    /**
     * Returns the first element of '<em>Owned Type</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getOwnedType(String name);

    /**
     * Returns the first element of '<em>Owned Type</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getOwnedType(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Package Merge</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the PackageMerges that are owned by this Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Package Merge</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_PackageMerge()
     * @generated
     */
    MDWEList<PackageMerge> getPackageMerges();

    /**
     * Creates a new {@link PackageMerge}, sets it as (or adds it to) the '<em>Package Merge</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageMerge createPackageMerge(EClass eClass);

    /**
     * Creates a new {@link PackageMerge}, sets it as (or adds it to) the '<em>Package Merge</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageMerge createPackageMerge();

    /**
     * Returns the value of the '<em><b>Packaged Element</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the packageable elements that are owned by this Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Packaged Element</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_PackagedElement()
     * @generated
     */
    MDWEList<PackageableElement> getPackagedElements();

    /**
     * Returns the first element of '<em>Packaged Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getPackagedElement(String name);

    /**
     * Returns the first element of '<em>Packaged Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getPackagedElement(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link PackageableElement}, sets it as (or adds it to) the '<em>Packaged Element</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageableElement createPackagedElement(String name, EClass eClass);

    /**
     * Returns the value of the '<em><b>Nested Package</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the packaged elements that are Packages.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nested Package</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_NestedPackage()
     * @generated
     */
    MDWEList<com.dorlenex.mdw.metamodel.uml21.Package> getNestedPackages();

    /**
     * Returns the first element of '<em>Nested Package</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Package or null if not found
     * @generated NOT
     */
    com.dorlenex.mdw.metamodel.uml21.Package getNestedPackage(String name);

    /**
     * Returns the first element of '<em>Nested Package</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Package or null if not found
     * @generated NOT
     */
    com.dorlenex.mdw.metamodel.uml21.Package getNestedPackage(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Nesting Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Package that owns this Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Nesting Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_NestingPackage()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getNestingPackage();

    /**
     * Returns the value of the '<em><b>Profile Application</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the ProfileApplications that indicate which profiles have been applied to the Package.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Profile Application</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getPackage_ProfileApplication()
     * @generated
     */
    MDWEList<ProfileApplication> getProfileApplications();

    /**
     * Creates a new {@link ProfileApplication}, sets it as (or adds it to) the '<em>Profile Application</em>' containment reference list and returns it.
     * @generated NOT
     */
    ProfileApplication createProfileApplication(EClass eClass);

    /**
     * Creates a new {@link ProfileApplication}, sets it as (or adds it to) the '<em>Profile Application</em>' containment reference list and returns it.
     * @generated NOT
     */
    ProfileApplication createProfileApplication();

    /**
     * Applies the given profile to this package and returns the stereotype applications created for it (none: no extension is required here).
     */
    EList<EObject> applyProfile(Profile profile);

    /**
     * Returns whether the given profile is applied to this package.
     */
    boolean isProfileApplied(Profile profile);

    /**
     * Returns the application of the given profile to this package, or null.
     */
    ProfileApplication getProfileApplication(Profile profile);

} // Package
