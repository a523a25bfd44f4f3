package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Modification</b></em>'.
 */
public interface Modification extends MDWEObject, EModelElement {

   /**
    * Returns a {@link String} value for Change
    */
   public String getChange();
   
   /**
    * Sets a {@link String} value for Change
    */
   public void setChange(String value);

   /**
    * Returns a {@link String} value for Reason
    */
   public String getReason();
   
   /**
    * Sets a {@link String} value for Reason
    */
   public void setReason(String value);
}
