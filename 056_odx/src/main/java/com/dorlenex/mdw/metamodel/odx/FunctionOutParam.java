/*
 * A named, long-named output parameter holding a unit ODXLink, a PhysicalType, an OutParamIfSnref
 * and a FunctionDiagCommConnector, each with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface FunctionOutParam extends ODXNamedObject, ODXLongNamedObject {

   ODXLink getUnitRef();

   void setUnitRef(ODXLink value);

   PhysicalType getPhysicalType();

   void setPhysicalType(PhysicalType value);

   Snref getOutParamIfSnref();

   void setOutParamIfSnref(Snref value);

   FunctionDiagCommConnector getFunctionDiagCommConnector();

   void setFunctionDiagCommConnector(FunctionDiagCommConnector value);

}
