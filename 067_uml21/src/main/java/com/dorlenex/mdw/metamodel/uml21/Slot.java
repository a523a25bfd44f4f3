package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Slot</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A slot specifies that an entity modeled by an instance specification has a value or values for a specific structural feature.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSlot()
 * @model
 * @generated
 */
public interface Slot extends Element {
    /**
     * Returns the value of the '<em><b>Defining Feature</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The structural feature that specifies the values that may be held by the slot.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Defining Feature</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSlot_DefiningFeature()
     * @generated
     */
    StructuralFeature getDefiningFeature();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Slot#getDefiningFeature <em>Defining Feature</em>}' reference.
     *
     * @param value the new value of the '<em>Defining Feature</em>' reference.
     * @see #getDefiningFeature()
     * @generated
     */
    void setDefiningFeature(StructuralFeature value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The value or values corresponding to the defining feature for the owning instance specification.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSlot_Value()
     * @generated
     */
    MDWEList<ValueSpecification> getValues();

    /**
     * Returns the first element of '<em>Value</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getValue(String name);

    /**
     * Returns the first element of '<em>Value</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getValue(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Value</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching ValueSpecification or null if not found
     * @generated NOT
     */
    ValueSpecification getValue(String name, Type type);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Value</em>' containment reference list and returns it.
     * @generated NOT
     */
    ValueSpecification createValue(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Owning Instance</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The instance specification that owns this slot.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owning Instance</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSlot_OwningInstance()
     * @generated
     */
    InstanceSpecification getOwningInstance();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Slot#getOwningInstance <em>Owning Instance</em>}' reference.
     *
     * @param value the new value of the '<em>Owning Instance</em>' reference.
     * @see #getOwningInstance()
     * @generated
     */
    void setOwningInstance(InstanceSpecification value);

} // Slot
