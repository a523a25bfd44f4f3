package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ItemRefImpl;

/**
 * A reference to an item.
 */
public abstract class ItemRef {

  /**
   * Fully qualified name decorator for {@link ItemRef}.
   * @param qualifiedName the fully qualified name (e.g. "/project/subfolder1/subfolder2/module" or "/project/subfolder1/subfolder2/module/")
   */
  public static ItemRef qualifiedName(String qualifiedName) {
    // Both trailing-slash forms in the example are documented as valid.
    return new ItemRefImpl.ItemRefByQName(qualifiedName);
  }

  /**
   * Name from parent decorator for {@link ItemRef}.
   * @param folder the reference to the parent folder.
   * @param name the item name.
   */
  public static ItemRef name(FolderRef folder, String name) {
    // The folder can be any FolderRef, including one built by name.
    return new ItemRefImpl.ItemRefByName(folder, name);
  }

  /**
   * Uniform Resource Locator decorator for {@link ItemRef}.
   * @param url the item url.
   */
  public static ItemRef url(String url) {
    return new ItemRefImpl.ItemRefByURL(url);
  }

  /**
   * Unique ID decorator for {@link ItemRef}.
   * @param uniqueID the item unique ID.
   */
  public static ItemRef uniqueID(String uniqueID) {
    // The ID is passed through unchecked.
    return new ItemRefImpl.ItemRefByUniqueID(uniqueID);
  }

  /**
   * Default link module decorator for {@link ItemRef}.
   * @param sourceModule the reference to the source module.
   * @param targetModule the reference to the target module.
   */
  public static ItemRef defaultLinkModule(ItemRef sourceModule, ItemRef targetModule) {
    // Resolves the link module set as default between the two referenced items.
    return new ItemRefImpl.ItemRefByDefaultLinkModule(sourceModule, targetModule);
  }

  /**
   * @return the module when it is a module
   */
  public abstract ModuleRef toModule();

  /**
   * @return the folder when it is a folder
   */
  public abstract FolderRef toFolder();

}
