/*
 * Same shape as Request: identified, long-named, extensible and administrative, holding a Param
 * list.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Response extends ODXIdentifiedObject, ODXLongNamedObject, ODXExtensibleObject, ODXAdministrativeObject {
	
	MDWEList<Param> getParams();

}
