package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Diagram Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramElement()
 * @model abstract="true"
 * @generated
 */
public interface DiagramElement extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Property</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Property</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramElement_Property()
     * @generated
     */
    MDWEList<DiagramProperty> getProperty();

    /**
     * Creates a new {@link DiagramProperty}, sets it as (or adds it to) the '<em>Property</em>' containment reference list and returns it.
     * @generated NOT
     */
    DiagramProperty createProperty(EClass eClass);

    /**
     * Creates a new {@link DiagramProperty}, sets it as (or adds it to) the '<em>Property</em>' containment reference list and returns it.
     * @generated NOT
     */
    DiagramProperty createProperty();

    /**
     * Returns the value of the '<em><b>Reference</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Reference</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramElement_Reference()
     * @generated
     */
    MDWEList<Reference> getReference();

    /**
     * Returns the value of the '<em><b>Is Visible</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Visible</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramElement_IsVisible()
     * @generated
     */
    boolean isVisible();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#isVisible <em>Is Visible</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Visible</em>' attribute.
     * @see #isVisible()
     * @generated
     */
    void setIsVisible(boolean value);

    /**
     * Returns the value of the '<em><b>Container</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Container</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDiagramElement_Container()
     * @generated
     */
    GraphElement getContainer();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#getContainer <em>Container</em>}' reference.
     *
     * @param value the new value of the '<em>Container</em>' reference.
     * @see #getContainer()
     * @generated
     */
    void setContainer(GraphElement value);

    /**
     * Returns the value of the diagram property with the given key, or null when there is none.
     */
    String getProperty(String key);

    /**
     * Returns the value of the diagram property with the given key, or the default value when there is none.
     */
    String getProperty(String key, String defaultValue);

    /**
     * Returns the boolean value of the diagram property with the given key, or the default value when there is none.
     */
    boolean getProperty(String key, boolean defaultValue);

    /**
     * Sets the value of the diagram property with the given key, adding the property when there is none.
     */
    void setProperty(String key, String value);

    /**
     * Sets the boolean value of the diagram property with the given key.
     */
    void setProperty(String key, boolean value);

    /**
     * Removes the diagram properties with the given key.
     */
    void removeProperty(String key);

} // DiagramElement
