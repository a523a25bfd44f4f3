package com.dorlenex.oslc.app.dng.model;

import java.net.URI;
import java.util.List;

/**
 * Representation of module context for DNG modules. The context describes the bindings (requirements or headings) and their hierarchy.<br>
 */
public interface ModuleContext {

  /**
   * Get all binding items.
   */
  List<ModuleContextBinding> getBindings();

  /**
   * Get the binding item instance for the item with given URI <code>about</code>.<br>
   *
   * @param about URI
   * @return binding item instance
   */
  ModuleContextBinding getBinding(URI about);

  /**
   * Get root binding items.
   */
  List<ModuleContextBinding> getRoots();

  /**
   * Get the direct children of the given binding item.<br>
   * Children are always "binding items", so they may be requirements, or headings.
   */
  List<ModuleContextBinding> getChildren(ModuleContextBinding parent);

  /**
   * Get the direct parent of the given binding item.
   */
  ModuleContextBinding getParent(ModuleContextBinding child);
}
