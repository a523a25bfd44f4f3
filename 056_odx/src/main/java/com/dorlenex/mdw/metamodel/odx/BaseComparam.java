/*
 * Common contract for communication parameters, covering standardisation level, usage, display
 * level and parameter class. The first three can be unset, and isSet reports whether a value was
 * given.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface BaseComparam extends ODXIdentifiedObject, ODXLongNamedObject {

	StandardisationLevel getCptype();

	void setCptype(StandardisationLevel value);

	void unsetCptype();

	boolean isSetCptype();

	Usage getCpusage();

	void setCpusage(Usage value);

	void unsetCpusage();

	boolean isSetCpusage();

	long getDisplayLevel();

	void setDisplayLevel(long value);

	void unsetDisplayLevel();

	boolean isSetDisplayLevel();

	String getParamClass();

	void setParamClass(String value);

}
