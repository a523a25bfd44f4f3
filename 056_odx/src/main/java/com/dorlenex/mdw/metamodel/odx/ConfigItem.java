/*
 * Named, long-named, extensible item with unsettable byte and bit positions, a reference to a
 * DataObjectProp given both as ODXLink and as Snref, and a free semantic string.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface ConfigItem extends ODXNamedObject, ODXLongNamedObject, ODXExtensibleObject {

	long getBytePosition();

	void setBytePosition(long newBytePosition);

	void unsetBytePosition();

	boolean isSetBytePosition();

	long getBitPosition();

	void setBitPosition(long newBitPosition);

	void unsetBitPosition();

	boolean isSetBitPosition();

	ODXLink getDataObjectPropRef();

	void setDataObjectPropRef(ODXLink newDataObjectPropRef);

	Snref getDataObjectPropSnref();

	void setDataObjectPropSnref(Snref newDataObjectPropSnref);

	String getSemantic();

	void setSemantic(String newSemantic);

}
