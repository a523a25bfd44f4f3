package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.SetColumnWidthsFragmentImpl;

/**
 * Sets the widths of a table's columns.
 */
public class SetColumnWidthsFragment extends SetColumnWidthsFragmentImpl implements ShareModuleFragment {

  /**
   * Defines the column widths of a table.
   * @param table the table to update.
   * @param widths the list of the new widths of each column.
   */
  public SetColumnWidthsFragment(ObjectRef table, int[] widths) {
    // The array is passed as given; it is not copied here.
    super(table, widths);
  }

}
