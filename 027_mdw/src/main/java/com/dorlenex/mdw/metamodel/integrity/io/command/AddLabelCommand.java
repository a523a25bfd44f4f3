package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.AddLabelCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * A null item or an empty label is rejected at construction, so the wrapped AddLabelCommandImpl
 * only ever receives a non-null item and a non-empty label.
 */
public class AddLabelCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Item item;
  private final String label;
  private final String comment;

  /**
   * Create a command to add a Label on an item
   * @param item the item to add the label on
   * @param label the label name
   */
  public AddLabelCommand(Item item, String label) {
    // The label comment is optional and is passed on as null.
    this(item, label, null);
  }

  /**
   * Create a command to add a Label on an item
   * @param item the item to add the label on
   * @param label the label name
   * @param comment the label comment
   */
  public AddLabelCommand(Item item, String label, String comment) {
    if (item == null) {
      throw new IllegalArgumentException("Item cannot be null");
    }
    if (StringUtils.isEmpty(label)) {
      throw new IllegalArgumentException("Label cannot be empty");
    }
    this.item = item;
    this.label = label;
    this.comment = comment;
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    // A new implementation command is built on every execute call.
    return new AddLabelCommandImpl(this.item, this.label, this.comment);
  }

}
