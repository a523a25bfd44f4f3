/*
 * A named, long-named input parameter holding a unit ODXLink, a PhysicalType, an InParamIfSnref
 * and a FunctionDiagCommConnector, each with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface FunctionInParam extends ODXNamedObject, ODXLongNamedObject {

   ODXLink getUnitRef();

   void setUnitRef(ODXLink value);

   PhysicalType getPhysicalType();

   void setPhysicalType(PhysicalType value);

   Snref getInParamIfSnref();

   void setInParamIfSnref(Snref value);

   FunctionDiagCommConnector getFunctionDiagCommConnector();

   void setFunctionDiagCommConnector(FunctionDiagCommConnector value);

}
