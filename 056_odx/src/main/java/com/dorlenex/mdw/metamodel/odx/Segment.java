/*
 * Identified, long-named element holding a byte-array source start address and a SourceEndAddress
 * object. It also has an unsettable long compressed size, an UncompressedSize and an
 * EncryptCompressMethod.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Segment extends ODXIdentifiedObject, ODXLongNamedObject {
	
	byte[] getSourceStartAddress();

	void setSourceStartAddress(byte[] value);

	long getCompressedSize();

	void setCompressedSize(long value);

	void unsetCompressedSize();

	boolean isSetCompressedSize();

	UncompressedSize getUncompressedSize();

	void setUncompressedSize(UncompressedSize value);

	SourceEndAddress getSourceEndAddress();

	void setSourceEndAddress(SourceEndAddress value);

	EncryptCompressMethod getEncryptCompressMethod();

	void setEncryptCompressMethod(EncryptCompressMethod value);

}
