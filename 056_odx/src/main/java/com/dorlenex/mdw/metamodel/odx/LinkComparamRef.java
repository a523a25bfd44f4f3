package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Link Comparam Ref</b></em>'.
 */
public interface LinkComparamRef extends ODXDescribedObject, ODXLink {

   /**
    * Returns a {@link SimpleValue} value for SimpleValue
    */
   public SimpleValue getSimpleValue();
   
   /**
    * Sets a {@link SimpleValue} value for SimpleValue
    */
   public void setSimpleValue(SimpleValue value);

   /**
    * Returns a {@link ComplexValue} value for ComplexValue
    */
   public ComplexValue getComplexValue();
   
   /**
    * Sets a {@link ComplexValue} value for ComplexValue
    */
   public void setComplexValue(ComplexValue value);
}
