package com.dorlenex.mdw.server.launch;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.server.services.Service;

/**
 * A context used while launching a {@link Service}.
 */
public interface LaunchContext {

  /**
   * The service being launched.
   */
  Service getService();

  /**
   * The properties of this launch context.
   */
  PropertySet getProperties();

  /**
   * Gets a mapped object argument.
   */
  Argument getArgument(String name);

  /**
   * Sets a mapped object argument.
   */
  void setArgument(String name, Argument argument);

}
