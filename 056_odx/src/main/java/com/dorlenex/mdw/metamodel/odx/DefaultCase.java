/*
 * Named element referring to a structure through an ODXLink and an Snref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface DefaultCase extends ODXNamedObject, ODXLongNamedObject {

	ODXLink getStructureRef();

	void setStructureRef(ODXLink newStructureRef);

	Snref getStructureSnref();

	void setStructureSnref(Snref newStructureSnref);

}
