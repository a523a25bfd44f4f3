package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Leading Length Info Type</b></em>'.
 */
public interface LeadingLengthInfoType extends DiagCodedType {

   /**
    * Returns a {@link long} value for BitLength
    */
   public long getBitLength();
   
   /**
    * Sets a {@link long} value for BitLength
    */
   public void setBitLength(long value);

   /**
    * Unsets the feature {@link #getBitLength() BitLength}.
    */
   public void unsetBitLength();

   /**
    * Returns whether the feature {@link #getBitLength() BitLength} is set.
    */
   public boolean isSetBitLength();
}
