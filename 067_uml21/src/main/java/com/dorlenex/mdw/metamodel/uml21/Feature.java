package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A feature declares a behavioral or structural characteristic of instances of classifiers.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getFeature()
 * @model abstract="true"
 * @generated
 */
public interface Feature extends RedefinableElement {
    /**
     * Returns the value of the '<em><b>Is Static</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether this feature characterizes individual instances classified by the classifier (false) or the classifier itself (true).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Static</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getFeature_IsStatic()
     * @generated
     */
    boolean isStatic();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Feature#isStatic <em>Is Static</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Static</em>' attribute.
     * @see #isStatic()
     * @generated
     */
    void setIsStatic(boolean value);

    /**
     * Returns the value of the '<em><b>Featuring Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The Classifiers that have this Feature as a feature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Featuring Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getFeature_FeaturingClassifier()
     * @generated
     */
    MDWEList<Classifier> getFeaturingClassifiers();

    /**
     * Returns the first element of '<em>Featuring Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getFeaturingClassifier(String name);

    /**
     * Returns the first element of '<em>Featuring Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getFeaturingClassifier(String name, boolean ignoreCase, EClass metaClass);

} // Feature
