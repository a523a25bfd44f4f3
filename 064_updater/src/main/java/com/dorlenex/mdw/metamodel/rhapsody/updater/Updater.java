package com.dorlenex.mdw.metamodel.rhapsody.updater;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.RhapsodyFileLogger;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.io.File;

/**
 * Reads a model by connecting to a running Rhapsody application and resolving proxies from its
 * active project.
 */
public class Updater implements ModelReader, IRhapsodyConstants {
  /**
   * Create the settings.
   * @param context
   * @return SystemSettings
   */
  protected SystemSettings createSettings(final ConnectorContext context) {
    // get the product's installation directory location
    String installDir = System.getProperty("installDir", getInstallLocation(context).getAbsolutePath());

    // The "installDir" system property takes precedence over the location computed from the
    // connector configuration.
    File file = new File(installDir, "mdw.ini");
    SystemSettings settings = new SystemSettings(file.getAbsolutePath());

    // These two settings are set before any loading, so they are present even when mdw.ini is
    // missing.
    settings.setSetting("installDir", installDir);
    settings.setSetting("applicationName", "MDWorkbench");

    if (file.exists()) {
      if (context.getConnectorDescriptor().getProperty("runtime") != Boolean.TRUE) {
        // Don't load the settings when the runtime property is set
        settings.loadSettings();
      }
    }
    else {
      // A missing mdw.ini is only logged; reading continues with the settings set above.
      RhapsodyFileLogger.getLogger().warning("File not found:\n" + file.getAbsolutePath());
    }
    return settings;
  }

  /**
   * Get the install location.
   * @param context
   * @return File
   */
  protected File getInstallLocation(final ConnectorContext context) {
    File installLocation = context.getConnectorDescriptor().getConfiguration().getInstallLocation();

    // A JAR inside a "lib" folder resolves to the folder holding "lib": /a/b/lib/r.jar gives /a/b. A
    // "bin" class folder gives its parent: /a/b/bin gives /a/b.
    if (installLocation.isFile() && installLocation.getName().endsWith(".jar")) {
      // Running from a JAR
      installLocation = installLocation.getParentFile();

      if (installLocation.isDirectory() && installLocation.getName().endsWith("lib")) {
        installLocation = installLocation.getParentFile();
      }
    }
    else if (installLocation.isDirectory() && installLocation.getName().endsWith("bin")) {
      // Running from a class folder
      installLocation = installLocation.getParentFile();
    }
    return installLocation;
  }

  /**
   * The uri is not used; the source is always the active Rhapsody project.
   */
  public void read(String uri, Model model, ConnectorContext context) throws CoreException {
    
    // Check out the reader before connecting
    ((InternalConnectorContext) context).checkout("MDW_RHAPSODY_APP_READER");

    SystemSettings settings = createSettings(context);
    ProxyRegistry registry = new ProxyRegistry(model, settings);
    // enable debug logging if requested
    if (settings.getBooleanSetting("debug", false)) {
      RhapsodyFileLogger.getLogger().setLevel(Level.DEBUG);
      RhapsodyFileLogger.getLogger().info("Set log level to: " + RhapsodyFileLogger.getLogger().getLevel());
    }

    ConnectorDescriptor descriptor = context.getConnectorDescriptor();

    // get the Rhapsody application
    IRPApplication application = (IRPApplication) descriptor.getProperty("activeApplication");
    // An application passed in the descriptor's "activeApplication" property takes precedence over
    // the server's active one.
    if (application == null) {
      application = RhapsodyAppServer.getActiveRhapsodyApplication();
    }
    if (application == null) {
      throw new CoreException("Unable to connect to Rhapsody.");
    }

    // Get proxy for application    
    ProxyObject proxyApplication = registry.get(application);

    // finally get project of interest
    IRPProject rpProject = application.activeProject();
    if (rpProject == null) {
      throw new CoreException("Unable to access to a Rhapsody project.");
    }

    // The application proxy must exist before the project is resolved, because get(application)
    // also records the application in the registry.
    proxyApplication.resolve(rpProject);
  }
  
  

}
