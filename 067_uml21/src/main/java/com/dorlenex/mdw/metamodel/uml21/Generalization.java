package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generalization</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A generalization is a taxonomic relationship between a more general classifier and a more specific classifier. Each instance of the specific classifier is also an indirect instance of the general classifier. Thus, the specific classifier inherits the features of the more general classifier.
 * A generalization relates a specific classifier to a more general classifier, and is owned by the specific classifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralization()
 * @model
 * @generated
 */
public interface Generalization extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Is Substitutable</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether the specific classifier can be used wherever the general classifier can be used. If true, the execution traces of the specific classifier will be a superset of the execution traces of the general classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Substitutable</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralization_IsSubstitutable()
     * @generated
     */
    boolean isSubstitutable();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Generalization#isSubstitutable <em>Is Substitutable</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Substitutable</em>' attribute.
     * @see #isSubstitutable()
     * @generated
     */
    void setIsSubstitutable(boolean value);

    /**
     * Returns the value of the '<em><b>General</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the general classifier in the Generalization relationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>General</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralization_General()
     * @generated
     */
    Classifier getGeneral();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Generalization#getGeneral <em>General</em>}' reference.
     *
     * @param value the new value of the '<em>General</em>' reference.
     * @see #getGeneral()
     * @generated
     */
    void setGeneral(Classifier value);

    /**
     * Returns the value of the '<em><b>Generalization Set</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates a set in which instances of Generalization is considered members.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Generalization Set</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralization_GeneralizationSet()
     * @generated
     */
    MDWEList<GeneralizationSet> getGeneralizationSets();

    /**
     * Returns the first element of '<em>Generalization Set</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching GeneralizationSet or null if not found
     * @generated NOT
     */
    GeneralizationSet getGeneralizationSet(String name);

    /**
     * Returns the first element of '<em>Generalization Set</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching GeneralizationSet or null if not found
     * @generated NOT
     */
    GeneralizationSet getGeneralizationSet(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Specific</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the specializing classifier in the Generalization relationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Specific</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralization_Specific()
     * @generated
     */
    Classifier getSpecific();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Generalization#getSpecific <em>Specific</em>}' reference.
     *
     * @param value the new value of the '<em>Specific</em>' reference.
     * @see #getSpecific()
     * @generated
     */
    void setSpecific(Classifier value);

} // Generalization
