package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Signal</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A signal is a specification of send request instances communicated between objects. The receiving object handles the received request instances as specified by its receptions. The data carried by a send request (which was passed to it by the send invocation occurrence that caused that request) are represented as attributes of the signal. A signal is defined independently of the classifiers handling the signal occurrence.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSignal()
 * @model
 * @generated
 */
public interface Signal extends Classifier {
    /**
     * Returns the value of the '<em><b>Owned Attribute</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The attributes owned by the signal.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Attribute</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSignal_OwnedAttribute()
     * @generated
     */
    MDWEList<Property> getOwnedAttributes();

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned Attribute</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedAttribute(String name, Type type);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned Attribute</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedAttribute(String name, Type type);

} // Signal
