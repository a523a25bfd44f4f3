package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Relationship</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Relationship is an abstract concept that specifies some kind of relationship between elements.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRelationship()
 * @model abstract="true"
 * @generated
 */
public interface Relationship extends Element {
    /**
     * Returns the value of the '<em><b>Related Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the elements related by the Relationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Related Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRelationship_RelatedElement()
     * @generated
     */
    MDWEList<Element> getRelatedElements();

} // Relationship
