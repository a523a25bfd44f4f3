package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Signature</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A template signature bundles the set of formal template parameters for a templated element.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateSignature()
 * @model
 * @generated
 */
public interface TemplateSignature extends Element {
    /**
     * Returns the value of the '<em><b>Parameter</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The ordered set of all formal template parameters for this template signature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parameter</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateSignature_Parameter()
     * @generated
     */
    MDWEList<TemplateParameter> getParameters();

    /**
     * Returns the value of the '<em><b>Owned Parameter</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The formal template parameters that are owned by this template signature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parameter</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateSignature_OwnedParameter()
     * @generated
     */
    MDWEList<TemplateParameter> getOwnedParameters();

    /**
     * Creates a new {@link TemplateParameter}, sets it as (or adds it to) the '<em>Owned Parameter</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateParameter createOwnedParameter(EClass eClass);

    /**
     * Creates a new {@link TemplateParameter}, sets it as (or adds it to) the '<em>Owned Parameter</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateParameter createOwnedParameter();

    /**
     * Returns the value of the '<em><b>Template</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that owns this template signature.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Template</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateSignature_Template()
     * @generated
     */
    TemplateableElement getTemplate();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateSignature#getTemplate <em>Template</em>}' reference.
     *
     * @param value the new value of the '<em>Template</em>' reference.
     * @see #getTemplate()
     * @generated
     */
    void setTemplate(TemplateableElement value);

} // TemplateSignature
