package com.dorlenex.mdw.server;

/**
 * The option keys that can be defined to configure MDWorkbench Server.
 */
public class Options {

  /**
   * Option to specify the server workspace folder.
   */
  public static final String OPTION_WORKSPACE_LOCATION = "mdw.server.workspace"; //$NON-NLS-1$

  /**
   * Option to enable debug traces.
   */
  public static final String OPTION_DEBUG = "mdw.server.debug"; //$NON-NLS-1$

  /**
   * Option to specify a folder where to place the system properties file.
   * @deprecated this option should no longer be used.
   */
  @Deprecated
  public static final String OPTION_SYSTEM_PROPERTIES_LOCATION = "mdw.server.properties.location"; //$NON-NLS-1$

  /**
   * Option to specify an encryption secret key.
   */
  public static final String OPTION_ENCRYPTION_SECRET_KEY = "mdw.server.encryption.secretKey"; //$NON-NLS-1$
  
  /**
   * Option to specify the physical location where storages created on server are resolved.
   * @deprecated This option should no longer be used.
   */
  @Deprecated
  public static final String OPTION_STORAGE_LOCATION = "mdw.server.storage.location"; //$NON-NLS-1$

  /**
   * Option to set the time for how long storages are being maintained on file system.
   */
  public static final String OPTION_STORAGE_EXPIRATION = "mdw.server.storage.expiration";

  /**
   * Option to set the time for how long launches are being maintained on file system.
   */
  public static final String OPTION_LAUNCH_EXPIRATION = "mdw.server.launch.expiration";

  /**
   * Private constructor, so this class only holds option key constants. Configuration is looked up
   * by the key strings, so changing a constant's value stops existing settings under the old key
   * from being read.
   */
  private Options() {
  }

}
