package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An execution specification is a specification of the execution of a unit of behavior or action within the lifeline. The duration of an execution specification is represented by two cccurrence specifications, the start occurrence specification and the finish occurrence specification.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutionSpecification()
 * @model abstract="true"
 * @generated
 */
public interface ExecutionSpecification extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>Start</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the OccurrenceSpecification that designates the start of the Action or Behavior
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Start</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutionSpecification_Start()
     * @generated
     */
    OccurrenceSpecification getStart();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification#getStart <em>Start</em>}' reference.
     *
     * @param value the new value of the '<em>Start</em>' reference.
     * @see #getStart()
     * @generated
     */
    void setStart(OccurrenceSpecification value);

    /**
     * Returns the value of the '<em><b>Finish</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the OccurrenceSpecification that designates the finish of the Action or Behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Finish</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutionSpecification_Finish()
     * @generated
     */
    OccurrenceSpecification getFinish();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExecutionSpecification#getFinish <em>Finish</em>}' reference.
     *
     * @param value the new value of the '<em>Finish</em>' reference.
     * @see #getFinish()
     * @generated
     */
    void setFinish(OccurrenceSpecification value);

} // ExecutionSpecification
