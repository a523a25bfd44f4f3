package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dop Base</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDopBase()
 * @model
 * @generated
 */
public interface DopBase extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {

} // DopBase
