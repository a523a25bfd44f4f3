/*
 * Emits the deletion of one item as a standalone command. The result is set to SUCCESS on the
 * following line, so a success result is only recorded after the delete statement has run.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ItemRef;

import org.eclipse.core.runtime.CoreException;

public class DeleteItemCommandImpl extends CommandImpl {
  // attributes
  private final ItemRef item;

  public DeleteItemCommandImpl(ItemRef item) {
    this.item = item;
  }

  @Override
  String getCommandDescription() {
    // Builds the command description from the label Deleting item and the item reference.
    return getCommandDescription("Deleting item", item);
  }

  @Override
  void append(DXLBuilderFragment buffer) throws CoreException {
    buffer.append("dorlenex_deleteItem(");
    ((ItemRefImpl) item).appendGetItem(buffer);
    buffer.appendLine(");");
    buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
  }
}
