package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CreateItemCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.Item;

public class CreateItemCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Item item;
  private final InsertLocation insertLocation;

  /**
   * Creates a command to create an {@link Item} and to set its field values
   * @param item the item to create
   */
  public CreateItemCommand(Item item) {
    this(item, null);
  }

  /**
   * Create a command to create an {@link Item}
   * @param item the item to create
   * @param insertLocation the location where to create the item
   */
  public CreateItemCommand(Item item, InsertLocation insertLocation) {
    if (item == null) {
      throw new IllegalArgumentException("Item cannot be null");
    }
    this.item = item;
    // Without an explicit location, the item is created last.
    this.insertLocation = (insertLocation != null) ? insertLocation : InsertLocation.Factory.createLast();
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    CreateItemCommandImpl command = new CreateItemCommandImpl(this.item, this.insertLocation);
    // Field values are read from the item at execution time, not at construction, so values set
    // after building the command are still sent.
    for (FieldValue fieldValue : this.item.getValues()) {
      command.appendSetField(fieldValue);
    }
    return command;
  }

}
