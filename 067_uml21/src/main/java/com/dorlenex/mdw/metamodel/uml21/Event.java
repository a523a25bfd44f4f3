package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An event is the specification of some occurrence that may potentially trigger effects by an object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getEvent()
 * @model abstract="true"
 * @generated
 */
public interface Event extends PackageableElement {
} // Event
