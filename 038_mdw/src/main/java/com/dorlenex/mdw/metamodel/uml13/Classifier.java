package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Classifier</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClassifier()
 * @model abstract="true"
 * @generated
 */
public interface Classifier extends Namespace, GeneralizableElement {
    /**
     * Returns the value of the '<em><b>Feature</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Feature</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClassifier_Feature()
     * @generated
     */
    MDWEList<Feature> getFeature();

    /**
     * Creates a new {@link Feature}, sets it as (or adds it to) the '<em>Feature</em>' containment reference list and returns it.
     * @generated NOT
     */
    Feature createFeature(EClass eClass);

    /**
     * Returns the value of the '<em><b>Association End</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Association End</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClassifier_AssociationEnd()
     * @generated
     */
    MDWEList<AssociationEnd> getAssociationEnd();

    /**
     * Returns the value of the '<em><b>Literal</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Literal</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getClassifier_Literal()
     * @generated
     */
    MDWEList<EnumerationLiteral> getLiteral();

    /**
     * Creates a new {@link EnumerationLiteral}, sets it as (or adds it to) the '<em>Literal</em>' containment reference list and returns it.
     * @generated NOT
     */
    EnumerationLiteral createLiteral(EClass eClass);

    /**
     * Creates a new {@link EnumerationLiteral}, sets it as (or adds it to) the '<em>Literal</em>' containment reference list and returns it.
     * @generated NOT
     */
    EnumerationLiteral createLiteral();

} // Classifier
