/*
 * Wraps the purge of one referenced item; each createCommand call builds a new
 * PurgeItemCommandImpl from the stored item reference.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.PurgeItemCommandImpl;

import org.eclipse.core.runtime.CoreException;

public class PurgeItemCommand extends CommandWrapper {

  /**
   * Final, so every command built by createCommand targets the same item.
   */
  private final ItemRef item;

  /**
   * Constructs the command
   * @param item the item to purge
   */
  public PurgeItemCommand(ItemRef item) {
    this.item = item;
  }

  @Override
  Command createCommand() throws CoreException {
    return new PurgeItemCommandImpl(this.item);
  }

}
