package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extension Point</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An extension point identifies a point in the behavior of a use case where that behavior can be extended by the behavior of some other (extending) use case, as specified by an extend relationship.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtensionPoint()
 * @model
 * @generated
 */
public interface ExtensionPoint extends RedefinableElement {
    /**
     * Returns the value of the '<em><b>Use Case</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use case that owns this extension point.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Use Case</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtensionPoint_UseCase()
     * @generated
     */
    UseCase getUseCase();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExtensionPoint#getUseCase <em>Use Case</em>}' reference.
     *
     * @param value the new value of the '<em>Use Case</em>' reference.
     * @see #getUseCase()
     * @generated
     */
    void setUseCase(UseCase value);

} // ExtensionPoint
