package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Property</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramProperty()
 * @model
 * @generated
 */
public interface DiagramProperty extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Key</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Key</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramProperty_Key()
     * @generated
     */
    String getKey();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getKey <em>Key</em>}' attribute.
     *
     * @param value the new value of the '<em>Key</em>' attribute.
     * @see #getKey()
     * @generated
     */
    void setKey(String value);

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramProperty_Value()
     * @generated
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     * @generated
     */
    void setValue(String value);

} // DiagramProperty
