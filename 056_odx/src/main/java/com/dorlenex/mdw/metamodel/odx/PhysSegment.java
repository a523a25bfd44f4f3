/*
 * Segment with a byte-array fill byte and start address, plus a long block size that has its own
 * unset state.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PhysSegment extends ODXIdentifiedObject, ODXLongNamedObject {
	
	byte[] getFillbyte();
	
	void setFillbyte(byte[] value);
	
	long getBlockSize();
	
	void setBlockSize(long value);
	
	void unsetBlockSize();
	
	boolean isSetBlockSize();
	
	byte[] getStartAddress();
	
	void setStartAddress(byte[] value);
}
