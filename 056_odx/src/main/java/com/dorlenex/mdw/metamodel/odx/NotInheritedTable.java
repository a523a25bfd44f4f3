package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Not Inherited Table</b></em>'.
 */
public interface NotInheritedTable extends MDWEObject, EModelElement {

   /**
    * Returns the {@link Snref} for TableSnref
    */
   public Snref getTableSnref();
   
   /**
    * Sets the {@link Snref} for the feature TableSnref
    */
   public void setTableSnref(Snref value);
}
