package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.ModuleRefImpl;

/**
 * A reference to a module.
 */
public abstract class ModuleRef {

  /**
   * Fully qualified name decorator for {@link ModuleRef}.
   * @param qualifiedName the fully qualified name (e.g. "/project/subfolder1/subfolder2/module" or "/project/subfolder1/subfolder2/module/")
   */
  public static ModuleRef qualifiedName(String qualifiedName) {
    // Both trailing-slash forms in the example are documented as valid.
    return new ModuleRefImpl.ModuleRefByQName(qualifiedName);
  }

  /**
   * Name from parent decorator for {@link ModuleRef}.
   * @param folder the reference to the parent folder.
   * @param name the module name.
   */
  public static ModuleRef name(FolderRef folder, String name) {
    // The folder can be any FolderRef, so a path can be built step by step.
    return new ModuleRefImpl.ModuleRefByName(folder, name);
  }

  /**
   * Uniform Resource Locator decorator for {@link ModuleRef}.
   * @param url the module url.
   */
  public static ModuleRef url(String url) {
    return new ModuleRefImpl.ModuleRefByURL(url);
  }
  /**
   * Unique ID decorator for {@link ModuleRef}.
   * @param uniqueID the module unique ID.
   */
  public static ModuleRef uniqueID(String uniqueID) {
    // The ID is passed through unchecked.
    return new ModuleRefImpl.ModuleRefByUniqueID(uniqueID);
  }

  /**
   * Default link decorator for {@link ModuleRef}.
   * @param sourceModule the reference to the source module.
   * @param targetModule the reference to the target module.
   */

  public static ModuleRef defaultLinkModule(ModuleRef sourceModule, ModuleRef targetModule) {
    // Resolves the default link module between the source and target modules.
    return new ModuleRefImpl.ModuleRefByDefaultLinkModule(sourceModule, targetModule);
  }
  /**
   * @return an item reference from this module
   */
  public abstract ItemRef toItem();

}
