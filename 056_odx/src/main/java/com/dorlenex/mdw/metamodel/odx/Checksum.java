/*
 * Describes a checksum through a fill byte and a source start address as raw bytes, a source end
 * address, compressed and uncompressed sizes, an algorithm string and a result object. Only the
 * compressed size is an unsettable long; the end address, uncompressed size and result are
 * separate model objects.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Checksum extends ODXIdentifiedObject, ODXLongNamedObject {

	byte[] getFillbyte();

	void setFillbyte(byte[] value);

	byte[] getSourceStartAddress();

	void setSourceStartAddress(byte[] value);

	long getCompressedSize();

	void setCompressedSize(long value);

	void unsetCompressedSize();

	boolean isSetCompressedSize();

	String getChecksumAlg();

	void setChecksumAlg(String value);

	SourceEndAddress getSourceEndAddress();

	void setSourceEndAddress(SourceEndAddress value);

	UncompressedSize getUncompressedSize();

	void setUncompressedSize(UncompressedSize value);

	ChecksumResult getChecksumResult();

	void setChecksumResult(ChecksumResult value);

}
