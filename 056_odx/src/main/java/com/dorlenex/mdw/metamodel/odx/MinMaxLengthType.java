package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Min Max Length Type</b></em>'.
 */
public interface MinMaxLengthType extends DiagCodedType {

   /**
    * Returns a {@link long} value for MaxLength
    */
   public long getMaxLength();
   
   /**
    * Sets a {@link long} value for MaxLength
    */
   public void setMaxLength(long value);

   /**
    * Unsets the feature {@link #getMaxLength() MaxLength}.
    */
   public void unsetMaxLength();

   /**
    * Returns whether the feature {@link #getMaxLength() MaxLength} is set.
    */
   public boolean isSetMaxLength();

   /**
    * Returns a {@link long} value for MinLength
    */
   public long getMinLength();
   
   /**
    * Sets a {@link long} value for MinLength
    */
   public void setMinLength(long value);

   /**
    * Unsets the feature {@link #getMinLength() MinLength}.
    */
   public void unsetMinLength();

   /**
    * Returns whether the feature {@link #getMinLength() MinLength} is set.
    */
   public boolean isSetMinLength();

   /**
    * Returns a {@link Termination} value for Termination
    */
   public Termination getTermination();
   
   /**
    * Sets a {@link Termination} value for Termination
    */
   public void setTermination(Termination value);

   /**
    * Unsets the feature {@link #getTermination() Termination}.
    */
   public void unsetTermination();

   /**
    * Returns whether the feature {@link #getTermination() Termination} is set.
    */
   public boolean isSetTermination();
}
