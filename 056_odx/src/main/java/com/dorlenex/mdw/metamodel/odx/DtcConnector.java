package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dtc Connector</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDtcConnector()
 * @model
 * @generated
 */
public interface DtcConnector extends ODXNamedObject, ODXLongNamedObject {
	ODXLink getDtcDopRef();

	void setDtcDopRef(ODXLink value);

	Snref getDtcSnref();

	void setDtcSnref(Snref value);

} // DtcConnector
