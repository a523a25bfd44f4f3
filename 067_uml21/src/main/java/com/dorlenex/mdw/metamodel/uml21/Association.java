package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Association</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An association describes a set of tuples whose values refer to typed instances. An instance of an association is called a link.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation()
 * @model
 * @generated
 */
public interface Association extends Classifier, Relationship {
    /**
     * Returns the value of the '<em><b>Owned End</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ends that are owned by the association itself.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned End</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation_OwnedEnd()
     * @generated
     */
    MDWEList<Property> getOwnedEnds();

    /**
     * Returns the first element of '<em>Owned End</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedEnd(String name);

    /**
     * Returns the first element of '<em>Owned End</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedEnd(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Owned End</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getOwnedEnd(String name, Type type);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned End</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedEnd(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link Property}, sets it as (or adds it to) the '<em>Owned End</em>' containment reference list and returns it.
     * @generated NOT
     */
    Property createOwnedEnd(String name, Type type);

    /**
     * Returns the value of the '<em><b>Member End</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Each end represents participation of instances of the classifier connected to the end in links of the association.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Member End</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation_MemberEnd()
     * @generated
     */
    MDWEList<Property> getMemberEnds();

    /**
     * Returns the first element of '<em>Member End</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getMemberEnd(String name);

    /**
     * Returns the first element of '<em>Member End</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getMemberEnd(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Member End</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getMemberEnd(String name, Type type);

    /**
     * Returns the value of the '<em><b>Is Derived</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether the association is derived from other model elements such as other associations or constraints.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Derived</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation_IsDerived()
     * @generated
     */
    boolean isDerived();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Association#isDerived <em>Is Derived</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Derived</em>' attribute.
     * @see #isDerived()
     * @generated
     */
    void setIsDerived(boolean value);

    /**
     * Returns the value of the '<em><b>End Type</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the classifiers that are used as types of the ends of the association.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>End Type</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation_EndType()
     * @generated
     */
    MDWEList<Type> getEndTypes();

    /**
     * Returns the first element of '<em>End Type</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getEndType(String name);

    /**
     * Returns the first element of '<em>End Type</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Type or null if not found
     * @generated NOT
     */
    Type getEndType(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Navigable Owned End</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The navigable ends that are owned by the association itself.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Navigable Owned End</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAssociation_NavigableOwnedEnd()
     * @generated
     */
    MDWEList<Property> getNavigableOwnedEnds();

    /**
     * Returns the first element of '<em>Navigable Owned End</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getNavigableOwnedEnd(String name);

    /**
     * Returns the first element of '<em>Navigable Owned End</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getNavigableOwnedEnd(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the first element of '<em>Navigable Owned End</em>' with the specified name and type; a null name or type matches any.
     *
     * @param name the name of the element to retrieve
     * @param type the type of the element to retrieve
     * @return the matching Property or null if not found
     * @generated NOT
     */
    Property getNavigableOwnedEnd(String name, Type type);

} // Association
