package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dimension</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDimension()
 * @model
 * @generated
 */
public interface Dimension extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Height</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Height</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDimension_Height()
     * @generated
     */
    double getHeight();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Dimension#getHeight <em>Height</em>}' attribute.
     *
     * @param value the new value of the '<em>Height</em>' attribute.
     * @see #getHeight()
     * @generated
     */
    void setHeight(double value);

    /**
     * Returns the value of the '<em><b>Width</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Width</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDimension_Width()
     * @generated
     */
    double getWidth();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Dimension#getWidth <em>Width</em>}' attribute.
     *
     * @param value the new value of the '<em>Width</em>' attribute.
     * @see #getWidth()
     * @generated
     */
    void setWidth(double value);

} // Dimension
