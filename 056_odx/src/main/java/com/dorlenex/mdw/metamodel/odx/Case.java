/*
 * A named case bounded by lower and upper limits that points to a structure through either an
 * ODXLink or an Snref.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Case extends ODXNamedObject, ODXLongNamedObject {

	ODXLink getStructureRef();

	void setStructureRef(ODXLink value);

	Snref getStructureSnref();

	void setStructureSnref(Snref value);

	Limit getLowerLimit();

	void setLowerLimit(Limit value);

	Limit getUpperLimit();

	void setUpperLimit(Limit value);

}
