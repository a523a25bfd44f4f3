package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>ODX Identified Object</b></em>'.
 */
public interface ODXIdentifiedObject extends ODXInvariantIdentifiedObject {

   /**
    * Returns a {@link String} value for Id
    */
   public String getId();
   
   /**
    * Sets a {@link String} value for Id
    */
   public void setId(String value);
}
