/*
 * A named, long-named object holding an ODXLink env-data description reference and an env-data
 * Snref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface EnvDataConnector extends ODXNamedObject, ODXLongNamedObject {

   ODXLink getEnvDataDescRef();

   void setEnvDataDescRef(ODXLink value);

   Snref getEnvDataSnref();

   void setEnvDataSnref(Snref value);

}
