package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>ODX Described Object</b></em>'.
 */
public interface ODXDescribedObject extends MDWEObject, EModelElement {

   /**
    * Returns a {@link Description} value for Desc
    */
   public Description getDesc();
   
   /**
    * Sets a {@link Description} value for Desc
    */
   public void setDesc(Description value);
}
