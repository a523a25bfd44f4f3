package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Parameter Substitution</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A template parameter substitution relates the actual parameter to a formal template parameter as part of a template binding.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameterSubstitution()
 * @model
 * @generated
 */
public interface TemplateParameterSubstitution extends Element {
    /**
     * Returns the value of the '<em><b>Formal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The formal template parameter that is associated with this substitution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Formal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameterSubstitution_Formal()
     * @generated
     */
    TemplateParameter getFormal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution#getFormal <em>Formal</em>}' reference.
     *
     * @param value the new value of the '<em>Formal</em>' reference.
     * @see #getFormal()
     * @generated
     */
    void setFormal(TemplateParameter value);

    /**
     * Returns the value of the '<em><b>Actual</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that is the actual parameter for this substitution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Actual</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameterSubstitution_Actual()
     * @generated
     */
    ParameterableElement getActual();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution#getActual <em>Actual</em>}' reference.
     *
     * @param value the new value of the '<em>Actual</em>' reference.
     * @see #getActual()
     * @generated
     */
    void setActual(ParameterableElement value);

    /**
     * Returns the value of the '<em><b>Owned Actual</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The actual parameter that is owned by this substitution.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Actual</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameterSubstitution_OwnedActual()
     * @generated
     */
    ParameterableElement getOwnedActual();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution#getOwnedActual <em>Owned Actual</em>}' containment reference.
     *
     * @param value the new value of the '<em>Owned Actual</em>' containment reference.
     * @see #getOwnedActual()
     * @generated
     */
    void setOwnedActual(ParameterableElement value);

    /**
     * Creates a new {@link ParameterableElement}, sets it as (or adds it to) the '<em>Owned Actual</em>' containment reference and returns it.
     * @generated NOT
     */
    ParameterableElement createOwnedActual(EClass eClass);

    /**
     * Returns the value of the '<em><b>Template Binding</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The optional bindings from this element to templates.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Template Binding</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameterSubstitution_TemplateBinding()
     * @generated
     */
    TemplateBinding getTemplateBinding();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameterSubstitution#getTemplateBinding <em>Template Binding</em>}' reference.
     *
     * @param value the new value of the '<em>Template Binding</em>' reference.
     * @see #getTemplateBinding()
     * @generated
     */
    void setTemplateBinding(TemplateBinding value);

} // TemplateParameterSubstitution
