package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Not Inherited Global Neg Response</b></em>'.
 */
public interface NotInheritedGlobalNegResponse extends MDWEObject, EModelElement {

   /**
    * Returns the {@link Snref} for GlobalNegResponseSnref
    */
   public Snref getGlobalNegResponseSnref();
   
   /**
    * Sets the {@link Snref} for the feature GlobalNegResponseSnref
    */
   public void setGlobalNegResponseSnref(Snref value);
}
