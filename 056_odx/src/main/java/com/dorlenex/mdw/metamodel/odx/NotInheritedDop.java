package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Not Inherited Dop</b></em>'.
 */
public interface NotInheritedDop extends MDWEObject, EModelElement {

   /**
    * Returns the {@link Snref} for DopBaseSnref
    */
   public Snref getDopBaseSnref();
   
   /**
    * Sets the {@link Snref} for the feature DopBaseSnref
    */
   public void setDopBaseSnref(Snref value);
}
