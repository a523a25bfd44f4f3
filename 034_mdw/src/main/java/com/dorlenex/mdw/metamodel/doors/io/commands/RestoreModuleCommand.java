package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.RestoreModuleCommandImpl;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;

/**
 * Restores a module from an archive into a folder, optionally under a new name.
 */
public class RestoreModuleCommand extends CommandWrapper {

  private FolderRef folder;
  private String moduleName;
  /**
   * archiveLocation and folder are never null once constructed. moduleName stays null unless a
   * naming constructor sets it.
   */
  private URL archiveLocation;

  /**
   * @param archiveLocation the url path to the archive file
   * @param folder the FolderRef that will contain the restored module
   */
  public RestoreModuleCommand(URL archiveLocation, FolderRef folder) {
    // Fails at construction rather than when the command runs.
    if (archiveLocation == null) {
      throw new IllegalArgumentException("Archive location cannot be null");
    }
    if (folder == null) {
      throw new IllegalArgumentException("Folder cannot be null");
    }
    this.archiveLocation = archiveLocation;
    this.folder = folder;
  }

  /**
   * @param archiveLocation the url path to the archive file
   * @param folder the FolderRef that will contain the restored module
   * @param moduleName the optional name for the restored module
   */
  public RestoreModuleCommand(URL archiveLocation, FolderRef folder, String moduleName) {
    // Chaining runs the null checks before the name is set. A null name is accepted.
    this(archiveLocation, folder);
    this.moduleName = moduleName;
  }

  /**
   * @see #RestoreModuleCommand(URL, FolderRef)
   * @param archiveLocation the File to use as the archive for restore
   * @param folder the FolderRef that will contain the restored module
   */
  public RestoreModuleCommand(File archiveLocation, FolderRef folder) {
    if (archiveLocation == null) {
      throw new IllegalArgumentException("Archive location cannot be null");
    }
    // Only the File constructors check existence, and only at construction time. URL archives are
    // never checked here.
    if (!archiveLocation.exists()) {
      throw new IllegalArgumentException("Archive file does not exist: " + archiveLocation);
    }
    if (folder == null) {
      throw new IllegalArgumentException("Folder cannot be null");
    }
    try {
      // A file path becomes a file: URL, so both constructor families store the same URL type.
      this.archiveLocation = archiveLocation.toURI().toURL();
      this.folder = folder;
    } catch (MalformedURLException e) {
      // Rethrown unchecked so the constructor declares no checked exception.
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * @see #RestoreModuleCommand(URL, FolderRef, String)
   * @param file the File to use as the archive for restore
   * @param folder the FolderRef that will contain the restored module
   * @param name the optional name for the restored module
   */
  public RestoreModuleCommand(File file, FolderRef folder, String name) {
    this(file, folder);
    this.moduleName = name;
  }

  @Override
  Command createCommand() throws CoreException {
    // moduleName may be null here.
    return new RestoreModuleCommandImpl(archiveLocation, folder, moduleName);
  }

}
