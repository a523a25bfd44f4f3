/*
 * Lists the kinds of launch log entries, each paired with the lower-case name written for it in
 * launch documents.
 */
package com.dorlenex.mdw.server.launch;

/**
 * The kinds of {@link LogEntry} a launch records.
 */
public enum LogEntryKind {

  /** A progress step (task or sub task name). */
  PROGRESS("progress"), //$NON-NLS-1$

  /** A message written by the evaluation. */
  OUTPUT("output"), //$NON-NLS-1$

  /** A warning. */
  WARNING("warning"), //$NON-NLS-1$

  /** An error. */
  ERROR("error"); //$NON-NLS-1$

  /**
   * Held apart from the constant identifier, so a renamed constant keeps its written name.
   */
  private final String name;

  private LogEntryKind(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this kind, as written in launch documents.
   */
  public String getName() {
    return name;
  }

}
