package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Occurrence Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An occurrence specification is the basic semantic unit of interactions. The sequences of occurrences specified by them are the meanings of interactions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOccurrenceSpecification()
 * @model
 * @generated
 */
public interface OccurrenceSpecification extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>To Before</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the GeneralOrderings that specify EventOcurrences that must occur before this OccurrenceSpecification
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>To Before</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOccurrenceSpecification_ToBefore()
     * @generated
     */
    MDWEList<GeneralOrdering> getToBefores();

    /**
     * Returns the first element of '<em>To Before</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getToBefore(String name);

    /**
     * Returns the first element of '<em>To Before</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getToBefore(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Event</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References a specification of the occurring event.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Event</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOccurrenceSpecification_Event()
     * @generated
     */
    Event getEvent();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.OccurrenceSpecification#getEvent <em>Event</em>}' reference.
     *
     * @param value the new value of the '<em>Event</em>' reference.
     * @see #getEvent()
     * @generated
     */
    void setEvent(Event value);

    /**
     * Returns the value of the '<em><b>To After</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the GeneralOrderings that specify EventOcurrences that must occur after this OccurrenceSpecification
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>To After</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOccurrenceSpecification_ToAfter()
     * @generated
     */
    MDWEList<GeneralOrdering> getToAfters();

    /**
     * Returns the first element of '<em>To After</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getToAfter(String name);

    /**
     * Returns the first element of '<em>To After</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching GeneralOrdering or null if not found
     * @generated NOT
     */
    GeneralOrdering getToAfter(String name, boolean ignoreCase, EClass metaClass);

} // OccurrenceSpecification
