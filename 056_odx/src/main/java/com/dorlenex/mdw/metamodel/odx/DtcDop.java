package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Dtc Dop</b></em>'.
 * @see com.dorlenex.mdw.metamodel.odx.OdxPackage#getDtcDop()
 * @model
 * @generated
 */
public interface DtcDop extends DopBase {
	DiagCodedType getDiagCodedType();

	void setDiagCodedType(DiagCodedType value);

	PhysicalType getPhysicalType();

	void setPhysicalType(PhysicalType value);

	CompuMethod getCompuMethod();

	void setCompuMethod(CompuMethod value);

	Dtcs getDtcs();

	void setDtcs(Dtcs value);

	MDWEList<LinkedDtcDop> getLinkedDtcDops();

	boolean isVisible();

	void setIsVisible(boolean value);

} // DtcDop
