package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Remove Variable Value Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A remove variable value action is a write variable action that removes values from variables.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRemoveVariableValueAction()
 * @model
 * @generated
 */
public interface RemoveVariableValueAction extends WriteVariableAction {
    /**
     * Returns the value of the '<em><b>Is Remove Duplicates</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether to remove duplicates of the value in nonunique variables.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Remove Duplicates</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRemoveVariableValueAction_IsRemoveDuplicates()
     * @generated
     */
    boolean isRemoveDuplicates();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.RemoveVariableValueAction#isRemoveDuplicates <em>Is Remove Duplicates</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Remove Duplicates</em>' attribute.
     * @see #isRemoveDuplicates()
     * @generated
     */
    void setIsRemoveDuplicates(boolean value);

    /**
     * Returns the value of the '<em><b>Remove At</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the position of an existing value to remove in ordered nonunique variables. The type of the pin is UnlimitedNatural, but the value cannot be zero or unlimited.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Remove At</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRemoveVariableValueAction_RemoveAt()
     * @generated
     */
    InputPin getRemoveAt();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.RemoveVariableValueAction#getRemoveAt <em>Remove At</em>}' containment reference.
     *
     * @param value the new value of the '<em>Remove At</em>' containment reference.
     * @see #getRemoveAt()
     * @generated
     */
    void setRemoveAt(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Remove At</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createRemoveAt(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Remove At</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createRemoveAt(String name, Type type);

} // RemoveVariableValueAction
