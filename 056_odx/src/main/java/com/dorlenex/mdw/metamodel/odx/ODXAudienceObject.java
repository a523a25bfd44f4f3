package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>ODX Audience Object</b></em>'.
 */
public interface ODXAudienceObject extends MDWEObject, EModelElement {

   /**
    * Returns an {@link Audience} value for Audience
    */
   public Audience getAudience();
   
   /**
    * Sets an {@link Audience} value for Audience
    */
   public void setAudience(Audience value);
}
