package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An expression is a structured tree of symbols that denotes a (possibly empty) set of values when evaluated in a context.
 * An expression represents a node in an expression tree, which may be non-terminal or terminal. It defines a symbol, and has a possibly empty sequence of operands which are value specifications.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpression()
 * @model
 * @generated
 */
public interface Expression extends ValueSpecification {
    /**
     * Returns the value of the '<em><b>Symbol</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The symbol associated with the node in the expression tree.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Symbol</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpression_Symbol()
     * @generated
     */
    String getSymbol();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Expression#getSymbol <em>Symbol</em>}' attribute.
     *
     * @param value the new value of the '<em>Symbol</em>' attribute.
     * @see #getSymbol()
     * @generated
     */
    void setSymbol(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Expression#getSymbol <em>Symbol</em>}' attribute.
     *
     * @see #getSymbol()
     * @generated
     */
    void unsetSymbol();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Expression#getSymbol <em>Symbol</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Symbol</em>' attribute is set.
     * @generated
     */
    boolean isSetSymbol();

    /**
     * Returns the value of the '<em><b>Operand</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a sequence of operands.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operand</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpression_Operand()
     * @generated
     */
    MDWEList<ValueSpecification> getOperands();

    /**
     * Returns the first element of '<em>Operand</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getOperand(String name);

    /**
     * Returns the first element of '<em>Operand</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getOperand(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Operand</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getOperand(String name, Type type);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Operand</em>' containment reference list and returns it.
     * @generated NOT
     */
    ValueSpecification createOperand(String name, Type type, EClass eClass);

} // Expression
