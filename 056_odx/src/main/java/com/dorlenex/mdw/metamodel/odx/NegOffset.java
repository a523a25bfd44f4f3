package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Neg Offset</b></em>'.
 */
public interface NegOffset extends TargetAddrOffset {

   /**
    * Returns a {@link byte} value for NegativeOffset
    */
   public byte[] getNegativeOffset();
   
   /**
    * Sets a {@link byte} value for NegativeOffset
    */
   public void setNegativeOffset(byte[] value);
}
