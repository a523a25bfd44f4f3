package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Action Input Pin</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An action input pin is a kind of pin that executes an action to determine the values to input to another.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActionInputPin()
 * @model
 * @generated
 */
public interface ActionInputPin extends InputPin {
    /**
     * Returns the value of the '<em><b>From Action</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The action used to provide values.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>From Action</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getActionInputPin_FromAction()
     * @generated
     */
    Action getFromAction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ActionInputPin#getFromAction <em>From Action</em>}' containment reference.
     *
     * @param value the new value of the '<em>From Action</em>' containment reference.
     * @see #getFromAction()
     * @generated
     */
    void setFromAction(Action value);

    /**
     * Creates a new {@link Action}, sets it as (or adds it to) the '<em>From Action</em>' containment reference and returns it.
     * @generated NOT
     */
    Action createFromAction(String name, EClass eClass);

} // ActionInputPin
