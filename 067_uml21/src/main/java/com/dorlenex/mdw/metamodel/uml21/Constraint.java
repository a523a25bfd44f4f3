package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A constraint is a condition or restriction expressed in natural language text or in a machine readable language for the purpose of declaring some of the semantics of an element.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConstraint()
 * @model
 * @generated
 */
public interface Constraint extends PackageableElement {
    /**
     * Returns the value of the '<em><b>Constrained Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of Elements referenced by this Constraint.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Constrained Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConstraint_ConstrainedElement()
     * @generated
     */
    MDWEList<Element> getConstrainedElements();

    /**
     * Returns the value of the '<em><b>Specification</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A condition that must be true when evaluated in order for the constraint to be satisfied.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Specification</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConstraint_Specification()
     * @generated
     */
    ValueSpecification getSpecification();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Constraint#getSpecification <em>Specification</em>}' containment reference.
     *
     * @param value the new value of the '<em>Specification</em>' containment reference.
     * @see #getSpecification()
     * @generated
     */
    void setSpecification(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Specification</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createSpecification(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Context</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the namespace that owns the NamedElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Context</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConstraint_Context()
     * @generated
     */
    Namespace getContext();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Constraint#getContext <em>Context</em>}' reference.
     *
     * @param value the new value of the '<em>Context</em>' reference.
     * @see #getContext()
     * @generated
     */
    void setContext(Namespace value);

} // Constraint
