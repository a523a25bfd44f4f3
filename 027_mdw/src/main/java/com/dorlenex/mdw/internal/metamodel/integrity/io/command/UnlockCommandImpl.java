package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * A command to unlock an item.
 */
public class UnlockCommandImpl extends AbstractExecutableCommand {

  /**
   * Constructor
   *
   * @param item the item to unlock
   */
  public UnlockCommandImpl(Item item) {
    super(item);
  }

  @Override
  Command createCommand() throws CoreException {
    // The item id is the only selection, and no options are sent.
    Command command = new Command("im", "unlock");
    command.addSelection(String.valueOf(((Item) getElement()).getId()));
    return command;
  }
}
