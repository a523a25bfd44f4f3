package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Association</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociation()
 * @model
 * @generated
 */
public interface Association extends GeneralizableElement {
    /**
     * Returns the value of the '<em><b>Connection</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Connection</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociation_Connection()
     * @generated
     */
    MDWEList<AssociationEnd> getConnection();

    /**
     * Creates a new {@link AssociationEnd}, sets it as (or adds it to) the '<em>Connection</em>' containment reference list and returns it.
     * @generated NOT
     */
    AssociationEnd createConnection(EClass eClass);

    /**
     * Creates a new {@link AssociationEnd}, sets it as (or adds it to) the '<em>Connection</em>' containment reference list and returns it.
     * @generated NOT
     */
    AssociationEnd createConnection();

} // Association
