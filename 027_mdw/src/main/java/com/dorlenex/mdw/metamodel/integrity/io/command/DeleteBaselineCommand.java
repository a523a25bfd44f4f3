/*
 * Requires an item and a non-empty baseline label. On execute it runs a DeleteBaselineCommandImpl
 * built from them.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.DeleteBaselineCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

public class DeleteBaselineCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Item item;
  private final String label;

  public DeleteBaselineCommand(Item item, String label) {
    if (item == null) {
      throw new IllegalArgumentException("Item cannot be null");
    }
    // The fields are assigned only in the branch that passes, so the constructor either throws or
    // leaves both fields set.
    if (!StringUtils.isEmpty(label)) {
      this.item = item;
      this.label = label;
    } else {
      throw new IllegalArgumentException("Label cannot be empty");
    }
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    return new DeleteBaselineCommandImpl(this.item, this.label);
  }

}
