package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Matching Parameter</b></em>'.
 */
public interface MatchingParameter extends MDWEObject, EModelElement {

   /**
    * Returns a {@link String} value for ExpectedValue
    */
   public String getExpectedValue();
   
   /**
    * Sets a {@link String} value for ExpectedValue
    */
   public void setExpectedValue(String value);

   /**
    * Returns the {@link Snref} for DiagCommSnref
    */
   public Snref getDiagCommSnref();
   
   /**
    * Sets the {@link Snref} for the feature DiagCommSnref
    */
   public void setDiagCommSnref(Snref value);

   /**
    * Returns the {@link Snref} for OutParamIfSnref
    */
   public Snref getOutParamIfSnref();
   
   /**
    * Sets the {@link Snref} for the feature OutParamIfSnref
    */
   public void setOutParamIfSnref(Snref value);

   /**
    * Returns the {@link Snpathref} for OutParamIfSnpathref
    */
   public Snpathref getOutParamIfSnpathref();
   
   /**
    * Sets the {@link Snpathref} for the feature OutParamIfSnpathref
    */
   public void setOutParamIfSnpathref(Snpathref value);
}
