/*
 * Unpacks a CHM help archive into a destination folder by running hh.exe through cmd, and works
 * around paths that contain spaces. extract checks both paths. A source path with a space is first
 * copied to a temp .chm file. A destination with a space is replaced by a fixed dxlDocumentation
 * folder under java.io.tmpdir. After the external run, the finally block removes the temp copy,
 * then moves the unpacked tree into the real destination and deletes the temp folder.
 */
package com.dorlenex.mdw.platform.doors.dxl.doc.chm;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Utility class that decompile a CHM file into specified directory.
 * <p>
 * Target can't have spaces, so when the target folder does contain spaces, then it uses a temporary directory for
 * decompilation and then moves the files to the target folder.
 */
class CHMExtractor {

  /**
   * Extract the specified chm file in the given folder.
   */
  void extract(File archiveChm, File destinationFolder) throws IOException {
    // Only the absolute path is checked, so a relative name without spaces still takes the
    // workaround if its resolved parent folder contains a space.
    boolean spaceInArchivePath = archiveChm.getAbsolutePath().indexOf(' ') >= 0;
    boolean spaceInDestinationFolder = destinationFolder.getAbsolutePath().indexOf(' ') >= 0;

    // These start as the real paths and are replaced below only when a space is found.
    File decompileSource = archiveChm;
    File decompileFolder = destinationFolder;
    try {
      if (spaceInArchivePath) {
        // chm path contains spaces -> we need to copy in a temp file
        decompileSource = copyCHMInTemp(archiveChm);
      }

      if (spaceInDestinationFolder) {
        // destination folder contains spaces -> we need to use a temp folder for decompilation, then move files
        decompileFolder = new File(System.getProperty("java.io.tmpdir") + File.separatorChar + "dxlDocumentation"
            + File.separatorChar);
      }

      decompile(decompileFolder, decompileSource);
    }
    finally {
      if (spaceInArchivePath) {
        delete(decompileSource);
      }
      // The temp tree is moved before it is deleted, since reversing the order would discard every
      // extracted file.
      if (spaceInDestinationFolder) {
        moveFiles(decompileFolder, destinationFolder);
        deleteAll(decompileFolder);
      }
    }
  }

  /**
   * Deletes a file recursively.
   */
  static void deleteAll(File folder) {
    File[] files = folder.listFiles();
    // listFiles returns null when the path is not a directory or cannot be read, so a plain file
    // or a missing path is left untouched.
    if (files == null) {
      return;
    }
    for (int i = files.length; i-- > 0;) {
      File file = files[i];
      if (file.isDirectory()) {
        deleteAll(file);
      }
      else {
        delete(file);
      }
    }
    // File.delete does not remove a non-empty directory, which is why every entry is removed first
    // and the folder itself last.
    folder.delete();
  }

  private static void delete(File file) {
    if (file != null) {
      file.delete();
    }
  }

  private static void moveFiles(File sourceFolder, File targetFolder) {
    File[] files = sourceFolder.listFiles();
    if (files == null) {
      return;
    }
    // The target is created on demand, so moving into a missing destination works; each subfolder
    // is recreated by name and filled recursively.
    targetFolder.mkdirs();
    for (int i = files.length; i-- > 0;) {
      File inputFile = files[i];
      if (inputFile.isFile()) {
        File outputFile = new File(targetFolder, inputFile.getName());
        moveFile(inputFile, outputFile);
      }
      else {
        File outputSubDir = new File(targetFolder, inputFile.getName() + File.separatorChar);
        outputSubDir.mkdirs();
        moveFiles(inputFile, outputSubDir);
      }
    }
  }

  private static void moveFile(File inputFile, File outputFile) {
    // A rename is tried first as a cheap move. It can fail, for example across file systems, and
    // then the bytes are copied instead; the copied source is left in place for extract's
    // deleteAll to clear.
    if (inputFile.renameTo(outputFile)) {
      return;
    }

    BufferedOutputStream outputStream = null;
    BufferedInputStream inputStream = null;
    try {
      inputStream = new BufferedInputStream(new FileInputStream(inputFile));
      outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
      IOUtils.copy(inputStream, outputStream);
    }
    catch (IOException e1) {
      DXLDocActivator.getDefault().getLog()
          .log(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, e1.getMessage(), e1));
    }
    finally {
      IOUtils.closeQuietly(outputStream);
      IOUtils.closeQuietly(inputStream);
    }
  }

  private static File copyCHMInTemp(File source) throws IOException {
    File archiveMoved = null;
    BufferedOutputStream outputStream = null;
    BufferedInputStream inputStream = null;
    try {
      archiveMoved = File.createTempFile("dxlDocumentation", ".chm");
      inputStream = new BufferedInputStream(new FileInputStream(source));
      outputStream = new BufferedOutputStream(new FileOutputStream(archiveMoved));
      IOUtils.copy(inputStream, outputStream);
    }
    finally {
      IOUtils.closeQuietly(outputStream);
      IOUtils.closeQuietly(inputStream);
    }
    return archiveMoved;
  }

  private void decompile(File destinationFolder, File chmFile) {
    if (!destinationFolder.exists()) {
      destinationFolder.mkdirs();
    }
    // The command is passed as an array so each path is one argument; hh.exe takes the output
    // folder before the archive path.
    String[] command = new String[] {"cmd", "/C", "hh.exe", "-decompile", destinationFolder.getPath(), chmFile.getPath()};
    try {
      Process process = Runtime.getRuntime().exec(command);
      // Both streams are drained on their own threads before waitFor, so the child process never
      // stalls writing to a full pipe while this thread waits.
      StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream(), "ERROR");
      StreamGobbler outputGobbler = new StreamGobbler(process.getInputStream(), "OUTPUT");
      errorGobbler.start();
      outputGobbler.start();
      process.waitFor();
    }
    catch (InterruptedException exception) {
      DXLDocActivator.getDefault().getLog()
          .log(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, exception.getMessage(), exception));
    }
    catch (IOException e) {
      DXLDocActivator.getDefault().getLog()
          .log(new Status(IStatus.ERROR, DXLDocActivator.PLUGIN_ID, e.getMessage(), e));
    }
  }

  /**
   * Drains a process stream so that the process does not block on a full buffer.
   */
  private static class StreamGobbler extends Thread {

    private final InputStream is;

    StreamGobbler(InputStream is, @SuppressWarnings("unused") String type) {
      this.is = is;
    }

    @Override
    public void run() {
      try {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        // Each line is read and discarded; the loop ends when the process closes the stream.
        while (br.readLine() != null) {
        }
      }
      catch (IOException e) {
      }
    }
  }
}
