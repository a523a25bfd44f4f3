package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dynamic Endmarker Field</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDynamicEndmarkerField()
 * @model
 * @generated
 */
public interface DynamicEndmarkerField extends Field {
	ODXLink getDataObjectPropRef();

	void setDataObjectPropRef(ODXLink value);

} // DynamicEndmarkerField
