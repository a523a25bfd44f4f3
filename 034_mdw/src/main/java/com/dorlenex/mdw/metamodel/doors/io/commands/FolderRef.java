package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.FolderRefImpl;

/**
 * A reference to a folder.
 */
public abstract class FolderRef {

  /**
   * Fully qualified name decorator for {@link FolderRef}.
   * @param qualifiedName the fully qualified name (e.g. "/project/subfolder1/subfolder2" or"/project/subfolder1/subfolder2/")
   */
  public static FolderRef qualifiedName(String qualifiedName) {
    // Both forms in the example, with or without a trailing slash, are documented as valid; no
    // normalisation happens here.
    return new FolderRefImpl.FolderRefByQName(qualifiedName);
  }

  /**
   * Name from parent decorator for {@link FolderRef}.
   * @param parentFolder the reference to the parent folder.
   * @param name the folder name.
   */
  public static FolderRef name(FolderRef parentFolder, String name) {
    // The parent can be any FolderRef, so name references can be chained to any depth.
    return new FolderRefImpl.FolderRefByName(parentFolder, name);
  }

  /**
   * Uniform Resource Locator decorator for {@link FolderRef}.
   * @param url the folder url.
   */
  public static FolderRef url(String url) {
    return new FolderRefImpl.FolderRefByURL(url);
  }

  /**
   * Unique ID decorator for {@link FolderRef}.
   * @param uniqueID the folder unique ID.
   */
  public static FolderRef uniqueID(String uniqueID) {
    // The string is passed through unchecked.
    return new FolderRefImpl.FolderRefByUniqueID(uniqueID);
  }

  /**
   * @return an item reference from this folder
   */
  public abstract ItemRef toItem();

}
