package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interaction Fragment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * InteractionFragment is an abstract notion of the most general interaction unit. An interaction fragment is a piece of an interaction. Each interaction fragment is conceptually like an interaction by itself.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionFragment()
 * @model abstract="true"
 * @generated
 */
public interface InteractionFragment extends NamedElement {
    /**
     * Returns the value of the '<em><b>Covered</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Lifelines that the InteractionFragment involves.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Covered</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionFragment_Covered()
     * @generated
     */
    MDWEList<Lifeline> getCovereds();

    /**
     * Returns the first element of '<em>Covered</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Lifeline or null if not found
     * @generated NOT
     */
    Lifeline getCovered(String name);

    /**
     * Returns the first element of '<em>Covered</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Lifeline or null if not found
     * @generated NOT
     */
    Lifeline getCovered(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>General Ordering</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The general ordering relationships contained in this fragment.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>General Ordering</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionFragment_GeneralOrdering()
     * @generated
     */
    MDWEList<GeneralOrdering> getGeneralOrderings();

    /**
     * Returns the first element of '<em>General Ordering</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getGeneralOrdering(String name);

    /**
     * Returns the first element of '<em>General Ordering</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getGeneralOrdering(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link GeneralOrdering}, sets it as (or adds it to) the '<em>General Ordering</em>' containment reference list and returns it.
     * @generated NOT
     */
    GeneralOrdering createGeneralOrdering(String name, EClass eClass);

    /**
     * Creates a new {@link GeneralOrdering}, sets it as (or adds it to) the '<em>General Ordering</em>' containment reference list and returns it.
     * @generated NOT
     */
    GeneralOrdering createGeneralOrdering(String name);

    /**
     * Returns the value of the '<em><b>Enclosing Interaction</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Interaction enclosing this InteractionFragment.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Enclosing Interaction</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionFragment_EnclosingInteraction()
     * @generated
     */
    Interaction getEnclosingInteraction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionFragment#getEnclosingInteraction <em>Enclosing Interaction</em>}' reference.
     *
     * @param value the new value of the '<em>Enclosing Interaction</em>' reference.
     * @see #getEnclosingInteraction()
     * @generated
     */
    void setEnclosingInteraction(Interaction value);

    /**
     * Returns the value of the '<em><b>Enclosing Operand</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The operand enclosing this InteractionFragment (they may nest recursively)
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Enclosing Operand</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionFragment_EnclosingOperand()
     * @generated
     */
    InteractionOperand getEnclosingOperand();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionFragment#getEnclosingOperand <em>Enclosing Operand</em>}' reference.
     *
     * @param value the new value of the '<em>Enclosing Operand</em>' reference.
     * @see #getEnclosingOperand()
     * @generated
     */
    void setEnclosingOperand(InteractionOperand value);

} // InteractionFragment
