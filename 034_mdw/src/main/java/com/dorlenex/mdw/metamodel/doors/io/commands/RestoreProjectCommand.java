package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.RestoreProjectCommandImpl;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;

/**
 * Restores a project from an archive into a folder, optionally with a new name and description.
 */
public class RestoreProjectCommand extends CommandWrapper {

  private FolderRef folder;
  private String projectName;
  private String projectDescription;
  /**
   * archiveLocation and folder are never null once constructed. Name and description stay null
   * unless a four-argument constructor sets them.
   */
  private URL archiveLocation;

  /**
   * @param archiveLocation the url path to the archive file
   * @param folder the FolderRef that will contain the restored project
   */
  public RestoreProjectCommand(URL archiveLocation, FolderRef folder) {
    // Fails at construction rather than when the command runs.
    if (archiveLocation == null) {
      throw new IllegalArgumentException("Archive location cannot be null");
    }
    if (folder == null) {
      throw new IllegalArgumentException("Folder cannot be null");
    }
    this.folder = folder;
    this.archiveLocation = archiveLocation;
  }

  /**
   * @param archiveLocation the url path to the archive file
   * @param folder the FolderRef that will contain the restored project
   * @param projectName the name for the restored project
   * @param projectDescription the description for the restored project
   */
  public RestoreProjectCommand(URL archiveLocation, FolderRef folder, String projectName, String projectDescription) {
    // Chaining runs the null checks first. Null name or description are accepted.
    this(archiveLocation, folder);
    this.projectName = projectName;
    this.projectDescription = projectDescription;
  }

  /**
   * @see #RestoreProjectCommand(URL, FolderRef)
   */
  public RestoreProjectCommand(File archiveLocation, FolderRef folder) {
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
      // A file path becomes a file: URL, matching the URL constructors.
      this.archiveLocation = archiveLocation.toURI().toURL();
      this.folder = folder;
    } catch (MalformedURLException e) {
      // Rethrown unchecked so the constructor declares no checked exception.
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * @see #RestoreProjectCommand(URL, FolderRef, String, String)
   */
  public RestoreProjectCommand(File archiveLocation, FolderRef folder, String projectName, String projectDescription) {
    this(archiveLocation, folder);
    this.projectName = projectName;
    this.projectDescription = projectDescription;

  }

  @Override
  Command createCommand() throws CoreException {
    // projectName and projectDescription may be null here.
    return new RestoreProjectCommandImpl(archiveLocation, folder, projectName, projectDescription);
  }

}
