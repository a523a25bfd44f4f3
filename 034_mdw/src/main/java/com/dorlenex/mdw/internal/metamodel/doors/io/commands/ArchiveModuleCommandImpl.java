/*
 * Builds the DXL that archives one module to a file and then reports success as the command
 * result.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

public class ArchiveModuleCommandImpl extends CommandImpl {

   private final File archiveLocation;

   private final ModuleRef module;

   public ArchiveModuleCommandImpl(File archiveLocation, ModuleRef module) {
      this.archiveLocation = archiveLocation;
      this.module = module;
   }

   @Override
   String getCommandDescription() {
      return getCommandDescription("Archiving module", module);
   }

   @Override
   void append(DXLBuilderFragment buffer) throws CoreException {
      buffer.append("dorlenex_archiveModule(");
      ((ModuleRefImpl) module).appendGetItem(buffer);
      buffer.append(", ");
      // Backslashes become forward slashes, so a path a\b\m.x is passed as a/b/m.x.
      buffer.quote(archiveLocation.getPath().replace('\\', '/'));
      buffer.appendLine(");");
      buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
   }

}
