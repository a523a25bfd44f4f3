/*
 * An ODXCategory listing ECU memories, ECU memory connectors and additional audiences.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Flash extends ODXCategory {

   MDWEList<EcuMem> getEcuMems();

   MDWEList<EcuMemConnector> getEcuMemConnectors();

   MDWEList<AdditionalAudience> getAdditionalAudiences();

}
