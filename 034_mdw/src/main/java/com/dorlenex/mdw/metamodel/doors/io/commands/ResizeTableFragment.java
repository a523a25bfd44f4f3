package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ResizeTableFragmentImpl;

/*
 * Resize a table with some new rows and columns.
 */
public class ResizeTableFragment extends ResizeTableFragmentImpl implements ShareModuleFragment {

  /**
   * Resize a table with some new rows and columns.
   * @param table the table object to resize.
   * @param numRows the new number of rows.
   * @param numColumns the new number of column.
   */
  public ResizeTableFragment(ObjectRef table, int numRows, int numColumns) {
    // Takes the new totals of rows and columns, not increments. No range check is made here.
    super(table, numRows, numColumns);
  }

}
