package com.dorlenex.mdw.server;

import java.io.File;

import org.osgi.framework.Bundle;

/**
 * Locates particular platform folders.
 */
public interface PlatformLocator {

  /**
   * Returns the server workspace.
   */
  File getWorkspaceLocation();

  /**
   * Returns the server state location for the given bundle.
   */
  File getStateLocation(Bundle bundle);

}
