package com.dorlenex.mdw.metamodel.integrity;

/**
 * This class represents the definition of an attachment value of a field value.
 */
public interface Attachment
      extends
         Element
{
   public String getFileName();

   public void setFileName(String value);

   /**
    * The size is a long, so files larger than the int range still fit.
    */
   public long getFileSize();

   public void setFileSize(long value);

   public String getChecksum();

   public void setChecksum(String value);

} // Attachment
