package com.dorlenex.mdw.metamodel.odx;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Variable Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getVariableGroup()
 * @model
 * @generated
 */
public interface VariableGroup extends ODXIdentifiedObject, ODXLongNamedObject {
} // VariableGroup
