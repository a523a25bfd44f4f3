package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Not Inherited Diag Comm</b></em>'.
 */
public interface NotInheritedDiagComm extends MDWEObject, EModelElement {

   /**
    * Returns the {@link Snref} for DiagCommSnref
    */
   public Snref getDiagCommSnref();
   
   /**
    * Sets the {@link Snref} for the feature DiagCommSnref
    */
   public void setDiagCommSnref(Snref value);
}
