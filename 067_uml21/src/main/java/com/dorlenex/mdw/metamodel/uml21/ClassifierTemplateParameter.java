package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Classifier Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A classifier template parameter exposes a classifier as a formal template parameter.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifierTemplateParameter()
 * @model
 * @generated
 */
public interface ClassifierTemplateParameter extends TemplateParameter {
    /**
     * Returns the value of the '<em><b>Allow Substitutable</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Constrains the required relationship between an actual parameter and the parameteredElement for this formal parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Allow Substitutable</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifierTemplateParameter_AllowSubstitutable()
     * @generated
     */
    boolean isAllowSubstitutable();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ClassifierTemplateParameter#isAllowSubstitutable <em>Allow Substitutable</em>}' attribute.
     *
     * @param value the new value of the '<em>Allow Substitutable</em>' attribute.
     * @see #isAllowSubstitutable()
     * @generated
     */
    void setAllowSubstitutable(boolean value);

    /**
     * Returns the value of the '<em><b>Constraining Classifier</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifiers that constrain the argument that can be used for the parameter. If the allowSubstitutable attribute is true, then any classifier that is compatible with this constraining classifier can be substituted; otherwise, it must be either this classifier or one of its subclasses. If this property is empty, there are no constraints on the classifier that can be used as an argument.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Constraining Classifier</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClassifierTemplateParameter_ConstrainingClassifier()
     * @generated
     */
    MDWEList<Classifier> getConstrainingClassifiers();

    /**
     * Returns the first element of '<em>Constraining Classifier</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getConstrainingClassifier(String name);

    /**
     * Returns the first element of '<em>Constraining Classifier</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getConstrainingClassifier(String name, boolean ignoreCase, EClass metaClass);

} // ClassifierTemplateParameter
