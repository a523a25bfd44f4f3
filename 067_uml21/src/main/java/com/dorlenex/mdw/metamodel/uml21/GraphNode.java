package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Graph Node</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphNode()
 * @model
 * @generated
 */
public interface GraphNode extends GraphElement {
    /**
     * Returns the value of the '<em><b>Size</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Size</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphNode_Size()
     * @generated
     */
    Dimension getSize();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GraphNode#getSize <em>Size</em>}' containment reference.
     *
     * @param value the new value of the '<em>Size</em>' containment reference.
     * @see #getSize()
     * @generated
     */
    void setSize(Dimension value);

    /**
     * Creates a new {@link Dimension}, sets it as (or adds it to) the '<em>Size</em>' containment reference and returns it.
     * @generated NOT
     */
    Dimension createSize(EClass eClass);

    /**
     * Creates a new {@link Dimension}, sets it as (or adds it to) the '<em>Size</em>' containment reference and returns it.
     * @generated NOT
     */
    Dimension createSize();

    /**
     * Sets the size of this node, creating the dimension when there is none.
     */
    void setSize(double width, double height);

} // GraphNode
