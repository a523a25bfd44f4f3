/*
 * Wraps a stored file as a launch argument whose descriptor is the storage's URI. On resolution,
 * when the storage's Content-Disposition header carries a filename, the file is copied into a new
 * folder in the system temporary directory under that name, and that copy is returned. Otherwise,
 * or if the copy cannot be made, the stored file itself is returned. dispose deletes the copy and
 * its folder, so it is meant to be called after the launch no longer needs the resolved value.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.server.storage.FileStorage;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.ObjectArgument;
import com.dorlenex.mdw.server.storage.Storage;
import com.dorlenex.mdw.server.utils.Disposable;
import com.dorlenex.mdw.server.utils.HeaderUtils;

import java.io.File;
import java.io.IOException;

/**
 * An argument that represents a file storage.
 */
class StorageArgument extends ObjectArgument<Storage> implements Disposable {

  private final String uri;
  private File temporaryFile;

  public StorageArgument(Storage storage, DiscoveryHelper discoveryHelper) {
    super(storage);
    // The URI is computed once at construction and returned by getValueDescriptor.
    this.uri = discoveryHelper.getStorage(storage);
  }

  @Override
  public String getValueDescriptor() {
    // the storage URI
    return uri;
  }

  @Override
  public Object resolveValue(LaunchContext context) throws CoreException {
    // Assumes the wrapped storage is a FileStorage.
    FileStorage storage = (FileStorage) getObject();

    // if the storage contains the original name of the file as its content disposition,
    // then it is copied in the temporary directory, where the file has its original name

    String name = getOriginalName(storage);
    if (name != null && name.length() != 0) {
      // Remembers the copy so dispose can remove it.
      temporaryFile = createTemporaryFile(storage.getFile(), name);
      if (temporaryFile != null) {
        return temporaryFile;
      }
    }

    return storage.getFile();
  }

  private static String getOriginalName(FileStorage storage) {
    // Returns null when no Content-Disposition property is stored.
    String value = storage.getProperties().getProperty("Content-Disposition", null);
    if (value != null) {
      return HeaderUtils.getContentDispositionFilename(value);
    }
    return null;
  }

  private static File createTemporaryFile(File source, String name) {
    // create an isolated folder and copy the file in it with the specified original name
    File directory = new File(System.getProperty("java.io.tmpdir"), source.getName() + "_dir");
    // The folder name comes from the stored file's name, so mkdir fails if that folder already
    // exists, for example from a previous resolution that was not disposed, and the caller then
    // falls back to the stored file.
    if (!directory.mkdir()) {
      return null;
    }
    File file = null;
    try {
      File target = new File(directory, name);
      // A name containing path segments, such as "../x", can resolve outside the new folder; such
      // names are rejected and the empty folder is removed.
      if (!isInsideDirectory(directory, target)) {
        IOUtils.deleteFile(directory);
        return null;
      }
      file = target;
      IOUtils.copy(source, file);
      return file;
    } catch (IOException e) {
      // Deletes any partly written copy before the folder itself.
      if (file != null) {
        IOUtils.deleteFile(file);
      }
      IOUtils.deleteFile(directory);
      return null;
    }
  }

  private static boolean isInsideDirectory(File directory, File file) throws IOException {
    // Appending the separator makes a sibling such as "/tmp/a_dir2" fail the prefix test against
    // "/tmp/a_dir".
    String base = directory.getCanonicalPath() + File.separator;
    return file.getCanonicalPath().startsWith(base);
  }

  @Override
  public void dispose() {
    if (temporaryFile != null) {
      IOUtils.deleteFile(temporaryFile);
      // The parent is the folder made in createTemporaryFile, removed after its only file.
      IOUtils.deleteFile(temporaryFile.getParentFile());
      temporaryFile = null;
    }
  }
}
