/*
 * Makes an archive given by URL available as a local file while a restore command into a folder
 * runs. Running the command first resolves the file, then runs the inherited command logic.
 * Finally it deletes the file, but only if the file is a temporary copy made here.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.CommandRunner;
import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

abstract class AbstractRestoreCommandImpl extends CommandImpl {

   private final URL archiveLocation;

   private final FolderRef folder;

   private File archiveFile;

   private boolean deleteArchiveFile;

   AbstractRestoreCommandImpl(URL archiveLocation, FolderRef folder) {
      this.folder = folder;
      this.archiveLocation = archiveLocation;
   }

   @Override
   public final void run(CommandRunner commandRunner) throws CoreException {
      try {
         prepareArchiveFile();
         super.run(commandRunner);
      } finally {
         // Runs even when preparation or the command fails, so a temporary copy does not outlive
         // the run. Files taken directly from a file URL are never deleted.
         if (deleteArchiveFile) {
            IOUtils.deleteFile(archiveFile);
         }
      }
   }

   abstract String getArchiveFileExtension();

   private void prepareArchiveFile() throws CoreException {
      // A file URL is used in place. Any other protocol, or a file URL that is not a valid URI, is
      // copied to a temporary file named with the mdw_ prefix and the subclass's extension.
      if ("file".equals(archiveLocation.getProtocol())) {
         try {
            archiveFile = new File(archiveLocation.toURI());
            return;
         } catch (URISyntaxException ignore) {
            // fall back to copying the content into a temporary file
         }
      }
      try {
         deleteArchiveFile = true;
         archiveFile = File.createTempFile("mdw_", "." + getArchiveFileExtension());
         try (InputStream in = archiveLocation.openStream(); OutputStream out = new FileOutputStream(archiveFile)) {
            IOUtils.copy(in, out);
         }
      } catch (IOException e) {
         String message = "Failed to read the archive data: " + archiveLocation;
         throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.metamodel.doors.io.commands", message, e));
      }
   }

   /**
    * Null until run prepares the file.
    */
   final File getArchiveFile() {
      return archiveFile;
   }

   final FolderRef getFolder() {
      return folder;
   }

}
