package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.util.PropertySet;

import java.util.List;

/**
 * A launch created by the {@link LaunchManager}.
 */
public interface Launch {

  /**
   * Returns the unique identifier of this launch.
   * This identifier can be used to retrieve the launch instance
   * using the {@link LaunchManager#getLaunch(String)} method.
   */
  String getId();

  /**
   * Returns the identifier of the service that was used to create this launch.
   */
  String getServiceId();

  /**
   * Returns the current state of this launch.
   */
  LaunchState getState();

  /**
   * Returns the arguments within this launch.
   */
  List<Argument> getArguments();

  /**
   * Returns the current status properties of this launch.
   */
  PropertySet getStatusProperties();

  /**
   * Returns a list of all log entries in this launch.
   */
  List<LogEntry> getLogEntries();

  /**
   * Returns the result of this launch.
   */
  LaunchResult getResult();

  /**
   * Returns the time when the request of the launch was received by the server.
   */
  long getRequestTime();

  /**
   * Returns the request number of this launch.
   */
  int getRequestNumber();

  /**
   * Returns the time when the launch started the execution.
   */
  long getStartTime();

  /**
   * Returns the time when this launch ended.
   */
  long getEndTime();

  /**
   * Tries to cancel the launch if it is still in progress.
   */
  void cancel();

}
