package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Input Param</b></em>'.
 */
public interface InputParam extends ODXInvariantIdentifiedObject, ODXLongNamedObject {

   /**
    * Returns a {@link String} value for PhysicalDefaultValue
    */
   public String getPhysicalDefaultValue();
   
   /**
    * Sets a {@link String} value for PhysicalDefaultValue
    */
   public void setPhysicalDefaultValue(String value);

   /**
    * Returns a {@link ODXLink} value for DopBaseRef
    */
   public ODXLink getDopBaseRef();
   
   /**
    * Sets a {@link ODXLink} value for DopBaseRef
    */
   public void setDopBaseRef(ODXLink value);

   /**
    * Returns a {@link String} value for Semantic
    */
   public String getSemantic();
   
   /**
    * Sets a {@link String} value for Semantic
    */
   public void setSemantic(String value);
}
