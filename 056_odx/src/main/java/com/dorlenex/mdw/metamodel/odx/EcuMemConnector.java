/*
 * An identified, long-named, extensible and administrative object that ties one ECU memory,
 * referenced through an ODXLink, to lists of flash classes, session descriptions and ident
 * descriptions. It also holds lists of layer and variant references as ODXLink values.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EcuMemConnector extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject,
      ODXAdministrativeObject {

   MDWEList<FlashClass> getFlashClasss();

   MDWEList<SessionDesc> getSessionDescs();

   MDWEList<IdentDesc> getIdentDescs();

   ODXLink getEcuMemRef();

   void setEcuMemRef(ODXLink value);

   MDWEList<ODXLink> getLayerRefs();

   MDWEList<ODXLink> getAllVariantRefs();

}
