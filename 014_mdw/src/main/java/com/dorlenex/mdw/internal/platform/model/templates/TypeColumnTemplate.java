/*
 * Pairs a MetaObject type with the columns a table shows for it, and keeps that table's sort
 * state: which column is sorted and in which direction.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.List;

/**
 * Corresponds to the list of columns to display in a table for a MetaObject
 */
public class TypeColumnTemplate {

   private final MetaObject type;
   private final List<ColumnTemplate> columns;
   /**
    * Starts as column 0, ascending. setSortedColumn changes both values together and does not
    * check the index against the column count.
    */
   private int sortedColumnIndex = 0;
   private boolean ascendingSort = true;

   public TypeColumnTemplate(MetaObject type, List<ColumnTemplate> columns) {
      this.type = type;
      this.columns = columns;
   }

   public MetaObject getType() {
      return this.type;
   }

   public List<ColumnTemplate> getColumns() {
      return this.columns;
   }

   int getSortedColumnIndex() {
      return sortedColumnIndex;
   }

   void setSortedColumn(int index, boolean ascending) {
      sortedColumnIndex = index;
      ascendingSort = ascending;
   }

   boolean isAscendingSort() {
      return ascendingSort;
   }
}
