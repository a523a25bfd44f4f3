package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Graphic Primitive</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGraphicPrimitive()
 * @model abstract="true"
 * @generated
 */
public interface GraphicPrimitive extends LeafElement {
} // GraphicPrimitive
