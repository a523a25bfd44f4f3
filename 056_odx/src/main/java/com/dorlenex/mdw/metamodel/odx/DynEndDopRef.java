package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Dyn End Dop Ref</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDynEndDopRef()
 * @model
 * @generated
 */
public interface DynEndDopRef extends ODXLink {
	String getTerminationValue();

	void setTerminationValue(String value);

} // DynEndDopRef
