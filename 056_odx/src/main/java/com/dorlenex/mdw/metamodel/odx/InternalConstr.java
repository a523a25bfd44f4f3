package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Internal Constr</b></em>'.
 */
public interface InternalConstr extends MDWEObject, EModelElement {

   /**
    * Returns a {@link Limit} value for LowerLimit
    */
   public Limit getLowerLimit();
   
   /**
    * Sets a {@link Limit} value for LowerLimit
    */
   public void setLowerLimit(Limit value);

   /**
    * Returns a {@link Limit} value for UpperLimit
    */
   public Limit getUpperLimit();
   
   /**
    * Sets a {@link Limit} value for UpperLimit
    */
   public void setUpperLimit(Limit value);

   /**
    * Returns an {@link MDWEList} of Scale Constr
    */
   public MDWEList<ScaleConstr> getScaleConstrs();
}
