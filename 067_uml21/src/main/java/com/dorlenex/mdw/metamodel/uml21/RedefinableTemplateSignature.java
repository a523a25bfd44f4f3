package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Redefinable Template Signature</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A redefinable template signature supports the addition of formal template parameters in a specialization of a template classifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableTemplateSignature()
 * @model
 * @generated
 */
public interface RedefinableTemplateSignature extends RedefinableElement, TemplateSignature {
    /**
     * Returns the value of the '<em><b>Extended Signature</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The template signature that is extended by this template signature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extended Signature</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableTemplateSignature_ExtendedSignature()
     * @generated
     */
    MDWEList<RedefinableTemplateSignature> getExtendedSignatures();

    /**
     * Returns the first element of '<em>Extended Signature</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching RedefinableTemplateSignature or null if not found
     * @generated NOT
     */
    RedefinableTemplateSignature getExtendedSignature(String name);

    /**
     * Returns the first element of '<em>Extended Signature</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching RedefinableTemplateSignature or null if not found
     * @generated NOT
     */
    RedefinableTemplateSignature getExtendedSignature(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Inherited Parameter</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The formal template parameters of the extendedSignature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Inherited Parameter</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableTemplateSignature_InheritedParameter()
     * @generated
     */
    MDWEList<TemplateParameter> getInheritedParameters();

    /**
     * Returns the value of the '<em><b>Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier that owns this template signature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRedefinableTemplateSignature_Classifier()
     * @generated
     */
    Classifier getClassifier();

} // RedefinableTemplateSignature
