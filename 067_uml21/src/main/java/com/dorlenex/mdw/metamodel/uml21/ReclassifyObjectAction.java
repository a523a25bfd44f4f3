package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reclassify Object Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A reclassify object action is an action that changes which classifiers classify an object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReclassifyObjectAction()
 * @model
 * @generated
 */
public interface ReclassifyObjectAction extends Action {
    /**
     * Returns the value of the '<em><b>Is Replace All</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether existing classifiers should be removed before adding the new classifiers.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Replace All</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReclassifyObjectAction_IsReplaceAll()
     * @generated
     */
    boolean isReplaceAll();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReclassifyObjectAction#isReplaceAll <em>Is Replace All</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Replace All</em>' attribute.
     * @see #isReplaceAll()
     * @generated
     */
    void setIsReplaceAll(boolean value);

    /**
     * Returns the value of the '<em><b>Old Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A set of classifiers to be removed from the classifiers of the object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Old Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReclassifyObjectAction_OldClassifier()
     * @generated
     */
    MDWEList<Classifier> getOldClassifiers();

    /**
     * Returns the first element of '<em>Old Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getOldClassifier(String name);

    /**
     * Returns the first element of '<em>Old Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getOldClassifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>New Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A set of classifiers to be added to the classifiers of the object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>New Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReclassifyObjectAction_NewClassifier()
     * @generated
     */
    MDWEList<Classifier> getNewClassifiers();

    /**
     * Returns the first element of '<em>New Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getNewClassifier(String name);

    /**
     * Returns the first element of '<em>New Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getNewClassifier(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Holds the object to be reclassified.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReclassifyObjectAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReclassifyObjectAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

} // ReclassifyObjectAction
