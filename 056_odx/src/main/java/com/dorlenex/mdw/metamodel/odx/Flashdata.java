/*
 * Identified, long-named flash data with optional size and address lengths, each a long with set,
 * unset and isSet methods, plus one Dataformat and one EncryptCompressMethod element.
 */
package com.dorlenex.mdw.metamodel.odx;

public interface Flashdata extends ODXIdentifiedObject, ODXLongNamedObject {

   long getSizeLength();

   void setSizeLength(long value);

   void unsetSizeLength();

   boolean isSetSizeLength();

   long getAddressLength();

   void setAddressLength(long value);

   void unsetAddressLength();

   boolean isSetAddressLength();

   Dataformat getDataformat();

   void setDataformat(Dataformat value);

   EncryptCompressMethod getEncryptCompressMethod();

   void setEncryptCompressMethod(EncryptCompressMethod value);

}
