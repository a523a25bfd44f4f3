package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Opaque Expression</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An opaque expression is an uninterpreted textual statement that denotes a (possibly empty) set of values when evaluated in a context.
 * Provides a mechanism for precisely defining the behavior of an opaque expression. An opaque expression is defined by a behavior restricted to return one result.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueExpression()
 * @model
 * @generated
 */
public interface OpaqueExpression extends ValueSpecification {
    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The text of the expression, possibly in multiple languages.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueExpression_Body()
     * @generated
     */
    MDWEList<String> getBodies();

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the languages in which the expression is stated. The interpretation of the expression body depends on the languages. If the languages are unspecified, they might be implicit from the expression body or the context. Languages are matched to body strings by order.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Language</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueExpression_Language()
     * @generated
     */
    MDWEList<String> getLanguages();

    /**
     * Returns the value of the '<em><b>Result</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Restricts an opaque expression to return exactly one return result. When the invocation of the opaque expression completes, a single set of values is returned to its owner. This association is derived from the single return result parameter of the associated behavior.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueExpression_Result()
     * @generated
     */
    Parameter getResult();

    /**
     * Returns the value of the '<em><b>Behavior</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the behavior of the opaque expression.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Behavior</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueExpression_Behavior()
     * @generated
     */
    Behavior getBehavior();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.OpaqueExpression#getBehavior <em>Behavior</em>}' reference.
     *
     * @param value the new value of the '<em>Behavior</em>' reference.
     * @see #getBehavior()
     * @generated
     */
    void setBehavior(Behavior value);

} // OpaqueExpression
