package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>ODX Invariant Identified Object</b></em>'.
 */
public interface ODXInvariantIdentifiedObject extends ODXNamedObject {

   /**
    * Returns a {@link String} value for Oid
    */
   public String getOid();
   
   /**
    * Sets a {@link String} value for Oid
    */
   public void setOid(String value);
}
