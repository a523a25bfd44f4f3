package com.dorlenex.mdw.metamodel.uml13;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Feature</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getFeature()
 * @model abstract="true"
 * @generated
 */
public interface Feature extends ModelElement {
    /**
     * Returns the value of the '<em><b>Owner</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Owner</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getFeature_Owner()
     * @generated
     */
    Classifier getOwner();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Feature#getOwner <em>Owner</em>}' reference.
     *
     * @param value the new value of the '<em>Owner</em>' reference.
     * @see #getOwner()
     * @generated
     */
    void setOwner(Classifier value);

} // Feature
