package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Destroy Object Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A destroy object action is an action that destroys objects.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestroyObjectAction()
 * @model
 * @generated
 */
public interface DestroyObjectAction extends Action {
    /**
     * Returns the value of the '<em><b>Is Destroy Links</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether links in which the object participates are destroyed along with the object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Destroy Links</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestroyObjectAction_IsDestroyLinks()
     * @generated
     */
    boolean isDestroyLinks();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction#isDestroyLinks <em>Is Destroy Links</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Destroy Links</em>' attribute.
     * @see #isDestroyLinks()
     * @generated
     */
    void setIsDestroyLinks(boolean value);

    /**
     * Returns the value of the '<em><b>Is Destroy Owned Objects</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether objects owned by the object are destroyed along with the object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Destroy Owned Objects</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestroyObjectAction_IsDestroyOwnedObjects()
     * @generated
     */
    boolean isDestroyOwnedObjects();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction#isDestroyOwnedObjects <em>Is Destroy Owned Objects</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Destroy Owned Objects</em>' attribute.
     * @see #isDestroyOwnedObjects()
     * @generated
     */
    void setIsDestroyOwnedObjects(boolean value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The input pin providing the object to be destroyed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDestroyObjectAction_Target()
     * @generated
     */
    InputPin getTarget();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.DestroyObjectAction#getTarget <em>Target</em>}' containment reference.
     *
     * @param value the new value of the '<em>Target</em>' containment reference.
     * @see #getTarget()
     * @generated
     */
    void setTarget(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Target</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createTarget(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Target</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createTarget(String name, Type type);

} // DestroyObjectAction
