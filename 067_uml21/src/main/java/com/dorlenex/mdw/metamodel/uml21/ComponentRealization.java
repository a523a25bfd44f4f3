package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Component Realization</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * The realization concept is specialized to (optionally) define the classifiers that realize the contract offered by a component in terms of its provided and required interfaces. The component forms an abstraction from these various classifiers.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponentRealization()
 * @model
 * @generated
 */
public interface ComponentRealization extends Realization {
    /**
     * Returns the value of the '<em><b>Abstraction</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Component that owns this ComponentRealization and which is implemented by its realizing classifiers.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Abstraction</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponentRealization_Abstraction()
     * @generated
     */
    Component getAbstraction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ComponentRealization#getAbstraction <em>Abstraction</em>}' reference.
     *
     * @param value the new value of the '<em>Abstraction</em>' reference.
     * @see #getAbstraction()
     * @generated
     */
    void setAbstraction(Component value);

    /**
     * Returns the value of the '<em><b>Realizing Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifiers that are involved in the implementation of the Component that owns this Realization.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Realizing Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComponentRealization_RealizingClassifier()
     * @generated
     */
    MDWEList<Classifier> getRealizingClassifiers();

    /**
     * Returns the first element of '<em>Realizing Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRealizingClassifier(String name);

    /**
     * Returns the first element of '<em>Realizing Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getRealizingClassifier(String name, boolean ignoreCase, EClass metaClass);

} // ComponentRealization
