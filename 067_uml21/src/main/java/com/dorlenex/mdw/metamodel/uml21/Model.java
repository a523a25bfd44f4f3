package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A model captures a view of a physical system. It is an abstraction of the physical system, with a certain purpose. This purpose determines what is to be included in the model and what is irrelevant. Thus the model completely describes those aspects of the physical system that are relevant to the purpose of the model, at the appropriate level of detail.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getModel()
 * @model
 * @generated
 */
public interface Model extends com.dorlenex.mdw.metamodel.uml21.Package {
    /**
     * Returns the value of the '<em><b>Viewpoint</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The name of the viewpoint that is expressed by a model (This name may refer to a profile definition).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Viewpoint</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getModel_Viewpoint()
     * @generated
     */
    String getViewpoint();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Model#getViewpoint <em>Viewpoint</em>}' attribute.
     *
     * @param value the new value of the '<em>Viewpoint</em>' attribute.
     * @see #getViewpoint()
     * @generated
     */
    void setViewpoint(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Model#getViewpoint <em>Viewpoint</em>}' attribute.
     *
     * @see #getViewpoint()
     * @generated
     */
    void unsetViewpoint();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Model#getViewpoint <em>Viewpoint</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Viewpoint</em>' attribute is set.
     * @generated
     */
    boolean isSetViewpoint();

} // Model
