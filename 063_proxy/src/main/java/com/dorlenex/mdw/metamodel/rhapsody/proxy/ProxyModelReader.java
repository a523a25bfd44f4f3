package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.ModelElementImpl;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyAccessor;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;

/**
 * MDW <i>Rhapsody</i> {@link ModelReader} implementation.
 */
public class ProxyModelReader implements ModelReader, IRhapsodyConstants {

  /**
   * Static, so it is shared by every reader instance. The last read to start replaces it, and
   * getLogger then returns that reader's logger to all callers.
   */
  private static Logger logger;

  private static Throwable previousError = null;

  /**
   * A non-null error is recorded only when none is stored yet, so the first native-library failure
   * is kept. A null argument always clears it.
   */
  private static synchronized void setPreviousError(Throwable error) {
    // only set the previous error if there yet it wasn't and if we reset it with no context
    if (previousError == null || error == null) {
      previousError = error;
    }
  }

  protected SystemSettings createSettings(ConnectorContext context) {
    return SystemSettings.createDefaultSettings(context, false);
  }

  @Override
  public void read(String uri, Model model, ConnectorContext context) throws CoreException {
    ((InternalConnectorContext) context).checkout("MDW_RHAPSODY_APP_READER");

    // create system settings
    SystemSettings settings = createSettings(context);

    // create proxy registry
    ProxyRegistry registry = new ProxyRegistry(model, settings);
    // Assigned before the debug check, so getLogger returns the settings logger rather than a
    // NullLogger.
    logger = settings.getLogger();

    // setup log level, according to debug mode
    if (settings.getBooleanSetting("debug")) {
      getLogger().setLevel(Level.DEBUG);
      getLogger().info("Set log level to: " + getLogger().getLevel());
    }

    // get active application
    IRPApplication application = (IRPApplication) settings.getObject("activeApplication");

    // no active application provided: connect to a running Rhapsody
    if (application == null) {
      boolean isOnLinux = System.getProperty("os.name").startsWith("Linux");
      try {
        application = RhapsodyAccessor.getApplication(isOnLinux); // try to access to a Rhapsody application
      } catch (RhapsodyRuntimeException e) {
        setPreviousError(null); // reinit previous error: not a DLL-related problem
        RuntimeException re = new RuntimeException("Unable to connect to a running Rhapsody.", e);
        throw re;
      } catch (NoClassDefFoundError e) {
        // If an earlier attempt recorded a rhapsody.dll link failure, that failure's message and
        // stack trace are reported with the omroot hint. Otherwise this error's own are used.
        if (e.getMessage().contains("com.telelogic.rhapsody.core.RhapsodyAppServer")) {
          String msg = "\n\tReason: JVM option 'rhapsody.omroot' may be wrong, current path is: " + System.getProperty("rhapsody.omroot", "undefined");
          RuntimeException re;
          if (previousError != null) {
            re = new RuntimeException(previousError.getMessage() + msg, previousError);
            re.setStackTrace(previousError.getStackTrace());
          } else {
            re = new RuntimeException(e.getMessage() + msg, e);
          }
          throw re;
        } else { // this exception may not be related to wrong JVM option
          throw e;
        }
      } catch (java.lang.UnsatisfiedLinkError e) {
        // Only link errors mentioning rhapsody.dll are remembered for later attempts. Every link
        // error is still rethrown with the omroot hint.
        if (e.getMessage().contains("rhapsody.dll")) {
          setPreviousError(e);
        }
        String msg = "\n\tReason: JVM option 'rhapsody.omroot' may be wrong, current path is: " + System.getProperty("rhapsody.omroot", "undefined");
        RuntimeException re = new RuntimeException(e.getMessage() + msg, e);
        throw re;
      }
    }
    // Reached only when no exception escaped the connection attempt, so any remembered failure is
    // cleared.
    setPreviousError(null); // reinit previous error: previous attempt successed, if it precedes
    if (application == null) {
      throw new CoreException("Unable to connect to a running Rhapsody.\n");
    }

    // resolve application
    ProxyObject proxyApplication = registry.get(application);

    // take care of the native Rhapsody properties
    String propertyFile = null;
    // Precedence is: the uri file first, then propertiesContents, then the "property" setting,
    // then Properties.ini under installDir.
    if (uri == null || uri.equals("")) { // no file name provided
      // look for the properties contents
      String propertiesContents = settings.getSetting("propertiesContents");
      if (propertiesContents != null) {
        // DEFAULT_PROPERTIES_READER is a static field, so the reader chosen here also applies to
        // later reads.
        RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new ProxyStringBasedPropertiesReader(propertiesContents);
      } else {
        // find a file to use or default file name
        propertyFile = settings.getSetting("property");
        if (propertyFile == null) {
          // use default file name
          propertyFile = new File(settings.getSetting("installDir"), "Properties.ini").getAbsolutePath();
        }
      }
    } else { // use the provided file name
      propertyFile = URI.createFileURI(uri).toFileString();
    }

    // On IOException the stack trace is printed and the previous static reader stays in place. The
    // read then continues.
    if (propertyFile != null) {
      try {
        RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new ProxyPropertiesReader(propertyFile);
      } catch (IOException ioe) {
        ioe.printStackTrace();
        System.out.println("Error Reading Properties.");
      }
    }

    // get the active project: if none is active, throw an error
    IRPProject rpProject = application.activeProject();
    if (rpProject == null) {
      throw new CoreException("Unable to access to a Rhapsody project.");
    }
    proxyApplication.resolve(rpProject);

    // disable runtime mode unless requested
    if (!settings.getBooleanSetting("runtime")) {
      // This method only ever sets isRuntime to false, never back to true. Because the field is
      // static, it stays false for later reads in the same JVM.
      ModelElementImpl.isRuntime = false;
    }

    // pre-load all the model elements as a first step, if requested
    if (settings.getBooleanSetting("mdw.preload")) {
      ProxyPreloader preloader = new ProxyPreloader(model, getLogger(), context.getProgressMonitor());
      preloader.preload();
    }

    IRPCollection objectsToGenerate = (IRPCollection) settings.getObject("objectsToGenerate");

    String fileMappingRules;
    try {
      // Any failure reading the property falls back to "AsRhapsody", which leaves
      // shouldMapFilenames false.
      fileMappingRules = rpProject.getActiveConfiguration().getPropertyValue("CG.Configuration.ExternalGeneratorFileMappingRules");
    } catch (Exception e) {
      fileMappingRules = "AsRhapsody"; // default value
    }
    ModelElementImpl.shouldMapFilenames = fileMappingRules.equals("DefinedByGenerator");

    // generation mode
    if (objectsToGenerate != null) {
      int count = objectsToGenerate.getCount();
      // resolve each object to generate, skipping the TopLevel element
      for (int i = 1; i <= count; ++i) {
        IRPModelElement rpElement = ((IRPModelElement) objectsToGenerate.getItem(i));
        if (rpElement != null && !"TopLevel".equalsIgnoreCase(rpElement.getName())) {
          ModelElementImpl proxyModelElement = (ModelElementImpl) proxyApplication.resolve(rpElement);
          // mark whether the element's file is generated
          String fileGenerated = rpElement.getPropertyValue("CG.File.Generate");
          // Only the exact, case-sensitive value "True" marks the element's file as generated.
          proxyModelElement.setGenerated(fileGenerated.equals("True"));

          // force re-population of properties
          proxyModelElement.getProperties();
          proxyModelElement.addSpecialProperties();
        }
      }

      // mark the generation preload as done
      if (count > 0) {
        registry.getExportPolicy().setBeingGeneratePreloadDone();
      }
    }
  }

  static Logger getLogger() {
    // never return a null logger
    if (logger == null) {
      logger = new NullLogger();
    }
    return logger;
  }

}
