/*
 * Builds the DXL that archives a project folder to a file, then sets the result to SUCCESS after
 * the archive call.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;

import java.io.File;

import org.eclipse.core.runtime.CoreException;

public class ArchiveProjectCommandImpl extends CommandImpl {

   private final File archiveLocation;

   private final FolderRef project;

   public ArchiveProjectCommandImpl(File archiveLocation, FolderRef project) {
      this.archiveLocation = archiveLocation;
      this.project = project;
   }

   @Override
   String getCommandDescription() {
      return getCommandDescription("Archiving project", project);
   }

   @Override
   void append(DXLBuilderFragment buffer) throws CoreException {
      buffer.append("dorlenex_archiveProject(");
      ((FolderRefImpl) project).appendGetItem(buffer);
      buffer.append(", ");
      // Backslashes are turned into forward slashes before the path is quoted into the script.
      buffer.quote(archiveLocation.getPath().replace('\\', '/'));
      buffer.appendLine(");");
      buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
   }

}
