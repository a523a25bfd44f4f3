package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.CoreException;

/**
 * A lifecycle listener for launches.
 * Implementors will receive changes in launches to be able to react accordingly.
 */
public interface LaunchInterceptor {

  /**
   * To be called once the launch defined in the context has been scheduled.
   */
  void launchScheduled(LaunchContext launchContext) throws CoreException;

  /**
   * To be called once the launch defined in the context is started.
   */
  void launchStarted(LaunchContext launchContext) throws CoreException;

  /**
   * To be called once the launch defined in the context has been completed.
   */
  void launchCompleted(LaunchContext launchContext) throws CoreException;

}
