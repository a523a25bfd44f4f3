package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Length Key</b></em>'.
 */
public interface LengthKey extends PositionableParam {

   /**
    * Returns a {@link ODXLink} value for DopRef
    */
   public ODXLink getDopRef();
   
   /**
    * Sets a {@link ODXLink} value for DopRef
    */
   public void setDopRef(ODXLink value);

   /**
    * Returns the {@link Snref} for DopSnref
    */
   public Snref getDopSnref();
   
   /**
    * Sets the {@link Snref} for the feature DopSnref
    */
   public void setDopSnref(Snref value);

   /**
    * Returns a {@link String} value for Id
    */
   public String getId();
   
   /**
    * Sets a {@link String} value for Id
    */
   public void setId(String value);
}
