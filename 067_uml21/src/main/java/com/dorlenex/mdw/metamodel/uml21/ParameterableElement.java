package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameterable Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A parameterable element is an element that can be exposed as a formal template parameter for a template, or specified as an actual parameter in a binding of a template.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterableElement()
 * @model abstract="true"
 * @generated
 */
public interface ParameterableElement extends Element {
    /**
     * Returns the value of the '<em><b>Owning Template Parameter</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The formal template parameter that owns this element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Owning Template Parameter</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterableElement_OwningTemplateParameter()
     * @generated
     */
    TemplateParameter getOwningTemplateParameter();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ParameterableElement#getOwningTemplateParameter <em>Owning Template Parameter</em>}' reference.
     *
     * @param value the new value of the '<em>Owning Template Parameter</em>' reference.
     * @see #getOwningTemplateParameter()
     * @generated
     */
    void setOwningTemplateParameter(TemplateParameter value);

    /**
     * Returns the value of the '<em><b>Template Parameter</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The template parameter that exposes this element as a formal parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Template Parameter</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameterableElement_TemplateParameter()
     * @generated
     */
    TemplateParameter getTemplateParameter();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ParameterableElement#getTemplateParameter <em>Template Parameter</em>}' reference.
     *
     * @param value the new value of the '<em>Template Parameter</em>' reference.
     * @see #getTemplateParameter()
     * @generated
     */
    void setTemplateParameter(TemplateParameter value);

} // ParameterableElement
