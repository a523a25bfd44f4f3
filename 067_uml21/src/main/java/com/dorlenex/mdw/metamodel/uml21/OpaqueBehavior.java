package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Opaque Behavior</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An behavior with implementation-specific semantics.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueBehavior()
 * @model
 * @generated
 */
public interface OpaqueBehavior extends Behavior {
    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the behavior in one or more languages.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueBehavior_Body()
     * @generated
     */
    MDWEList<String> getBodies();

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Languages the body strings use in the same order as the body strings.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Language</em>' attribute list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getOpaqueBehavior_Language()
     * @generated
     */
    MDWEList<String> getLanguages();

} // OpaqueBehavior
