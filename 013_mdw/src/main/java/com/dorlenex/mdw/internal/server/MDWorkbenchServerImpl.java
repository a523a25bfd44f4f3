/*
 * Holds the single server instance, which owns the workbench, the service, launch and storage
 * managers, the dispose manager, the preferences and URL discovery. The constructor creates the
 * logger and trace first, runs the system property initializer, then builds the managers.
 * Preferences and launch restoration happen on the first getPlatformLocator call, and the
 * discovery root is fixed by the first getDiscoveryHelper call with a URI. The workbench is
 * created by the first getWorkbench call, and later calls reuse all of these. dispose releases the
 * registered disposables, then launches, then extensions, then the workbench.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.internal.server.extension.ExtensionManager;
import com.dorlenex.mdw.internal.server.launch.LaunchManagerImpl;
import com.dorlenex.mdw.internal.server.osgi.OsgiServerConfiguration;
import com.dorlenex.mdw.internal.server.services.ServicesManagerImpl;
import com.dorlenex.mdw.internal.server.storage.StorageManagerImpl;
import com.dorlenex.mdw.internal.server.utils.Trace;
import com.dorlenex.mdw.server.DiscoveryHelper;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.PlatformLocator;
import com.dorlenex.mdw.server.ServerState;
import com.dorlenex.mdw.server.launch.LaunchManager;
import com.dorlenex.mdw.server.services.ServicesManager;
import com.dorlenex.mdw.server.storage.StorageManager;
import com.dorlenex.mdw.server.utils.Disposable;

import java.net.URI;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class MDWorkbenchServerImpl implements MDWorkbenchServer, Disposable {

   /**
    * This is an eagerly created singleton: the private constructor runs when the class is loaded.
    */
   public static final MDWorkbenchServerImpl INSTANCE = new MDWorkbenchServerImpl();

   private final ServerConfiguration configuration;
   
   /**
    * MDWorkbench instance
    */
   private MDWorkbench workbench;
   
   /**
    * Exception thrown when instantiating MDWorkbench
    */
   private CoreException workbenchException;

   /**
    * Preferences taken from servlet context (first) and system properties (then)
    */
   private Preferences preferences;

   /**
    * Extension manager instance
    */
   private final ExtensionManager extensionManager;

   /**
    * Disposable bound to this server. It will be closed when server shuts down.
    */
   private final DisposeManager disposeManager;
   
   /**
    * Services manager
    */
   private final ServicesManager servicesManager;

   /**
    * Launch manager
    */
   private final LaunchManagerImpl launchManager;

   /**
    * Storage manager
    */
   private final StorageManagerImpl storageManager;

   /**
    * Discovery Helper
    */
   private DiscoveryHelper discoveryHelper;

   private final ServerStateImpl state;

   private final Logger logger;
   private final Trace trace;

   private MDWorkbenchServerImpl() {
      // create logger / trace first
      this.logger = createLogger();
      // Trace is built on the logger, and SystemPropertiesInitializer needs both, so these must
      // come before the initializer and the managers.
      this.trace = Trace.create(logger);
      
      // start by initializing system properties
      new SystemPropertiesInitializer(logger, trace).run();

      this.state = new ServerStateImpl();
      this.extensionManager = new ExtensionManager();
      this.disposeManager = new DisposeManager();
      this.servicesManager = new ServicesManagerImpl();
      this.launchManager = new LaunchManagerImpl();
      this.storageManager = new StorageManagerImpl();
      this.configuration = new OsgiServerConfiguration();
   }

   @Override
   public ServerState getState() {
      return state;
   }

   private static Logger createLogger() {
      Logger logger = new SystemStreamLogger();
      // Boolean.getBoolean reads the system property and is true only when its value is "true",
      // ignoring case.
      if (Boolean.getBoolean("mdw.server.debug")) {
         logger.setLevel(Level.DEBUG);
      }
      return logger;
   }

   @Override
   public DiscoveryHelper getDiscoveryHelper(HttpServletRequest request) {
      StringBuilder uri = new StringBuilder();
      uri.append(request.getScheme());
      uri.append("://");
      uri.append(request.getServerName());
      uri.append(':');
      uri.append(request.getServerPort());
      uri.append(request.getContextPath());
      // built from the request itself, so it is trusted
      return getDiscoveryHelper(uri.toString(), true);
   }
   
   @Override
   public DiscoveryHelper getDiscoveryHelper(String requestUri) {
      // arbitrary URI, it must be validated
      return getDiscoveryHelper(requestUri, false);
   }
   
   /**
    * The first call with a non-empty URI fixes the root used by the shared DefaultDiscoveryHelper,
    * and later calls only wrap that helper. An empty URI before initialization throws; after
    * initialization it returns the shared helper unwrapped.
    */
   private synchronized DiscoveryHelper getDiscoveryHelper(String requestUri, boolean trustUri) {
      if (discoveryHelper == null) {
         if (StringUtils.isEmpty(requestUri)) {
            throw new IllegalStateException("MDWorkbenchServer is not initialized correctly");
         }
         if (!trustUri) {
            // check URI to only get the host part
            try {
               URI uri = new URI(requestUri);
               StringBuilder b = new StringBuilder();
               b.append(uri.getScheme());
               b.append("://");
               b.append(uri.getHost());
               if (uri.getPort() != -1) {
                  b.append(':');
                  b.append(uri.getPort());
               }
               b.append(getContextPath(uri));
               requestUri = b.toString();
            } catch (Exception e) {
               getLogger().error("Invalid discovery URI: " + requestUri, e);
               throw new IllegalArgumentException("Invalid discovery URI: " + requestUri, e);
            }
         }
         // initialize base URI (only once)
         discoveryHelper = new DefaultDiscoveryHelper(requestUri);
      }
      // This checks the reduced URI when the input was untrusted, so a caller gets URLs under its
      // own scheme, host and port.
      if (StringUtils.isEmpty(requestUri)) {
         // use the default base URI
         return discoveryHelper;
      } else {
         // wrap discovery helper with proper URI pattern
         return new DiscoveryRedirector(discoveryHelper, requestUri);
      }
   }
   
   /**
    * Returns only the first path segment: "/app/x" gives "/app", while "/app", "/" and "" are
    * returned as they are, and null stays null.
    */
   private static String getContextPath(URI uri) {
      String path = uri.getPath();
      if (path == null || path.length() < 2) {
         // invalid path, /ctx must be at least 2 characters
         return path;
      }
      // look for '/' starting at second character
      int contextPathEnd = path.indexOf('/', 1);
      // Index 1 means a path like "//x" with an empty first segment, which is treated as having no
      // context, so the whole path is returned.
      if (contextPathEnd > 1) {
         return path.substring(0, contextPathEnd);
      } else {
         // no context part recognized: return the whole path
         return path;
      }
   }

   @Override
   public synchronized PlatformLocator getPlatformLocator(ServletContext servletContext) {
      // Only the first servlet context is used; later calls ignore their argument and return the
      // same preferences.
      if (preferences == null) {
         preferences = new Preferences(servletContext);
         initialize(servletContext);
      }
      return getPreferences();
   }
   
   private void initialize(ServletContext servletContext) {
      // State is initialized before scheduled launches are restored and is logged only after they
      // are.
      state.initialize();
      
      // restore scheduled launches
      launchManager.restoreScheduledLaunches(servletContext);
      
      state.logState();
   }

   public Preferences getPreferences() {
      if (preferences == null) {
         throw new IllegalStateException("MDWorkbenchServer is not initialized correctly");
      }
      return preferences;
   }

   public ServerConfiguration getServerConfiguration() {
      return configuration;
   }

   @Override
   public Logger getLogger() {
      return logger;
   }
   
   public Trace getTrace() {
      return trace;
   }

   @Override
   public synchronized MDWorkbench getWorkbench() throws CoreException {
      // one instance only
      if ((workbench == null) && (workbenchException == null)) {
         
         Trace.Token token = getTrace().startOperation("Initializing MDWorkbench Server...");
         try {
            workbench = MDWorkbenchFactory.create();
            
            // set session timeout to 30 min
            ((InternalMDWorkbench)workbench).getSecurityManager().getSessionManager().setTimeout(1000L * 60 * 30);
            
            // tell it is an headless server
            workbench.getConfiguration().setHeadless(true);

            // create a common session for server operations
            com.dorlenex.mdw.corext.security.SecurityManager sm = ((InternalMDWorkbench)getWorkbench()).getSecurityManager();
            // The getWorkbench() call just above re-enters this synchronized method and returns
            // the workbench assigned earlier in this block, since it is no longer null.
            sm.getSessionManager().addSession("common-session");
            // A license checkout that fails reaches the catches below and is cached like any other
            // initialization failure.
            sm.checkout(new LicenseFeature("MDW_SERVER", "3.0"));
            sm.checkout(new LicenseFeature("MDW_SERVER_WEB_INTEGRATION", "3.0"));

            // ensure all metamodels are loaded
            getWorkbench().getMetamodelManager().getMetamodels();
            
         } catch (CoreException e) {
            e.printStackTrace();
            workbenchException = e;
         } catch (Throwable e) {
            e.printStackTrace();
            workbenchException = new CoreException(e);
         }
         finally {
            // This runs in finally, so the trace operation ends whether creation succeeded or
            // failed.
            getTrace().endOperation("Initialization completed", token);
         }
      }
      // The failure is tested before the workbench is returned, so a failure after workbench was
      // assigned still makes every call throw.
      if (workbenchException != null) {
         throw workbenchException;
      }
      return workbench;
   }

   @Override
   public ServicesManager getServicesManager() {
      return servicesManager;
   }

   @Override
   public LaunchManager getLaunchManager() {
      return launchManager;
   }

   @Override
   public StorageManager getStorageManager() {
      return storageManager;
   }

   public ExtensionManager getExtensionManager() {
      return extensionManager;
   }
   
   public DisposeManager getDisposeManager() {
      return disposeManager;
   }
   
   @Override
   public void dispose() {
      // Registered disposables go first and the workbench goes last. The dispose manager also
      // stops its cache-cleaning thread.
      disposeManager.dispose();
      launchManager.dispose();
      extensionManager.dispose();
      // workbench may be non-null even when initialization failed partway, and it is still shut
      // down.
      if (workbench != null) {
         workbench.shutdown();
      }
   }
}
