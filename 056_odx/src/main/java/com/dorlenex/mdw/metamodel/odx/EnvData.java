/*
 * A BasicStructure that adds one AllValue element and a list of DtcValue entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EnvData extends BasicStructure {

   AllValue getAllValue();

   void setAllValue(AllValue value);

   MDWEList<DtcValue> getDtcValues();

}
