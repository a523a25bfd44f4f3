package com.dorlenex.mdw.metamodel.odx;

/**
 * A representation of the model object '<em><b>Intern Flashdata</b></em>'.
 */
public interface InternFlashdata extends Flashdata {

   /**
    * Returns a {@link String} value for Data
    */
   public String getData();
   
   /**
    * Sets a {@link String} value for Data
    */
   public void setData(String value);
}
