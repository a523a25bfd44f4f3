/*
 * DiagCodedType with an unsettable long bit length, a byte-array bit mask and an unsettable
 * condensed flag.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface StandardLengthType extends DiagCodedType {
	
	long getBitLength();

	void setBitLength(long value);

	void unsetBitLength();

	boolean isSetBitLength();

	byte[] getBitMask();

	void setBitMask(byte[] value);

	boolean isCondensed();

	void setCondensed(boolean value);

	void unsetCondensed();

	boolean isSetCondensed();

}
