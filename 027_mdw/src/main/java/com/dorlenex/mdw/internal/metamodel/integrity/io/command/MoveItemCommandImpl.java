/*
 * Builds an "im movecontent" command that moves an item under a new parent. The recurse option
 * moves its children along with it. An optional InsertLocation sets where it lands among the
 * parent's children; without one, no position option is sent.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.io.command.InsertLocation;

public class MoveItemCommandImpl extends AbstractExecutableCommand {

  private final InsertLocation insertLocation;
  private final Item newParent;

  public MoveItemCommandImpl(Item item, Item newParent, InsertLocation insertLocation) {
    super(item);
    this.newParent = newParent;
    this.insertLocation = insertLocation;
  }

  private Item getItem() {
    return (Item) getElement();
  }

  @Override
  Command createCommand() throws CoreException {
    Command command = new Command("im", "movecontent");
    command.addOption(new Option("parentID", String.valueOf(newParent.getId())));
    // The recurse option makes the whole subtree move with the item, not just the item itself.
    command.addOption(new Option("recurse"));
    if (insertLocation != null) {
      // Default returns null, so no option is added. Before and After produce "before:<id>" or
      // "after:<id>", for example "after:42", and throw if the reference item's id is 0.
      Option option = ((InsertLocationImpl) insertLocation).createOption(this);
      if (option != null) {
        command.addOption(option);
      }
    }
    command.addSelection(String.valueOf(getItem().getId()));
    return command;
  }

}
