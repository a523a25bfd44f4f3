package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Directed Relationship</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A directed relationship represents a relationship between a collection of source model elements and a collection of target model elements.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDirectedRelationship()
 * @model abstract="true"
 * @generated
 */
public interface DirectedRelationship extends Relationship {
    /**
     * Returns the value of the '<em><b>Source</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the sources of the DirectedRelationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Source</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDirectedRelationship_Source()
     * @generated
     */
    MDWEList<Element> getSources();

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the targets of the DirectedRelationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Target</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getDirectedRelationship_Target()
     * @generated
     */
    MDWEList<Element> getTargets();

} // DirectedRelationship
