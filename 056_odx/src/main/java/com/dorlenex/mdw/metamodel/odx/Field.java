/*
 * A ComplexDop that refers to a basic structure and to an env-data description, each both by
 * ODXLink and by Snref, and carries an optional visibility flag. Since isVisible returns a
 * primitive boolean, isSetIsVisible is the way to tell an unset flag from an explicit false.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Field extends ComplexDop {

   ODXLink getBasicStructureRef();

   void setBasicStructureRef(ODXLink value);

   Snref getBasicStructureSnref();

   void setBasicStructureSnref(Snref value);

   ODXLink getEnvDataDescRef();

   void setEnvDataDescRef(ODXLink value);

   Snref getEnvDataDescSnref();

   void setEnvDataDescSnref(Snref value);

   boolean isVisible();

   void setIsVisible(boolean value);

   void unsetIsVisible();

   boolean isSetIsVisible();

}
