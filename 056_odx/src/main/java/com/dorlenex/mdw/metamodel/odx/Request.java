/*
 * Identified, long-named, extensible, administrative element whose content is its Param list.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Request extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {
	
	MDWEList<Param> getParams();

}
