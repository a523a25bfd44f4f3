/*
 * Identified, long-named link with a type string, a list of ODXLink pin refs and a list of
 * LinkComparamRef entries.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface PhysicalVehicleLink extends ODXIdentifiedObject, ODXLongNamedObject {
	
	MDWEList<ODXLink> getVehicleConnectorPinRefs();
	
	MDWEList<LinkComparamRef> getLinkComparamRefs();
	
	String getType();
	
	void setType(String value);
}
