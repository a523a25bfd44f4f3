package com.dorlenex.mdw.ext.platform.services.parameters;

/**
 * Defines a parameter for a launch configuration that is in fact based on a file reference (either a File or a Directory).
 */
public abstract class FileBasedParameter extends LaunchParameter {

  /**
   * All three fields are final and set once. Whether value matters depends on mode.
   */
  private final ModeKind mode;
  private final String value;
  private final boolean selectAndReveal;

  /**
   * Constructor.
   * @param mode  what type of selection needs to be performed (the value may be dynamic, or not).
   * @param value  the static value ; ignored if mode is dynamic.
   * @param selectAndReveal  if true, use SelectAndRevealAction instead of OpenAction.
   */
  public FileBasedParameter(ModeKind mode, String value, boolean selectAndReveal) {
    this.mode = mode;
    // Stored as given, even when mode is dynamic. getValue returns it regardless of mode, so
    // callers must check getMode first.
    this.value = value;
    this.selectAndReveal = selectAndReveal;
  }

  /**
   * Get the mode kind.
   */
  public ModeKind getMode() {
    return mode;
  }

  /**
   * Get the static value.
   */
  public String getValue() {
    return value;
  }

  /**
   * Is using SelectAndRevealAction instead of OpenAction.
   */
  public boolean isSelectAndReveal() {
    return selectAndReveal;
  }

}
