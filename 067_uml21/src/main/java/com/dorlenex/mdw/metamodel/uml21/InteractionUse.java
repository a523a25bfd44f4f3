package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interaction Use</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interaction use refers to an interaction. The interaction use is a shorthand for copying the contents of the referenced interaction where the interaction use is. To be accurate the copying must take into account substituting parameters with arguments and connect the formal gates with the actual ones.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionUse()
 * @model
 * @generated
 */
public interface InteractionUse extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>Refers To</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Refers to the Interaction that defines its meaning
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Refers To</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionUse_RefersTo()
     * @generated
     */
    Interaction getRefersTo();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionUse#getRefersTo <em>Refers To</em>}' reference.
     *
     * @param value the new value of the '<em>Refers To</em>' reference.
     * @see #getRefersTo()
     * @generated
     */
    void setRefersTo(Interaction value);

    /**
     * Returns the value of the '<em><b>Actual Gate</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The actual gates of the InteractionUse
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Actual Gate</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionUse_ActualGate()
     * @generated
     */
    MDWEList<Gate> getActualGates();

    /**
     * Returns the first element of '<em>Actual Gate</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getActualGate(String name);

    /**
     * Returns the first element of '<em>Actual Gate</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Gate or null if not found
     * @generated NOT
     */
    Gate getActualGate(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Actual Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createActualGate(String name, EClass eClass);

    /**
     * Creates a new {@link Gate}, sets it as (or adds it to) the '<em>Actual Gate</em>' containment reference list and returns it.
     * @generated NOT
     */
    Gate createActualGate(String name);

    /**
     * Returns the value of the '<em><b>Argument</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The actual arguments of the Interaction
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Argument</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionUse_Argument()
     * @generated
     */
    MDWEList<Action> getArguments();

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Action or null if not found
     * @generated NOT
     */
    Action getArgument(String name);

    /**
     * Returns the first element of '<em>Argument</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Action or null if not found
     * @generated NOT
     */
    Action getArgument(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link Action}, sets it as (or adds it to) the '<em>Argument</em>' containment reference list and returns it.
     * @generated NOT
     */
    Action createArgument(String name, EClass eClass);

} // InteractionUse
