package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Item Value</b></em>'.
 */
public interface ItemValue extends ODXExtensibleObject, ODXAudienceObject {

   /**
    * Returns a {@link String} value for PhysConstantValue
    */
   public String getPhysConstantValue();
   
   /**
    * Sets a {@link String} value for PhysConstantValue
    */
   public void setPhysConstantValue(String value);

   /**
    * Returns a {@link Text} value for Meaning
    */
   public Text getMeaning();
   
   /**
    * Sets a {@link Text} value for Meaning
    */
   public void setMeaning(Text value);

   /**
    * Returns a {@link String} value for Key
    */
   public String getKey();
   
   /**
    * Sets a {@link String} value for Key
    */
   public void setKey(String value);

   /**
    * Returns a {@link String} value for Rule
    */
   public String getRule();
   
   /**
    * Sets a {@link String} value for Rule
    */
   public void setRule(String value);

   /**
    * Returns a {@link Text} value for Description
    */
   public Text getDescription();
   
   /**
    * Sets a {@link Text} value for Description
    */
   public void setDescription(Text value);
}
