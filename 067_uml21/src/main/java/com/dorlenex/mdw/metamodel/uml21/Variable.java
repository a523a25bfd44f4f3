package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Variables are elements for passing data between actions indirectly. A local variable stores values shared by the actions within a structured activity group but not accessible outside it. The output of an action may be written to a variable and read for the input to a subsequent action, which is effectively an indirect data flow path. Because there is no predefined relationship between actions that read and write variables, these actions must be sequenced by control flows to prevent race conditions that may occur between actions that read or write the same variable.
 * A variable is considered a connectable element.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVariable()
 * @model
 * @generated
 */
public interface Variable extends ConnectableElement, MultiplicityElement {
    /**
     * Returns the value of the '<em><b>Scope</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A structured activity node that owns the variable.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Scope</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVariable_Scope()
     * @generated
     */
    StructuredActivityNode getScope();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Variable#getScope <em>Scope</em>}' reference.
     *
     * @param value the new value of the '<em>Scope</em>' reference.
     * @see #getScope()
     * @generated
     */
    void setScope(StructuredActivityNode value);

    /**
     * Returns the value of the '<em><b>Activity Scope</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An activity that owns the variable.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Activity Scope</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getVariable_ActivityScope()
     * @generated
     */
    Activity getActivityScope();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Variable#getActivityScope <em>Activity Scope</em>}' reference.
     *
     * @param value the new value of the '<em>Activity Scope</em>' reference.
     * @see #getActivityScope()
     * @generated
     */
    void setActivityScope(Activity value);

} // Variable
