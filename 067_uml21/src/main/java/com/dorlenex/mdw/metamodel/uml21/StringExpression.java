package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>String Expression</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An expression that specifies a string value that is derived by concatenating a set of sub string expressions, some of which might be template parameters.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStringExpression()
 * @model
 * @generated
 */
public interface StringExpression extends Expression, TemplateableElement {
    /**
     * Returns the value of the '<em><b>Sub Expression</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The StringExpressions that constitute this StringExpression.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Sub Expression</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStringExpression_SubExpression()
     * @generated
     */
    MDWEList<StringExpression> getSubExpressions();

    /**
     * Returns the first element of '<em>Sub Expression</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching StringExpression or null if not found
     * @generated NOT
     */
    StringExpression getSubExpression(String name);

    /**
     * Returns the first element of '<em>Sub Expression</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching StringExpression or null if not found
     * @generated NOT
     */
    StringExpression getSubExpression(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Sub Expression</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching StringExpression or null if not found
     * @generated NOT
     */
    StringExpression getSubExpression(String name, Type type);

    /**
     * Creates a new {@link StringExpression}, sets it as (or adds it to) the '<em>Sub Expression</em>' containment reference list and returns it.
     * @generated NOT
     */
    StringExpression createSubExpression(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link StringExpression}, sets it as (or adds it to) the '<em>Sub Expression</em>' containment reference list and returns it.
     * @generated NOT
     */
    StringExpression createSubExpression(String name, Type type);

    /**
     * Returns the value of the '<em><b>Owning Expression</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The string expression of which this expression is a substring.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owning Expression</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStringExpression_OwningExpression()
     * @generated
     */
    StringExpression getOwningExpression();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StringExpression#getOwningExpression <em>Owning Expression</em>}' reference.
     *
     * @param value the new value of the '<em>Owning Expression</em>' reference.
     * @see #getOwningExpression()
     * @generated
     */
    void setOwningExpression(StringExpression value);

} // StringExpression
