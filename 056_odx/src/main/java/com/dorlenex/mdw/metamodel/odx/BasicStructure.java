/*
 * A complex data object with a parameter list and a byte size that can be unset.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface BasicStructure extends ComplexDop {

	long getByteSize();

	void setByteSize(long value);

	void unsetByteSize();

	boolean isSetByteSize();

	MDWEList<Param> getParams();

}
