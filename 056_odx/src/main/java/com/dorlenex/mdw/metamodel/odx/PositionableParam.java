/*
 * Adds a byte position and a bit position to Param; each long can be unset and queried with isSet
 * apart from its value.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PositionableParam extends Param {
	
	long getBytePosition();

	void setBytePosition(long value);

	void unsetBytePosition();

	boolean isSetBytePosition();

	long getBitPosition();

	void setBitPosition(long value);

	void unsetBitPosition();

	boolean isSetBitPosition();

}
