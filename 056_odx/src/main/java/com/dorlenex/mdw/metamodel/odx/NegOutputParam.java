package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Neg Output Param</b></em>'.
 */
public interface NegOutputParam extends ODXNamedObject, ODXLongNamedObject {

   /**
    * Returns a {@link ODXLink} value for DopBaseRef
    */
   public ODXLink getDopBaseRef();
   
   /**
    * Sets a {@link ODXLink} value for DopBaseRef
    */
   public void setDopBaseRef(ODXLink value);
}
