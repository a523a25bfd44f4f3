package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Time Expression</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A time expression defines a value specification that represents a time value.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeExpression()
 * @model
 * @generated
 */
public interface TimeExpression extends ValueSpecification {
    /**
     * Returns the value of the '<em><b>Expr</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value of the time expression.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Expr</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeExpression_Expr()
     * @generated
     */
    ValueSpecification getExpr();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TimeExpression#getExpr <em>Expr</em>}' containment reference.
     *
     * @param value the new value of the '<em>Expr</em>' containment reference.
     * @see #getExpr()
     * @generated
     */
    void setExpr(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Expr</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createExpr(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Observation</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Refers to the time and duration observations that are involved in expr.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Observation</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTimeExpression_Observation()
     * @generated
     */
    MDWEList<Observation> getObservations();

    /**
     * Returns the first element of '<em>Observation</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Observation or null if not found
     * @generated NOT
     */
    Observation getObservation(String name);

    /**
     * Returns the first element of '<em>Observation</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Observation or null if not found
     * @generated NOT
     */
    Observation getObservation(String name, boolean ignoreCase, EClass metaClass);

} // TimeExpression
