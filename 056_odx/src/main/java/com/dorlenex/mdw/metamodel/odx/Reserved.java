/*
 * Positionable param adding a long bit length that can be unset.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Reserved extends PositionableParam {
	
	long getBitLength();

	void setBitLength(long value);

	void unsetBitLength();

	boolean isSetBitLength();

}
