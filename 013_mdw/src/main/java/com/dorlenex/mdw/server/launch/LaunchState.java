/*
 * Lists the lifecycle states of a launch, each paired with the lower-case name written for it in
 * launch documents.
 */
package com.dorlenex.mdw.server.launch;

/**
 * The states a {@link Launch} goes through: waiting in the queue, running, then one of the three
 * end states.
 */
public enum LaunchState {

  /** Scheduled and waiting in the launch queue. */
  WAITING("waiting"), //$NON-NLS-1$

  /** Being executed. */
  RUNNING("running"), //$NON-NLS-1$

  /** Ended normally. */
  COMPLETED("completed"), //$NON-NLS-1$

  /** Ended with an error. */
  FAILED("failed"), //$NON-NLS-1$

  /** Canceled before or while running. */
  CANCELED("canceled"); //$NON-NLS-1$

  /**
   * getName returns this field, not the constant's identifier, so renaming a constant leaves the
   * written name unchanged.
   */
  private final String name;

  private LaunchState(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this state, as written in launch documents.
   */
  public String getName() {
    return name;
  }

}
