/*
 * Checks the item and baseline label when constructed, then does the real work later: execute,
 * inherited from ExecutableCommandWrapper, builds an AddBaselineCommandImpl from the stored values
 * and runs it.
 */
package com.dorlenex.mdw.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.AddBaselineCommandImpl;
import com.dorlenex.mdw.metamodel.integrity.Item;

public class AddBaselineCommand extends ExecutableCommandWrapper implements ExecutableCommand {

  private final Item item;
  private final String label;
  private final String asOfLabel; // base the new baseline on this existing baseline

  public AddBaselineCommand(Item item, String label) {
    // Passes a null asOfLabel, so the implementation is given no baseline to start from.
    this(item, label, null);
  }

  public AddBaselineCommand(Item item, String label, String asOfLabel) {
    if (item == null) {
      throw new IllegalArgumentException("Item cannot be null");
    }
    // The label must not be empty according to StringUtils.isEmpty. asOfLabel is not checked and
    // may be null.
    if (!StringUtils.isEmpty(label)) {
      this.item = item;
      this.label = label;
      this.asOfLabel = asOfLabel;
    } else {
      throw new IllegalArgumentException("Label cannot be empty");
    }
  }

  @Override
  ExecutableCommand createCommand() throws CoreException {
    return new AddBaselineCommandImpl(this.item, this.label, this.asOfLabel);
  }

}
