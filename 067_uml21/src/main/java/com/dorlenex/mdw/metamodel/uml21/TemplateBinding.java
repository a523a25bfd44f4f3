package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Binding</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A template binding represents a relationship between a templateable element and a template. A template binding specifies the substitutions of actual parameters for the formal parameters of the template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateBinding()
 * @model
 * @generated
 */
public interface TemplateBinding extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Signature</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The template signature for the template that is the target of the binding.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signature</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateBinding_Signature()
     * @generated
     */
    TemplateSignature getSignature();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateBinding#getSignature <em>Signature</em>}' reference.
     *
     * @param value the new value of the '<em>Signature</em>' reference.
     * @see #getSignature()
     * @generated
     */
    void setSignature(TemplateSignature value);

    /**
     * Returns the value of the '<em><b>Parameter Substitution</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The parameter substitutions owned by this template binding.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parameter Substitution</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateBinding_ParameterSubstitution()
     * @generated
     */
    MDWEList<TemplateParameterSubstitution> getParameterSubstitutions();

    /**
     * Creates a new {@link TemplateParameterSubstitution}, sets it as (or adds it to) the '<em>Parameter Substitution</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateParameterSubstitution createParameterSubstitution(EClass eClass);

    /**
     * Creates a new {@link TemplateParameterSubstitution}, sets it as (or adds it to) the '<em>Parameter Substitution</em>' containment reference list and returns it.
     * @generated NOT
     */
    TemplateParameterSubstitution createParameterSubstitution();

    /**
     * Returns the value of the '<em><b>Bound Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that is bound by this binding.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Bound Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateBinding_BoundElement()
     * @generated
     */
    TemplateableElement getBoundElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateBinding#getBoundElement <em>Bound Element</em>}' reference.
     *
     * @param value the new value of the '<em>Bound Element</em>' reference.
     * @see #getBoundElement()
     * @generated
     */
    void setBoundElement(TemplateableElement value);

} // TemplateBinding
