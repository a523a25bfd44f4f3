/*
 * Emits DXL that fetches the open module, returns early if the script has already been terminated,
 * and otherwise calls the discard-and-close helper and sets a SUCCESS result.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

/**
 * Implementation of a command closing a module.
 */
public class CloseModuleCommandImpl extends CommandImpl {

   private final ModuleRef module;

   public CloseModuleCommandImpl(ModuleRef module) {
      this.module = module;
   }

   @Override
   String getCommandDescription() {
      return getCommandDescription("Closing module", module);
   }

   @Override
   void append(DXLBuilderFragment buffer) {
      ((ModuleRefImpl) module).appendGetOpenModule(buffer);
      // When terminated, the return skips the close and leaves the result unset as SUCCESS.
      buffer.appendLine("if (dorlenex_isTerminated()) return;");
      buffer.appendLine("dorlenex_discardAndClose();");
      buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
   }

}
