/*
 * Creates DoorsStructure instances for the base structure provider. getConnectionID turns request
 * properties into a ConnectionID. loadStructure then reads a fresh model with options taken from
 * that ID and the properties, and wraps the model. The read is narrowed by blocked types, by the
 * content kind and, when the on-demand application class cannot be loaded, by a fixed scope.
 * Invalid credentials or host are rethrown with status code 400; other read errors are wrapped
 * with a message.
 */
package com.dorlenex.mdw.internal.server.doors.structure;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsStatusCode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.OnDemandConfiguration;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ReaderScope;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.structure.AbstractStructureProvider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DoorsStructureProvider extends AbstractStructureProvider<ConnectionID, DoorsStructure> {

  @Override
  protected ConnectionID getConnectionID(PropertySet properties) throws CoreException {
    // required properties
    String portServer = verifyHeader(properties, "doors.portserver");
    String user = verifyHeader(properties, "doors.user");
    String password = verifyPasswordHeader(properties, "doors.password");

    // optional properties
    boolean ignoreViews = isIgnoreNonCurrentViewColumns(properties);

    return new ConnectionID(portServer, user, password, ignoreViews);
  }

  @Override
  protected synchronized DoorsStructure loadStructure(PropertySet properties, ConnectionID connection) throws CoreException {
    try {
      // read options
      Map<String, Object> options = new HashMap<String, Object>();
      options.put("doors.ignoreConnectorUI", true); // never display UI during connection
      // System attributes are kept in the read.
      options.put("doors.ignoreSystemAttributes", false);
      // The same flag from the connection ID also blocks views entirely further down.
      options.put("doors.ignoreNonCurrentViewColumns", connection.isIgnoreViews());
      options.put("doors.isSilent", true);

      // path
      options.put("doors.path", verifySystemProperty("doors.path"));

      // read connection options
      options.put("doors.portserver", connection.getPortServer());
      options.put("doors.user", connection.getUser());
      options.put("doors.password", connection.getPassword());

      // link module filter
      options.put("doors.filter.linkModule", "return true;");

      // notify the connector to minimize data read
      OnDemandConfiguration configuration = new OnDemandConfiguration.Minimal();
      // Blocked types are excluded from the read; baselines, objects, instantiated attributes,
      // link sets and link modules are not read.
      configuration.getBlockedTypes().add(DoorsPackage.Literals.BASELINE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.BASELINE_SET);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.BASELINE_SET_DEFINITION);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.INSTANTIATED_ATTRIBUTE);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.OBJECT);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.LINK_SET);
      configuration.getBlockedTypes().add(DoorsPackage.Literals.LINK_MODULE);
      if (connection.isIgnoreViews()) {
        configuration.getBlockedTypes().add(DoorsPackage.Literals.VIEW);
      }
      options.put("doors.ondemand.configuration", configuration);

      // formal modules are read only when requested as content kind
      boolean readFormalModules = DoorsPackage.Literals.FORMAL_MODULE.getName().equals(properties.getProperty("doors.contentKind", null));
      // Formal modules, attributes and types are read only when contentKind equals the formal
      // module EClass name. Otherwise they are blocked, so no attributes or types are read.
      if (!readFormalModules) {
        // block formal modules and their content
        options.put("doors.filter.formalModule", "return true;");
        configuration.getBlockedTypes().add(DoorsPackage.Literals.FORMAL_MODULE);
        configuration.getBlockedTypes().add(DoorsPackage.Literals.ATTRIBUTE);
        configuration.getBlockedTypes().add(DoorsPackage.Literals.TYPE);
      }

      if (!isOnDemandSupported()) {
        // on-demand is not supported, read the full folder and project containment
        configuration.setContainmentDepth(DoorsPackage.Literals.FOLDER, OnDemandConfiguration.DEPTH_INIFINITE);
        configuration.setContainmentDepth(DoorsPackage.Literals.PROJECT, OnDemandConfiguration.DEPTH_INIFINITE);

        // limit scope when not on-demand
        ReaderScope scope = new ReaderScope();
        // With rootFolder set, everything defaults to excluded and only that folder is read
        // completely; without it, the tree from "/" is read completely.
        String rootFolder = properties.getProperty("doors.rootFolder", null);
        if (rootFolder != null) {
          options.put("doors.scope.defaultMode", ItemScopeMode.EXCLUDE);
          scope.getItemScope(rootFolder).setMode(ItemScopeMode.COMPLETE);
        } else {
          scope.getItemScope("/").setMode(ItemScopeMode.COMPLETE);
        }
        options.put("doors.scope", scope);
      }

      // disable progress reporting and logging
      options.put(ProgressMonitor.class.getName(), new NullProgressMonitor());
      options.put(Logger.class.getName(), new NullLogger());

      // read data
      Model model = MDWorkbenchServer.INSTANCE.getWorkbench().getMetamodelManager().getMetamodel(DoorsPackage.eINSTANCE).createModel();
      // A new model is created for each load and read from "Application" with the options above.
      // The DoorsStructure constructor registers its content right away.
      model.read("Application", null, options);

      // read succeeded, store it
      return new DoorsStructure(properties, model);

    } catch (CoreException e) {
      // map invalid credentials and invalid host to a bad connection status (400)
      if (DoorsStatusCode.isStatusCode(e, DoorsStatusCode.INVALID_CREDENTIALS) || DoorsStatusCode.isStatusCode(e, DoorsStatusCode.INVALID_HOST)) {
        // wrap status
        IStatus status = getStatus(e);
        // The imported CoreException is not the Eclipse one, so getStatus walks the cause chain to
        // find an Eclipse status. Its severity, plugin and message are kept, and only the code
        // becomes 400.
        status = new Status(status.getSeverity(), status.getPlugin(), 400, status.getMessage(), null);
        throw new CoreException(new org.eclipse.core.runtime.CoreException(status));
      } else {
        // Other failures keep the cause and get a prefixed message.
        throw new CoreException("Failed to read DOORS database: " + e.getMessage(), e);
      }
    }
  }

  private static IStatus getStatus(Throwable error) {
    // Recurses through causes until an Eclipse CoreException is found, and returns null when the
    // chain has none.
    if (error instanceof org.eclipse.core.runtime.CoreException) {
      return ((org.eclipse.core.runtime.CoreException) error).getStatus();
    } else if (error.getCause() != null) {
      return getStatus(error.getCause());
    } else {
      return null;
    }
  }

  private boolean isIgnoreNonCurrentViewColumns(PropertySet properties) {
    // A present property is read as a boolean, with true as the default. Otherwise the system
    // property decides: "TRUE" gives true but "yes" gives false, since Boolean.valueOf accepts
    // only "true" ignoring case. If verifySystemProperty throws, the result is true.
    if (properties.getProperty("doors.ignoreNonCurrentViewColumns") != null) {
      return properties.getProperty("doors.ignoreNonCurrentViewColumns", true);
    }
    // fall back to the system property when not provided as a property
    try {
      String value = verifySystemProperty("doors.ignoreNonCurrentViewColumns");
      return Boolean.valueOf(value);
    } catch (CoreException e) {
      return true;
    }
  }

  private boolean isOnDemandSupported() {
    try {
      // Catching Throwable means any failure to load this class, linkage errors included, counts
      // as on-demand being unsupported.
      this.getClass().getClassLoader().loadClass("com.dorlenex.mdw.metamodel.doors.connectors.dxl.DoorsBatchServerApplication");
      return true;
    } catch (Throwable e) {
      return false;
    }
  }

}
