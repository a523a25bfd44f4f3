package com.dorlenex.mdw.server.launch;

/**
 * A log entry in a {@link Launch}.
 */
public interface LogEntry {

  /**
   * Returns the kind of this launch log entry.
   */
  LogEntryKind getKind();

  /**
   * Returns the message of this launch log entry.
   */
  String getMessage();

  /**
   * Returns the time of this launch log entry.
   */
  long getTime();

}
