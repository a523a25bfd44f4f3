package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Trigger</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A trigger relates an event to a behavior that may affect an instance of the classifier.
 * A trigger specification may be qualified by the port on which the event occurred.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTrigger()
 * @model
 * @generated
 */
public interface Trigger extends NamedElement {
    /**
     * Returns the value of the '<em><b>Event</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The event that causes the trigger.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Event</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTrigger_Event()
     * @generated
     */
    Event getEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Trigger#getEvent <em>Event</em>}' reference.
     *
     * @param value the new value of the '<em>Event</em>' reference.
     * @see #getEvent()
     * @generated
     */
    void setEvent(Event value);

    /**
     * Returns the value of the '<em><b>Port</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A optional port of the receiver object on which the behavioral feature is invoked.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Port</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTrigger_Port()
     * @generated
     */
    MDWEList<Port> getPorts();

    /**
     * Returns the first element of '<em>Port</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getPort(String name);

    /**
     * Returns the first element of '<em>Port</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getPort(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Port</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Port or null if not found
     * @generated NOT
     */
    Port getPort(String name, Type type);

} // Trigger
