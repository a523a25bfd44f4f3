package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A Query is a named set of items that match the query criteria.
 */
public interface Query
      extends
         NamedElement
{
   /**
    * The items matching the query.
    */
   public MDWEList<Item> getItems();

} // Query
