package com.dorlenex.mdw.metamodel.integrity;

/**
 * An element of the data model that carries an identifier.
 */
public interface IdentifiedElement
      extends
         Element
{
   /**
    * The identifier of the element.
    */
   public int getId();

   /**
    * The identifier of the element.
    */
   public void setId(int value);

} // IdentifiedElement
