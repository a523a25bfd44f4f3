package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Namespace</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A namespace is an element in a model that contains a set of named elements that can be identified by name.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace()
 * @model abstract="true"
 * @generated
 */
public interface Namespace extends NamedElement {
    /**
     * Returns the value of the '<em><b>Element Import</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the ElementImports owned by the Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Element Import</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_ElementImport()
     * @generated
     */
    MDWEList<ElementImport> getElementImports();

    /**
     * Creates a new {@link ElementImport}, sets it as (or adds it to) the '<em>Element Import</em>' containment reference list and returns it.
     * @generated NOT
     */
    ElementImport createElementImport(EClass eClass);

    /**
     * Creates a new {@link ElementImport}, sets it as (or adds it to) the '<em>Element Import</em>' containment reference list and returns it.
     * @generated NOT
     */
    ElementImport createElementImport();

    /**
     * Returns the value of the '<em><b>Package Import</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the PackageImports owned by the Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Package Import</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_PackageImport()
     * @generated
     */
    MDWEList<PackageImport> getPackageImports();

    /**
     * Creates a new {@link PackageImport}, sets it as (or adds it to) the '<em>Package Import</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageImport createPackageImport(EClass eClass);

    /**
     * Creates a new {@link PackageImport}, sets it as (or adds it to) the '<em>Package Import</em>' containment reference list and returns it.
     * @generated NOT
     */
    PackageImport createPackageImport();

    /**
     * Returns the value of the '<em><b>Owned Rule</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a set of Constraints owned by this Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Rule</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_OwnedRule()
     * @generated
     */
    MDWEList<Constraint> getOwnedRules();

    /**
     * Returns the first element of '<em>Owned Rule</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getOwnedRule(String name);

    /**
     * Returns the first element of '<em>Owned Rule</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getOwnedRule(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Owned Rule</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createOwnedRule(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Owned Rule</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createOwnedRule(String name);

    /**
     * Returns the value of the '<em><b>Member</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A collection of NamedElements identifiable within the Namespace, either by being owned or by being introduced by importing or inheritance.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Member</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_Member()
     * @generated
     */
    MDWEList<NamedElement> getMembers();

    /**
     * Returns the first element of '<em>Member</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getMember(String name);

    /**
     * Returns the first element of '<em>Member</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getMember(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Imported Member</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the PackageableElements that are members of this Namespace as a result of either PackageImports or ElementImports.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Imported Member</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_ImportedMember()
     * @generated
     */
    MDWEList<PackageableElement> getImportedMembers();

    /**
     * Returns the first element of '<em>Imported Member</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getImportedMember(String name);

    /**
     * Returns the first element of '<em>Imported Member</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching PackageableElement or null if not found
     * @generated NOT
     */
    PackageableElement getImportedMember(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Owned Member</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A collection of NamedElements owned by the Namespace.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Member</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getNamespace_OwnedMember()
     * @generated
     */
    MDWEList<NamedElement> getOwnedMembers();

    /**
     * Returns the first element of '<em>Owned Member</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getOwnedMember(String name);

    /**
     * Returns the first element of '<em>Owned Member</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getOwnedMember(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates an import of the given package, adds it to the package imports and returns it.
     */
    PackageImport createPackageImport(com.dorlenex.mdw.metamodel.uml21.Package importedPackage);

    /**
     * Creates an import of the given element, adds it to the element imports and returns it.
     */
    ElementImport createElementImport(PackageableElement importedElement);

} // Namespace
