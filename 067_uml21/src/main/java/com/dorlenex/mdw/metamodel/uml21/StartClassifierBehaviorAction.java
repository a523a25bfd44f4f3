package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Start Classifier Behavior Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A start classifier behavior action is an action that starts the classifier behavior of the input.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStartClassifierBehaviorAction()
 * @model
 * @generated
 */
public interface StartClassifierBehaviorAction extends Action {
    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Holds the object on which to start the owned behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStartClassifierBehaviorAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StartClassifierBehaviorAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

} // StartClassifierBehaviorAction
