package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.CreateObjectFragmentImpl;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ObjectRefImpl;

/**
 * Reference to an object in a module.
 */
public abstract class ObjectRef {

  /**
   * Absolute Number decorator for {@link ObjectRef}.
   * @param absoluteNumber the object unique number in the module.
   */
  public static ObjectRef absoluteNumber(int absoluteNumber) {
    // Uses the same number that ObjectFragment.getAbsoluteNumber returns.
    return new ObjectRefImpl.ObjectRefByAbsoluteNumber(absoluteNumber);
  }

  /**
   * Creation decorator for {@link ObjectRef}.
   * @param fragment the creation object fragment.
   */
  public static ObjectRef created(ObjectFragment fragment) {
    // Only CreateObjectFragmentImpl instances work here; any other ObjectFragment throws
    // ClassCastException at this cast.
    return new ObjectRefImpl.ObjectRefByCreation((CreateObjectFragmentImpl)fragment);
  }

  /**
   * Cell decorator for {@link ObjectRef}.
   * @param table a reference to the table.
   * @param row the row index of the cell.
   * @param column the column index of the cell.
   */
  public static ObjectRef cell(ObjectRef table, int row, int column) {
    // No range check is made on row or column.
    return new ObjectRefImpl.CellRefImpl(table, row, column);
  }

  /**
   * Uniform Resource Locator decorator for {@link ObjectRef}.
   * @param url the url of the object.
   */
  public static ObjectRef url(String url) {
    return new ObjectRefImpl.ObjectRefByURL(url);
  }

  /**
   * Create a reference to the parent of a given object.
   * @param child the child to resolve.
   */
  public static ObjectRef parent(ObjectRef child) {
    // The child can be any ObjectRef, so calls nest: parent(parent(x)) gives the grandparent.
    return new ObjectRefImpl.ObjectRefParent(child);
  }

}
