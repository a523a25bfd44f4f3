package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;

/**
 * A command to remove content. Based on IM's 'removecontent' command.
 */
public class RemoveContentCommandImpl extends AbstractExecutableCommand {

  /**
   * Constructor
   *
   * @param item the item whose content is to be removed
   */
  public RemoveContentCommandImpl(Item item) {
    super(item);
  }

  private Item getItem() {
    return (Item) getElement();
  }

  @Override
  Command createCommand() throws CoreException {
    Command command = new Command("im", "removecontent");
    // "noconfirm" is always set, so removal is requested without a confirmation step.
    command.addOption(new Option("noconfirm"));
    command.addSelection(String.valueOf(getItem().getId()));
    return command;
  }
}
