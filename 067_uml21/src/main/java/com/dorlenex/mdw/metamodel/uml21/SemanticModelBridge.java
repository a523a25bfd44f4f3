package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Semantic Model Bridge</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSemanticModelBridge()
 * @model
 * @generated
 */
public interface SemanticModelBridge extends MDWEObject, EModelElement {
    /**
     * Returns the value of the '<em><b>Presentation</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Presentation</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSemanticModelBridge_Presentation()
     * @generated
     */
    String getPresentation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getPresentation <em>Presentation</em>}' attribute.
     *
     * @param value the new value of the '<em>Presentation</em>' attribute.
     * @see #getPresentation()
     * @generated
     */
    void setPresentation(String value);

    /**
     * Returns the value of the '<em><b>Graph Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Graph Element</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSemanticModelBridge_GraphElement()
     * @generated
     */
    GraphElement getGraphElement();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getGraphElement <em>Graph Element</em>}' reference.
     *
     * @param value the new value of the '<em>Graph Element</em>' reference.
     * @see #getGraphElement()
     * @generated
     */
    void setGraphElement(GraphElement value);

    /**
     * Returns the value of the '<em><b>Diagram</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Diagram</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSemanticModelBridge_Diagram()
     * @generated
     */
    Diagram getDiagram();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getDiagram <em>Diagram</em>}' reference.
     *
     * @param value the new value of the '<em>Diagram</em>' reference.
     * @see #getDiagram()
     * @generated
     */
    void setDiagram(Diagram value);

} // SemanticModelBridge
