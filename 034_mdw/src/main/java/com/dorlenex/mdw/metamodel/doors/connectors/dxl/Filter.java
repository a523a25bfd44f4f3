/*
 * Declares the public entry point for building object filters that limit which objects a read
 * loads. Callers get a Builder from builder(), add conditions through its methods, then call
 * build() to obtain the Filter. Filter itself holds no state and can only be created by
 * subclasses.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter.FilterBuilder;

import java.util.Date;

/**
 * A DOORS filter used to limit the scope of loaded items.
 */
public abstract class Filter {
   
   /**
    * Use to build a {@linkplain Filter} objects.
    *
    */
   public interface Builder {

      /**
       * Each condition method returns a Builder, so conditions can be chained before build().
       */
      Builder modifiedAfter(Date date);
      
      Builder empty(String attributeName);
      
      Builder notEmpty(String attributeName);
   
      /**
       * equalTo and notEqualTo accept boolean, Date, float, int and String values. The ordering
       * comparisons below omit boolean.
       */
      Builder equalTo(String attributeName, boolean value);
   
      Builder equalTo(String attributeName, Date value);
   
      Builder equalTo(String attributeName, float value);
   
      Builder equalTo(String attributeName, int value);
   
      Builder equalTo(String attributeName, String value);
   
      Builder notEqualTo(String attributeName, boolean value);
   
      Builder notEqualTo(String attributeName, Date value);
   
      Builder notEqualTo(String attributeName, float value);
   
      Builder notEqualTo(String attributeName, int value);
   
      Builder notEqualTo(String attributeName, String value);
   
      Builder lessThan(String attributeName, float value);
   
      Builder lessThan(String attributeName, Date value);
   
      Builder lessThan(String attributeName, int value);
   
      Builder lessThan(String attributeName, String value);
   
      Builder lessThanOrEqualTo(String attributeName, float value);
   
      Builder lessThanOrEqualTo(String attributeName, Date value);
   
      Builder lessThanOrEqualTo(String attributeName, int value);
   
      Builder lessThanOrEqualTo(String attributeName, String value);
   
      Builder greaterThan(String attributeName, float value);
   
      Builder greaterThan(String attributeName, Date value);
   
      Builder greaterThan(String attributeName, int value);
   
      Builder greaterThan(String attributeName, String value);
   
      Builder greaterThanOrEqualTo(String attributeName, float value);
   
      Builder greaterThanOrEqualTo(String attributeName, Date value);
   
      Builder greaterThanOrEqualTo(String attributeName, int value);
   
      Builder greaterThanOrEqualTo(String attributeName, String value);
   
      /**
       * Only contains takes an ignoreCase flag. includes and excludes take a plain string value.
       */
      Builder contains(String attributeName, String value, boolean ignoreCase);
   
      Builder includes(String attributeName, String value);
   
      Builder excludes(String attributeName, String value);
      
      /**
       * Produces the Filter from the conditions given so far, for use with ItemScope.setFilter.
       */
      Filter build();
      
   }
   
   /**
    * Creates an {@linkplain Filter} {@linkplain Builder}.
    */
   public static Builder builder() {
      // Each call returns a new FilterBuilder, so two callers never share conditions.
      return new FilterBuilder();
   }
   
   /**
    * Protected, so a Filter can only come from a subclass such as the one the builder produces.
    */
   protected Filter() {
   }
}
