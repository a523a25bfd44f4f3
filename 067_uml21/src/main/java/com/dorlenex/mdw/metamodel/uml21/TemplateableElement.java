package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Templateable Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A templateable element is an element that can optionally be defined as a template and bound to other templates.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateableElement()
 * @model abstract="true"
 * @generated
 */
public interface TemplateableElement extends Element {
    /**
     * Returns the value of the '<em><b>Template Binding</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The optional bindings from this element to templates.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Template Binding</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateableElement_TemplateBinding()
     * @generated
     */
    MDWEList<TemplateBinding> getTemplateBindings();

    /**
     * Creates a new {@link TemplateBinding}, sets it as (or adds it to) the '<em>Template Binding</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateBinding createTemplateBinding(EClass eClass);

    /**
     * Creates a new {@link TemplateBinding}, sets it as (or adds it to) the '<em>Template Binding</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateBinding createTemplateBinding();

    /**
     * Returns the value of the '<em><b>Owned Template Signature</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The optional template signature specifying the formal template parameters.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Template Signature</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateableElement_OwnedTemplateSignature()
     * @generated
     */
    TemplateSignature getOwnedTemplateSignature();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateableElement#getOwnedTemplateSignature <em>Owned Template Signature</em>}' containment reference.
     *
     * @param value the new value of the '<em>Owned Template Signature</em>' containment reference.
     * @see #getOwnedTemplateSignature()
     * @generated
     */
    void setOwnedTemplateSignature(TemplateSignature value);

    /**
     * Creates a new {@link TemplateSignature}, sets it as (or adds it to) the '<em>Owned Template Signature</em>' containment reference and returns it.
     * @generated NOT
     */
    TemplateSignature createOwnedTemplateSignature(EClass eClass);

    /**
     * Creates a new {@link TemplateSignature}, sets it as (or adds it to) the '<em>Owned Template Signature</em>' containment reference and returns it.
     * @generated NOT
     */
    TemplateSignature createOwnedTemplateSignature();

} // TemplateableElement
