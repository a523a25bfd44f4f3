package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This class describes the possible target type of a link
 * described by a reference or child list field.
 */
public interface AllowedType
      extends
         Element
{
   /**
    * Source type of the link; getTo lists the target types allowed from it.
    */
   public Type getFrom();

   public void setFrom(Type value);

   /**
    * The list of allowed target type of a link
    * described by a reference or child list field.
    */
   public MDWEList<Type> getTo();

} // AllowedType
