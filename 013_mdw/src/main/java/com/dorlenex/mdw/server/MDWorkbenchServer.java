package com.dorlenex.mdw.server;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.server.launch.LaunchManager;
import com.dorlenex.mdw.server.services.ServicesManager;
import com.dorlenex.mdw.server.storage.StorageManager;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * A Model-Driven Workbench server instance.
 */
public interface MDWorkbenchServer {

  /**
   * Singleton instance of this API.
   */
  MDWorkbenchServer INSTANCE = MDWorkbenchServerImpl.INSTANCE;

  /**
   * Returns a {@link MDWorkbench} instance.
   */
  MDWorkbench getWorkbench() throws CoreException;

  /**
   * Returns the services manager.
   */
  ServicesManager getServicesManager();

  /**
   * Returns the launch manager.
   */
  LaunchManager getLaunchManager();

  /**
   * Returns the storage manager.
   */
  StorageManager getStorageManager();

  /**
   * Returns a platform locator that allows to locate particular platform folders in a Web Context.
   */
  PlatformLocator getPlatformLocator(ServletContext ctx);

  /**
   * Creates a new {@link DiscoveryHelper} for the specified HTTP request.
   */
  DiscoveryHelper getDiscoveryHelper(HttpServletRequest request);

  /**
   * Creates a new {@link DiscoveryHelper} for the specified server URI.
   */
  @Deprecated
  DiscoveryHelper getDiscoveryHelper(String serverUri);

  /**
   * Returns the logger of this server instance, obtained through the INSTANCE singleton like the
   * managers above.
   */
  Logger getLogger();

  /**
   * Returns the current server state. ServerState exposes independent boolean flags, so nothing in
   * this interface makes them mutually exclusive.
   */
  public ServerState getState();

}
