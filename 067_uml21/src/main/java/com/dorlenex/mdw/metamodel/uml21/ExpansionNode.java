package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Expansion Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An expansion node is an object node used to indicate a flow across the boundary of an expansion region. A flow into a region contains a collection that is broken into its individual elements inside the region, which is executed once per element. A flow out of a region combines individual elements into a collection for use outside the region.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionNode()
 * @model
 * @generated
 */
public interface ExpansionNode extends ObjectNode {
    /**
     * Returns the value of the '<em><b>Region As Output</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The expansion region for which the node is an output.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Region As Output</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionNode_RegionAsOutput()
     * @generated
     */
    ExpansionRegion getRegionAsOutput();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExpansionNode#getRegionAsOutput <em>Region As Output</em>}' reference.
     *
     * @param value the new value of the '<em>Region As Output</em>' reference.
     * @see #getRegionAsOutput()
     * @generated
     */
    void setRegionAsOutput(ExpansionRegion value);

    /**
     * Returns the value of the '<em><b>Region As Input</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The expansion region for which the node is an input.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Region As Input</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExpansionNode_RegionAsInput()
     * @generated
     */
    ExpansionRegion getRegionAsInput();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExpansionNode#getRegionAsInput <em>Region As Input</em>}' reference.
     *
     * @param value the new value of the '<em>Region As Input</em>' reference.
     * @see #getRegionAsInput()
     * @generated
     */
    void setRegionAsInput(ExpansionRegion value);

} // ExpansionNode
