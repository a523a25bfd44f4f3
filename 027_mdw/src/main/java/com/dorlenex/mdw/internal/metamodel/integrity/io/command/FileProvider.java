package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Supplies the local file a command reads or writes, plus hooks called when the command is sent
 * and when its response arrives. Stream providers copy between the caller's stream and a temporary
 * file.
 */
public abstract class FileProvider {

  public static FileProvider create(File file) {
    return new DefaultProvider(file);
  }

  public static FileProvider create(InputStream is) {
    return new InputStreamProvider(is);
  }

  public static FileProvider create(OutputStream os) {
    return new OutputStreamProvider(os);
  }

  /**
   * Get the file that is to be used for a command
   */
  abstract File getFile(AbstractExecutableCommand command) throws CoreException;

  /**
   * Notification when the command is sent. Do nothing by default.
   */
  void notifyCommand(AbstractExecutableCommand command) throws CoreException {
    // do nothing by default
  }

  /**
   * Notification when the response is received. Do nothing by default.
   */
  void notifyResponse(AbstractExecutableCommand command) throws CoreException {
    // do nothing by default
  }

  /**
   * Notification that no more command involves this object. Do nothing by default.
   */
  void dispose() {
    // do nothing by default
  }

  private static class DefaultProvider extends FileProvider {
    private final File file;

    DefaultProvider(File file) {
      this.file = file;
    }

    @Override
    File getFile(AbstractExecutableCommand command) {
      return file;
    }
  }

  /**
   * A provider that can consume an input stream and/or produce an output stream.
   */
  private static abstract class StreamProvider extends FileProvider {
    private File file;

    @Override
    File getFile(AbstractExecutableCommand command) throws CoreException {
      // The file is created once and reused, so every call for this provider sees the same path
      // until dispose.
      if (file == null) {
        try {
          // A null or empty "integrity.attachmentDirectory" property means the system temp
          // directory is used.
          String directory = command.getResource().getProperties().getProperty("integrity.attachmentDirectory", null);
          if (directory == null || directory.length() == 0) {
            file = File.createTempFile("mdw_", ".tmp");
          } else {
            // A missing directory is reported with its path rather than as an IOException from
            // createTempFile.
            if (!new File(directory).exists()) {
              throw new CoreException("The specified attachment directory does not exist: " + directory);
            }
            file = File.createTempFile("mdw_", ".tmp", new File(directory));
          }
        } catch (IOException e) {
          throw new CoreException(e);
        }
      }
      return file;
    }

    @Override
    public void dispose() {
      // Deletes the temp file and clears the field, so a later getFile creates a new file.
      if (file != null) {
        IOUtils.deleteFile(file);
        file = null;
      }
    }
  }

  /**
   * Provider that consumes an input stream.
   */
  private static class InputStreamProvider extends StreamProvider {
    private final InputStream input;

    private InputStreamProvider(InputStream input) {
      this.input = input;
    }

    @Override
    void notifyCommand(AbstractExecutableCommand command) throws CoreException {
      // Runs before the command is sent, so the file is filled by the time the command reads it.
      // The caller's input stream is closed even on failure.
      OutputStream os = null;
      try {
        os = new FileOutputStream(getFile(command));
        IOUtils.copy(input, os);
      } catch (IOException e) {
        throw new CoreException(e);
      } finally {
        IOUtils.closeQuietly(input);
        IOUtils.closeQuietly(os);
      }
    }
  }

  /**
   * Provider that produces an output stream.
   */
  private static class OutputStreamProvider extends StreamProvider {
    private final OutputStream os;

    private OutputStreamProvider(OutputStream os) {
      this.os = os;
    }

    @Override
    void notifyResponse(AbstractExecutableCommand command) throws CoreException {
      InputStream is = null;
      try {
        is = new FileInputStream(getFile(command));
        IOUtils.copy(is, os);
      } catch (IOException e) {
        throw new CoreException(e);
      } finally {
        IOUtils.closeQuietly(is);
        IOUtils.closeQuietly(os);
      }
    }
  }

}
