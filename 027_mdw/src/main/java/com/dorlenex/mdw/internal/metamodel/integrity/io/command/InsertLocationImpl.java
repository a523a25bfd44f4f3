package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.io.command.InsertLocation;

/**
 * An abstract fragment to insert an item at a different location than the default one.
 */
public abstract class InsertLocationImpl extends AbstractItemCommandImpl.Fragment implements InsertLocation {

  /**
   * An implementation that does nothing, insert at default location.
   */
  public static class Default extends InsertLocationImpl {

    /**
     * A null option means no "insertLocation" is sent, so the item goes to the default position.
     */
    @Override
    Option createOption(AbstractExecutableCommand command) throws CoreException {
      return null;
    }
  }

  private static abstract class NonDefault extends InsertLocationImpl {
    @Override
    Option createOption(AbstractExecutableCommand command) throws CoreException {
      // The value comes from the subclass, e.g. "first", "3" or "before:42".
      return new Option("insertLocation", getValue());
    }

    abstract String getValue() throws CoreException;
  }

  /**
   * Insert as the first element within its parent.
   */
  public static class First extends NonDefault {

    public First() {
    }

    @Override
    String getValue() {
      return "first";
    }
  }

  /**
   * Insert at the given position.
   */
  public static class AtIndex extends NonDefault {
    private final int index;

    public AtIndex(int index) {
      this.index = index;
    }

    @Override
    String getValue() {
      // The index is sent unchecked as a decimal string, e.g. 3 gives "3".
      return String.valueOf(index);
    }
  }

  private static abstract class ItemRelated extends NonDefault {
    private final Item item;

    ItemRelated(Item item) {
      this.item = item;
    }

    @Override
    final String getValue() throws CoreException {
      // Id 0 marks an item not yet stored. The check runs when the option is built, not at
      // construction, so the item only needs an id by then.
      if (item.getId() == 0) {
        throw new CoreException("Cannot insert relatively to an item that does not yet exist in the database: " + item);
      }
      // e.g. an After on item 42 gives "after:42".
      return getPrefix() + ':' + item.getId();
    }

    abstract String getPrefix();
  }

  /**
   * Insert before the given item.
   */
  public static class Before extends ItemRelated {

    public Before(Item item) {
      super(item);
    }

    @Override
    String getPrefix() {
      return "before";
    }
  }

  /**
   * Insert after the given item.
   */
  public static class After extends ItemRelated {

    public After(Item item) {
      super(item);
    }

    @Override
    String getPrefix() {
      return "after";
    }
  }

}
