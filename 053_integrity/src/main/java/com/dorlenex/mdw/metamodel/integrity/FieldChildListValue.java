package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * The list holds Element, so children of any element kind fit.
 */
public interface FieldChildListValue
      extends
         FieldValue
{
   /**
    * A list of child elements for a field that is of child list type.
    */
   public MDWEList<Element> getElements();

} // FieldChildListValue
