package com.dorlenex.oslc.app.dng.model;

import java.net.URI;

/**
 * A binding in a module. It can be a requirement or a module heading.
 * <p>
 * The binding describes the requirement resource position in a module and how it is presented in the module.
 */
public interface ModuleContextBinding {

  /**
   * Get the ID (uri) of the bound item (requirement or heading)
   */
  URI getAbout();

  /**
   * Get the identifier of the binding.
   */
  @Deprecated(since = "2.1.0", forRemoval = false)
  String getIdentifier();

  /**
   * Get the binding title.
   */
  @Deprecated(since = "2.1.0", forRemoval = false)
  String getTitle();

  /**
   * Whether the binding is a module heading.
   */
  boolean isHeading();

  /**
   * Get the format type of the given binding
   *
   * @return format type
   */
  @Deprecated(since = "2.1.0", forRemoval = false)
  String getFormat();

  /**
   * Get the section level of the binding.
   */
  String getSection();

  /**
   * Get the requirement book order inside the module.
   */
  int getBookOrder();

  /**
   * Get tree depth of this binding item.
   */
  int getDepth();
}
