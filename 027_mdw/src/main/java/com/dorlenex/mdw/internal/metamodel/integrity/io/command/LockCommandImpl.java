/*
 * Builds an "im lock" command for one item, selected by its numeric id, optionally locking it on
 * behalf of a named group.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.integrity.Item;

public class LockCommandImpl extends AbstractExecutableCommand {
  String groupName;

  public LockCommandImpl(Item item, String groupName) {
    super(item);
    this.groupName = groupName;
  }

  @Override
  Command createCommand() throws CoreException {
    Command command = new Command("im", "lock");
    // The asgroup option is added only when StringUtils reports the group name as non-empty;
    // otherwise the lock is requested without it.
    if (!StringUtils.isEmpty(groupName)) {
      command.addOption(new Option("asgroup", groupName));
    }
    command.addSelection(String.valueOf(((Item) getElement()).getId()));
    return command;
  }
}
