package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Constraint
      extends
         Element
{
   /**
    * The field this constraint applies to; source types, source field and allowed values refine
    * it.
    */
   public Field getConstrainedField();

   public void setConstrainedField(Field value);

   public String getDescription();

   public void setDescription(String value);

   public boolean isMandatory();

   public void setMandatory(boolean value);

   /**
    * Returns a list of allowed source types.
    */
   public MDWEList<Type> getSourceTypes();

   public Field getSourceField();

   public void setSourceField(Field value);

   /**
    * Returns a list of allowed values.
    */
   public MDWEList<String> getAllowedValues();

} // Constraint
