package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dependency</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A dependency is a relationship that signifies that a single or a set of model elements requires other model elements for their specification or implementation. This means that the complete semantics of the depending elements is either semantically or structurally dependent on the definition of the supplier element(s).
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDependency()
 * @model
 * @generated
 */
public interface Dependency extends PackageableElement, DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Supplier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element(s) independent of the client element(s), in the same respect and the same dependency relationship. In some directed dependency relationships (such as Refinement Abstractions), a common convention in the domain of class-based OO software is to put the more abstract element in this role. Despite this convention, users of UML may stipulate a sense of dependency suitable for their domain, which makes a more abstract element dependent on that which is more specific.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Supplier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDependency_Supplier()
     * @generated
     */
    MDWEList<NamedElement> getSuppliers();

    /**
     * Returns the first element of '<em>Supplier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getSupplier(String name);

    /**
     * Returns the first element of '<em>Supplier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getSupplier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Client</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element(s) dependent on the supplier element(s). In some cases (such as a Trace Abstraction) the assignment of direction (that is, the designation of the client element) is at the discretion of the modeler, and is a stipulation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Client</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDependency_Client()
     * @generated
     */
    MDWEList<NamedElement> getClients();

    /**
     * Returns the first element of '<em>Client</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getClient(String name);

    /**
     * Returns the first element of '<em>Client</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getClient(String name, boolean ignoreCase, EClass metaClass);

} // Dependency
