package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Values are plain Objects, so readers must cast them by field type.
 */
public interface FieldListValue
      extends
         FieldValue
{
   /**
    * A list of values for fields that are of multiple value type other than child list or reference type.
    */
   public MDWEList<Object> getValues();

} // FieldListValue
