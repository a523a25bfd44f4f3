package com.dorlenex.mdw.metamodel.integrity;

/**
 * An identified element that has a name and a description.
 */
public interface NamedElement
      extends
         IdentifiedElement
{
   /**
    * A short name for an element.
    */
   public String getName();

   /**
    * A short name for an element.
    */
   public void setName(String value);

   /**
    * A longer description of the element to provide additional information about the
    * element such as its use or purpose.
    */
   public String getDescription();

   /**
    * A longer description of the element to provide additional information about the
    * element such as its use or purpose.
    */
   public void setDescription(String value);

} // NamedElement
