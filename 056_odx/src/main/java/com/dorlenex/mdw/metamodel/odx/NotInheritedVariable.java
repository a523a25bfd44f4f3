package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Not Inherited Variable</b></em>'.
 */
public interface NotInheritedVariable extends MDWEObject, EModelElement {

   /**
    * Returns the {@link Snref} for DiagVariableSnref
    */
   public Snref getDiagVariableSnref();
   
   /**
    * Sets the {@link Snref} for the feature DiagVariableSnref
    */
   public void setDiagVariableSnref(Snref value);
}
