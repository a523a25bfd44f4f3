package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameter Set</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A parameter set is an element that provides alternative sets of inputs or outputs that a behavior may use.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterSet()
 * @model
 * @generated
 */
public interface ParameterSet extends NamedElement {
    /**
     * Returns the value of the '<em><b>Parameter</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Parameters in the parameter set.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parameter</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterSet_Parameter()
     * @generated
     */
    MDWEList<Parameter> getParameters();

    /**
     * Returns the first element of '<em>Parameter</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getParameter(String name);

    /**
     * Returns the first element of '<em>Parameter</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getParameter(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Parameter</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Parameter or null if not found
     * @generated NOT
     */
    Parameter getParameter(String name, Type type);

    /**
     * Returns the value of the '<em><b>Condition</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Constraint that should be satisfied for the owner of the parameters in an input parameter set to start execution using the values provided for those parameters, or the owner of the parameters in an output parameter set to end execution providing the values for those parameters, if all preconditions and conditions on input parameter sets were satisfied.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Condition</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterSet_Condition()
     * @generated
     */
    MDWEList<Constraint> getConditions();

    /**
     * Returns the first element of '<em>Condition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getCondition(String name);

    /**
     * Returns the first element of '<em>Condition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getCondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Condition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createCondition(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Condition</em>' containment reference list and returns it.
     * @generated NOT
     */
    Constraint createCondition(String name);

} // ParameterSet
