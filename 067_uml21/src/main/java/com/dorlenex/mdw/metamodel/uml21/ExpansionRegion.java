package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Expansion Region</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An expansion region is a structured activity region that executes multiple times corresponding to elements of an input collection.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionRegion()
 * @model
 * @generated
 */
public interface ExpansionRegion extends StructuredActivityNode {
    /**
     * Returns the value of the '<em><b>Mode</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The way in which the executions interact:
     * parallel: all interactions are independent
     * iterative: the interactions occur in order of the elements
     * stream: a stream of values flows into a single execution
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Mode</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionRegion_Mode()
     * @generated
     */
    ExpansionKind getMode();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExpansionRegion#getMode <em>Mode</em>}' attribute.
     *
     * @param value the new value of the '<em>Mode</em>' attribute.
     * @see #getMode()
     * @generated
     */
    void setMode(ExpansionKind value);

    /**
     * Returns the value of the '<em><b>Input Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An object node that holds a separate element of the input collection during each of the multiple executions of the region.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Input Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionRegion_InputElement()
     * @generated
     */
    MDWEList<ExpansionNode> getInputElements();

    /**
     * Returns the first element of '<em>Input Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getInputElement(String name);

    /**
     * Returns the first element of '<em>Input Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getInputElement(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Input Element</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getInputElement(String name, Type type);

    /**
     * Returns the value of the '<em><b>Output Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An object node that accepts a separate element of the output collection during each of the multiple executions of the region. The values are formed into a collection that is available when the execution of the region is complete.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Output Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionRegion_OutputElement()
     * @generated
     */
    MDWEList<ExpansionNode> getOutputElements();

    /**
     * Returns the first element of '<em>Output Element</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getOutputElement(String name);

    /**
     * Returns the first element of '<em>Output Element</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getOutputElement(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Output Element</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ExpansionNode or null if not found
     * @generated NOT
     */
    ExpansionNode getOutputElement(String name, Type type);

} // ExpansionRegion
