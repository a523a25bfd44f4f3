/*
 * DopBase subtype tying a CompuMethod to a DiagCodedType, a PhysicalType, a unit link and two
 * constraints; getPhysConstr reuses the InternalConstr type.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface DataObjectProp extends DopBase {

	CompuMethod getCompuMethod();

	void setCompuMethod(CompuMethod newCompuMethod);

	DiagCodedType getDiagCodedType();

	void setDiagCodedType(DiagCodedType newDiagCodedType);

	PhysicalType getPhysicalType();

	void setPhysicalType(PhysicalType newPhysicalType);

	InternalConstr getInternalConstr();

	void setInternalConstr(InternalConstr newInternalConstr);

	ODXLink getUnitRef();

	void setUnitRef(ODXLink newUnitRef);

	InternalConstr getPhysConstr();

	void setPhysConstr(InternalConstr newPhysConstr);

}
