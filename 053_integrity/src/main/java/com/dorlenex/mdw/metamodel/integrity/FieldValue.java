package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

/**
 * The value of a field according to the type of the field.
 */
public interface FieldValue
      extends
         MDWEObject,
         EModelElement
{
   public Field getField();

   public void setField(Field value);

   /**
    * Gives the value as text, whatever the concrete kind of value.
    */
   public String getValueString();

} // FieldValue
