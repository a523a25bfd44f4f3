package com.dorlenex.mdw.metamodel.integrity;

/**
 * A named element that has a position.
 */
public interface PositionElement
      extends
         NamedElement
{
   /**
    * An int position, inherited by Field, State and Type.
    */
   public int getPosition();

   public void setPosition(int value);

} // PositionElement
