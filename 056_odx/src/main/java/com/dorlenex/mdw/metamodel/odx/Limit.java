package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Limit</b></em>'.
 */
public interface Limit extends MDWEObject, EModelElement {

   /**
    * Returns a {@link String} value for Value
    */
   public String getValue();
   
   /**
    * Sets a {@link String} value for Value
    */
   public void setValue(String value);

   /**
    * Returns a {@link IntervalType} value for IntervalType
    */
   public IntervalType getIntervalType();
   
   /**
    * Sets a {@link IntervalType} value for IntervalType
    */
   public void setIntervalType(IntervalType value);

   /**
    * Unsets the feature {@link #getIntervalType() IntervalType}.
    */
   public void unsetIntervalType();

   /**
    * Returns whether the feature {@link #getIntervalType() IntervalType} is set.
    */
   public boolean isSetIntervalType();
}
