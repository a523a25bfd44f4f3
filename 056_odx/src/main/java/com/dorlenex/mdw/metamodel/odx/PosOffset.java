/*
 * Target address offset that holds its positive offset as a raw byte array.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface PosOffset extends TargetAddrOffset {
	
	byte[] getPositiveOffset();
	
	void setPositiveOffset(byte[] value);
}
