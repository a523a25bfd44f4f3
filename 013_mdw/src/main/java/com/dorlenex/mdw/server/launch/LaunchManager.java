package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.server.services.Service;

/**
 * Manages {@link Launch} instances.
 */
public interface LaunchManager {

  /**
   * Option name to specify the {@linkplain Service} instance being launched.
   */
  String OPTION_SERVICE = "launch.service"; //$NON-NLS-1$

  /**
   * Option name to specify the HTTP request instance that originated the launch.
   */
  String OPTION_HTTP_REQUEST = "launch.httpRequest"; //$NON-NLS-1$

  /**
   * Option name to specify the HTTP request URI that originated the launch.
   */
  String OPTION_HTTP_REQUEST_URI = "launch.httpRequest.uri"; //$NON-NLS-1$

  /**
   * Option name to specify the status of the launch.
   */
  String OPTION_STATUS = "launch.status"; //$NON-NLS-1$

  /**
   * Option name to specify the directory into which files should be created during evaluations.
   */
  String OPTION_EVALUATION_DIRECTORY = "launch.evaluationDirectory"; //$NON-NLS-1$

  /**
   * Gets an existing launch previously created by the manager.
   */
  Launch getLaunch(String launchId);

  /**
   * Creates a new launch from the specified service.
   */
  Launch createLaunch(Service service, PropertySet properties) throws CoreException;

  /**
   * Adds a launch lifecycle listener.
   */
  void addLaunchInterceptor(LaunchInterceptor interceptor);

  /**
   * Removes a launch lifecycle listener.
   */
  void removeLaunchInterceptor(LaunchInterceptor interceptor);

}
