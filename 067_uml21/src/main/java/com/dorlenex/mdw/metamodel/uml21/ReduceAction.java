package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reduce Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A reduce action is an action that reduces a collection to a single value by combining the elements of the collection.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReduceAction()
 * @model
 * @generated
 */
public interface ReduceAction extends Action {
    /**
     * Returns the value of the '<em><b>Reducer</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Behavior that is applied to two elements of the input collection to produce a value that is the same type as elements of the collection.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Reducer</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReduceAction_Reducer()
     * @generated
     */
    Behavior getReducer();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReduceAction#getReducer <em>Reducer</em>}' reference.
     *
     * @param value the new value of the '<em>Reducer</em>' reference.
     * @see #getReducer()
     * @generated
     */
    void setReducer(Behavior value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the output pin on which the result is put.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReduceAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReduceAction#getResult <em>Result</em>}' containment reference.
     *
     * @param value the new value of the '<em>Result</em>' containment reference.
     * @see #getResult()
     * @generated
     */
    void setResult(OutputPin value);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type);

    /**
     * Returns the value of the '<em><b>Collection</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The collection to be reduced.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Collection</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReduceAction_Collection()
     * @generated
     */
    InputPin getCollection();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReduceAction#getCollection <em>Collection</em>}' containment reference.
     *
     * @param value the new value of the '<em>Collection</em>' containment reference.
     * @see #getCollection()
     * @generated
     */
    void setCollection(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Collection</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createCollection(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Collection</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createCollection(String name, Type type);

    /**
     * Returns the value of the '<em><b>Is Ordered</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the order of the input collection should determine the order in which the behavior is applied to its elements.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Ordered</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReduceAction_IsOrdered()
     * @generated
     */
    boolean isOrdered();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReduceAction#isOrdered <em>Is Ordered</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Ordered</em>' attribute.
     * @see #isOrdered()
     * @generated
     */
    void setIsOrdered(boolean value);

} // ReduceAction
