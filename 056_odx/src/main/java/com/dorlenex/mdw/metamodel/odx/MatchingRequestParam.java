package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Matching Request Param</b></em>'.
 */
public interface MatchingRequestParam extends PositionableParam {

   /**
    * Returns a {@link int} value for RequestBytePos
    */
   public int getRequestBytePos();
   
   /**
    * Sets a {@link int} value for RequestBytePos
    */
   public void setRequestBytePos(int value);

   /**
    * Unsets the feature {@link #getRequestBytePos() RequestBytePos}.
    */
   public void unsetRequestBytePos();

   /**
    * Returns whether the feature {@link #getRequestBytePos() RequestBytePos} is set.
    */
   public boolean isSetRequestBytePos();

   /**
    * Returns a {@link long} value for ByteLength
    */
   public long getByteLength();
   
   /**
    * Sets a {@link long} value for ByteLength
    */
   public void setByteLength(long value);

   /**
    * Unsets the feature {@link #getByteLength() ByteLength}.
    */
   public void unsetByteLength();

   /**
    * Returns whether the feature {@link #getByteLength() ByteLength} is set.
    */
   public boolean isSetByteLength();
}
