package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An operation is a behavioral feature of a classifier that specifies the name, type, parameters, and constraints for invoking an associated behavior.
 * An operation may invoke both the execution of method behaviors as well as other behavioral responses.
 * Operation specializes TemplateableElement in order to support specification of template operations and bound operations. Operation specializes ParameterableElement to specify that an operation can be exposed as a formal template parameter, and provided as an actual parameter in a binding of a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation()
 * @model
 * @generated
 */
public interface Operation extends BehavioralFeature, ParameterableElement, TemplateableElement {
    /**
     * Returns the value of the '<em><b>Interface</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Interface that owns this Operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interface</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Interface()
     * @generated
     */
    Interface getInterface();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#getInterface <em>Interface</em>}' reference.
     *
     * @param value the new value of the '<em>Interface</em>' reference.
     * @see #getInterface()
     * @generated
     */
    void setInterface(Interface value);

    /**
     * Returns the value of the '<em><b>Class</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The class that owns the operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Class</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Class()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Class getClass_();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#getClass_ <em>Class</em>}' reference.
     *
     * @param value the new value of the '<em>Class</em>' reference.
     * @see #getClass_()
     * @generated
     */
    void setClass_(com.dorlenex.mdw.metamodel.uml21.Class value);

    /**
     * Returns the value of the '<em><b>Is Query</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether an execution of the BehavioralFeature leaves the state of the system unchanged (isQuery=true) or whether side effects may occur (isQuery=false).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Query</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_IsQuery()
     * @generated
     */
    boolean isQuery();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#isQuery <em>Is Query</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Query</em>' attribute.
     * @see #isQuery()
     * @generated
     */
    void setIsQuery(boolean value);

    /**
     * Returns the value of the '<em><b>Is Ordered</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * Specifies whether the return parameter is ordered or not, if present.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Ordered</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_IsOrdered()
     * @generated
     */
    boolean isOrdered();

    /**
     * Returns the value of the '<em><b>Is Unique</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * Specifies whether the return parameter is unique or not, if present.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Unique</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_IsUnique()
     * @generated
     */
    boolean isUnique();

    /**
     * Returns the value of the '<em><b>Lower</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * Specifies the lower multiplicity of the return parameter, if present.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Lower</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Lower()
     * @generated
     */
    int getLower();

    /**
     * Returns the value of the '<em><b>Upper</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * Specifies the upper multiplicity of the return parameter, if present.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Upper</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Upper()
     * @generated
     */
    int getUpper();

    /**
     * Returns the value of the '<em><b>Precondition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional set of Constraints on the state of the system when the Operation is invoked.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Precondition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Precondition()
     * @generated
     */
    MDWEList<Constraint> getPreconditions();

    /**
     * Returns the first element of '<em>Precondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPrecondition(String name);

    /**
     * Returns the first element of '<em>Precondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPrecondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Postcondition</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional set of Constraints specifying the state of the system when the Operation is completed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Postcondition</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Postcondition()
     * @generated
     */
    MDWEList<Constraint> getPostconditions();

    /**
     * Returns the first element of '<em>Postcondition</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPostcondition(String name);

    /**
     * Returns the first element of '<em>Postcondition</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Constraint or null if not found
     * @generated NOT
     */
    Constraint getPostcondition(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Redefined Operation</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Operations that are redefined by this Operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Redefined Operation</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_RedefinedOperation()
     * @generated
     */
    MDWEList<Operation> getRedefinedOperations();

    /**
     * Returns the first element of '<em>Redefined Operation</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getRedefinedOperation(String name);

    /**
     * Returns the first element of '<em>Redefined Operation</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Operation or null if not found
     * @generated NOT
     */
    Operation getRedefinedOperation(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Datatype</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The DataType that owns this Operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Datatype</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Datatype()
     * @generated
     */
    DataType getDatatype();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#getDatatype <em>Datatype</em>}' reference.
     *
     * @param value the new value of the '<em>Datatype</em>' reference.
     * @see #getDatatype()
     * @generated
     */
    void setDatatype(DataType value);

    /**
     * Returns the value of the '<em><b>Body Condition</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An optional Constraint on the result values of an invocation of this Operation.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body Condition</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_BodyCondition()
     * @generated
     */
    Constraint getBodyCondition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#getBodyCondition <em>Body Condition</em>}' reference.
     *
     * @param value the new value of the '<em>Body Condition</em>' reference.
     * @see #getBodyCondition()
     * @generated
     */
    void setBodyCondition(Constraint value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * Specifies the return result of the operation, if present.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOperation_Type()
     * @generated
     */
    Type getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Operation#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Type value);

} // Operation
