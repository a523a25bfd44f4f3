package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Object Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An object node is an abstract activity node that is part of defining object flow in an activity.
 * Object nodes have support for token selection, limitation on the number of tokens, specifying the state required for tokens, and carrying control values.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode()
 * @model abstract="true"
 * @generated
 */
public interface ObjectNode extends ActivityNode, TypedElement {
    /**
     * Returns the value of the '<em><b>Ordering</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether and how the tokens in the object node are ordered for selection to traverse edges outgoing from the object node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Ordering</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode_Ordering()
     * @generated
     */
    ObjectNodeOrderingKind getOrdering();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectNode#getOrdering <em>Ordering</em>}' attribute.
     *
     * @param value the new value of the '<em>Ordering</em>' attribute.
     * @see #getOrdering()
     * @generated
     */
    void setOrdering(ObjectNodeOrderingKind value);

    /**
     * Returns the value of the '<em><b>Is Control Type</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the type of the object node is to be treated as control.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Control Type</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode_IsControlType()
     * @generated
     */
    boolean isControlType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectNode#isControlType <em>Is Control Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Control Type</em>' attribute.
     * @see #isControlType()
     * @generated
     */
    void setIsControlType(boolean value);

    /**
     * Returns the value of the '<em><b>Upper Bound</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The maximum number of tokens allowed in the node. Objects cannot flow into the node if the upper bound is reached.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Upper Bound</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode_UpperBound()
     * @generated
     */
    ValueSpecification getUpperBound();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectNode#getUpperBound <em>Upper Bound</em>}' containment reference.
     *
     * @param value the new value of the '<em>Upper Bound</em>' containment reference.
     * @see #getUpperBound()
     * @generated
     */
    void setUpperBound(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Upper Bound</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createUpperBound(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>In State</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The required states of the object available at this point in the activity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>In State</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode_InState()
     * @generated
     */
    MDWEList<State> getInStates();

    /**
     * Returns the first element of '<em>In State</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching State or null if not found
     * @generated NOT
     */
    State getInState(String name);

    /**
     * Returns the first element of '<em>In State</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching State or null if not found
     * @generated NOT
     */
    State getInState(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Selection</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Selects tokens for outgoing edges.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Selection</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getObjectNode_Selection()
     * @generated
     */
    Behavior getSelection();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ObjectNode#getSelection <em>Selection</em>}' reference.
     *
     * @param value the new value of the '<em>Selection</em>' reference.
     * @see #getSelection()
     * @generated
     */
    void setSelection(Behavior value);

} // ObjectNode
