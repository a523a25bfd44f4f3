package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Template Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A template parameter exposes a parameterable element as a formal template parameter of a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter()
 * @model
 * @generated
 */
public interface TemplateParameter extends Element {
    /**
     * Returns the value of the '<em><b>Signature</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The template signature that owns this template parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signature</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter_Signature()
     * @generated
     */
    TemplateSignature getSignature();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameter#getSignature <em>Signature</em>}' reference.
     *
     * @param value the new value of the '<em>Signature</em>' reference.
     * @see #getSignature()
     * @generated
     */
    void setSignature(TemplateSignature value);

    /**
     * Returns the value of the '<em><b>Parametered Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element exposed by this template parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parametered Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter_ParameteredElement()
     * @generated
     */
    ParameterableElement getParameteredElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameter#getParameteredElement <em>Parametered Element</em>}' reference.
     *
     * @param value the new value of the '<em>Parametered Element</em>' reference.
     * @see #getParameteredElement()
     * @generated
     */
    void setParameteredElement(ParameterableElement value);

    /**
     * Returns the value of the '<em><b>Owned Parametered Element</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that is owned by this template parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Parametered Element</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter_OwnedParameteredElement()
     * @generated
     */
    ParameterableElement getOwnedParameteredElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameter#getOwnedParameteredElement <em>Owned Parametered Element</em>}' containment reference.
     *
     * @param value the new value of the '<em>Owned Parametered Element</em>' containment reference.
     * @see #getOwnedParameteredElement()
     * @generated
     */
    void setOwnedParameteredElement(ParameterableElement value);

    /**
     * Creates a new {@link ParameterableElement}, sets it as (or adds it to) the '<em>Owned Parametered Element</em>' containment reference and returns it.
     * @generated NOT
     */
    ParameterableElement createOwnedParameteredElement(EClass eClass);

    /**
     * Returns the value of the '<em><b>Default</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that is the default for this formal template parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Default</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter_Default()
     * @generated
     */
    ParameterableElement getDefault();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameter#getDefault <em>Default</em>}' reference.
     *
     * @param value the new value of the '<em>Default</em>' reference.
     * @see #getDefault()
     * @generated
     */
    void setDefault(ParameterableElement value);

    /**
     * Returns the value of the '<em><b>Owned Default</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The element that is owned by this template parameter for the purpose of providing a default.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owned Default</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTemplateParameter_OwnedDefault()
     * @generated
     */
    ParameterableElement getOwnedDefault();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TemplateParameter#getOwnedDefault <em>Owned Default</em>}' containment reference.
     *
     * @param value the new value of the '<em>Owned Default</em>' containment reference.
     * @see #getOwnedDefault()
     * @generated
     */
    void setOwnedDefault(ParameterableElement value);

    /**
     * Creates a new {@link ParameterableElement}, sets it as (or adds it to) the '<em>Owned Default</em>' containment reference and returns it.
     * @generated NOT
     */
    ParameterableElement createOwnedDefault(EClass eClass);

} // TemplateParameter
