package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Clear Association Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A clear association action is an action that destroys all links of an association in which a particular object participates.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClearAssociationAction()
 * @model
 * @generated
 */
public interface ClearAssociationAction extends Action {
    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the input pin from which is obtained the object whose participation in the association is to be cleared.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClearAssociationAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ClearAssociationAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

    /**
     * Returns the value of the '<em><b>Association</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Association to be cleared.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Association</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getClearAssociationAction_Association()
     * @generated
     */
    Association getAssociation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ClearAssociationAction#getAssociation <em>Association</em>}' reference.
     *
     * @param value the new value of the '<em>Association</em>' reference.
     * @see #getAssociation()
     * @generated
     */
    void setAssociation(Association value);

} // ClearAssociationAction
