package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Defines a parameter for a launch configuration whose value is a directory.
 */
public class DirectoryParameter extends FileBasedParameter {

  /**
   * Constructor.
   * 
   * @param mode
   *          what type of selection needs to be performed (the value may be dynamic, or not).
   * @param value
   *          the static value ; ignored if mode is dynamic.
   * @param selectAndReveal
   *          if true, use SelectAndRevealAction instead of OpenAction.
   */
  public DirectoryParameter(ModeKind mode, String value, boolean selectAndReveal) {
    // Adds no state of its own. The subclass type alone marks the value as a directory rather than
    // a file.
    super(mode, value, selectAndReveal);
  }

}
