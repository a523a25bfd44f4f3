package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Nrc Const</b></em>'.
 */
public interface NrcConst extends PositionableParam {

   /**
    * Returns a {@link CodedValues} value for CodedValues
    */
   public CodedValues getCodedValues();
   
   /**
    * Sets a {@link CodedValues} value for CodedValues
    */
   public void setCodedValues(CodedValues value);

   /**
    * Returns a {@link DiagCodedType} value for DiagCodedType
    */
   public DiagCodedType getDiagCodedType();
   
   /**
    * Sets a {@link DiagCodedType} value for DiagCodedType
    */
   public void setDiagCodedType(DiagCodedType value);
}
