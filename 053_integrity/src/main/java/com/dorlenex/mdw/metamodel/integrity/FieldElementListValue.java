package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Covers both child list and reference fields, unlike FieldChildListValue.
 */
public interface FieldElementListValue
      extends
         FieldValue
{
   /**
    * A list of elements for a field that is of child list or reference type.
    */
   public MDWEList<Element> getElements();

} // FieldElementListValue
