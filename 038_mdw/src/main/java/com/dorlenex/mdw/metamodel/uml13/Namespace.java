package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Namespace</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getNamespace()
 * @model abstract="true"
 * @generated
 */
public interface Namespace extends ModelElement {
    /**
     * Returns the value of the '<em><b>Owned Element</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Owned Element</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getNamespace_OwnedElement()
     * @generated
     */
    MDWEList<ModelElement> getOwnedElement();

    /**
     * Creates a new {@link ModelElement}, sets it as (or adds it to) the '<em>Owned Element</em>' containment reference list and returns it.
     * @generated NOT
     */
    ModelElement createOwnedElement(EClass eClass);

} // Namespace
