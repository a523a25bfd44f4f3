package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Defines how to select a Directory in a model, in the rule parameters.
 */
public class DirectorySelectionKind {

  /**
   * No directory can be selected (for use when the parameter is dynamic).
   */
  public final static DirectorySelectionKind NONE = new DirectorySelectionKind("none");

  /**
   * The directory can be selected from a dialog box
   */
  public final static DirectorySelectionKind DIRECTORY = new DirectorySelectionKind("directory");

  private final String name;

  /**
   * The private constructor restricts the values to NONE and DIRECTORY. This is what makes the
   * reference comparisons in isNone and isDirectory valid.
   */
  private DirectorySelectionKind(String name) {
    this.name = name;
  }

  /**
   * Is no directory can be selected (for use when the parameter is dynamic).
   */
  public boolean isNone() {
    // Identity check, which is sound only because no other instances can exist.
    return this == NONE;
  }

  /**
   * Is the directory can be selected from a dialog box
   */
  public boolean isDirectory() {
    return this == DIRECTORY;
  }

  @Override
  public String toString() {
    return name;
  }
}
