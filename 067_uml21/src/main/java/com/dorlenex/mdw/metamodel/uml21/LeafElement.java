package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Leaf Element</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLeafElement()
 * @model abstract="true"
 * @generated
 */
public interface LeafElement extends DiagramElement {
} // LeafElement
