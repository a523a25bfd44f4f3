/*
 * Holds an item and a check-in kind, both required to be non-null, and on execute turns them into
 * a CheckInCommandImpl through the inherited wrapper.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CheckInCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

public class CheckInCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Item item;
  private final CheckInKind checkInKind;

  public CheckInCommand(Item item, CheckInKind checkInKind) {
    if (item == null) {
      throw new IllegalArgumentException("Item cannot be null");
    }
    if (checkInKind == null) {
      throw new IllegalArgumentException("CheckInKind cannot be null");
    }
    this.item = item;
    this.checkInKind = checkInKind;
  }
  
  @Override
  ExecutableCommand createCommand() throws CoreException {
    // A new implementation is built on every execute call, so each call runs a fresh check-in.
    return new CheckInCommandImpl(this.item, this.checkInKind);
  }

}
