/*
 * A ComplexDop holding an Snref and an Snpathref for a parameter, plus a list of env-data ODXLink
 * references.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EnvDataDesc extends ComplexDop {

   Snref getParamSnref();

   void setParamSnref(Snref value);

   Snpathref getParamSnpathref();

   void setParamSnpathref(Snpathref value);

   MDWEList<ODXLink> getEnvDataRefs();

}
