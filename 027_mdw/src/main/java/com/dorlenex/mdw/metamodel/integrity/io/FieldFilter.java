package com.dorlenex.mdw.metamodel.integrity.io;

import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.Type;

/**
 * Decides, per type and field, whether the item field values of that field are loaded.
 */
public interface FieldFilter {
  
  /**
   * Returns true if a {@link Field} must be selected to load the {@link FieldValue item field values}.
   */
  boolean select(Type type, Field field);

}
