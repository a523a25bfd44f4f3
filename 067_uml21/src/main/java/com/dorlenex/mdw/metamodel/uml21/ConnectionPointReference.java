package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Connection Point Reference</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A connection point reference represents a usage (as part of a submachine state) of an entry/exit point defined in the statemachine reference by the submachine state.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectionPointReference()
 * @model
 * @generated
 */
public interface ConnectionPointReference extends Vertex {
    /**
     * Returns the value of the '<em><b>Entry</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The entryPoint kind pseudo states corresponding to this connection point.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Entry</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectionPointReference_Entry()
     * @generated
     */
    MDWEList<Pseudostate> getEntries();

    /**
     * Returns the first element of '<em>Entry</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getEntry(String name);

    /**
     * Returns the first element of '<em>Entry</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getEntry(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Exit</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The exitPoints kind pseudo states corresponding to this connection point.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Exit</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectionPointReference_Exit()
     * @generated
     */
    MDWEList<Pseudostate> getExits();

    /**
     * Returns the first element of '<em>Exit</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getExit(String name);

    /**
     * Returns the first element of '<em>Exit</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Pseudostate or null if not found
     * @generated NOT
     */
    Pseudostate getExit(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>State</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The State in which the connection point refreshens are defined.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>State</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConnectionPointReference_State()
     * @generated
     */
    State getState();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ConnectionPointReference#getState <em>State</em>}' reference.
     *
     * @param value the new value of the '<em>State</em>' reference.
     * @see #getState()
     * @generated
     */
    void setState(State value);

} // ConnectionPointReference
