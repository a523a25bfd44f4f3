/*
 * Converts launch arguments for Storage-typed service parameters. When a launch is scheduled, a
 * string argument that starts with the storages URI is replaced by a StorageArgument for the
 * storage named by its last path segment. An output parameter ("direction" = "out") with no value
 * gets a new empty storage. When the launch completes, the content headers declared on each output
 * storage parameter are written onto the storage's content description. Nothing happens when the
 * launch starts.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.server.storage.FileStorage;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.launch.Argument;
import com.dorlenex.mdw.server.launch.LaunchContext;
import com.dorlenex.mdw.server.launch.ObjectArgument;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.storage.Storage;

import java.util.HashMap;
import java.util.Map;

/**
 * A launch interceptor that handles storages as arguments.
 */
class StorageLaunchInterceptor extends AbstractLaunchInterceptor {

  @Override
  public void launchScheduled(LaunchContext context) throws CoreException {
    // Only parameters whose declared type is the Storage class name are handled; all others are
    // left untouched.
    for (Parameter parameter : context.getService().getParameters()) {
      if (Storage.class.getName().equals(parameter.getType())) {

        // handle storages as input parameter
        
        Argument argument = context.getArgument(parameter.getName());
        if (argument instanceof ObjectArgument<?>) {
          // check if there exist a storage which corresponds to this object instance
          Object value = ((ObjectArgument<?>) argument).getObject();
          // Only string values under the storages URI are looked up; any other object is kept as
          // given.
          if (value instanceof String && ((String) value).startsWith(getDiscoveryHelper(context).getStorages())) {
            // extract the storage identifier from the URI
            String[] segments = ((String) value).split("/");
            Storage storage = MDWorkbenchServer.INSTANCE.getStorageManager().getStorage(segments[segments.length - 1]);
            // An unknown id leaves the original string argument in place.
            if (storage != null) {
              argument = new StorageArgument(storage, getDiscoveryHelper(context));
              context.setArgument(parameter.getName(), argument);
            }
          }
        }

        // handle storages as output parameter
        
        if ("out".equals(parameter.getPropertyValue("direction")) && isUnset(argument)) {
          // parameter marked as output and no storage set: create it
          Storage storage = MDWorkbenchServer.INSTANCE.getStorageManager().createStorage();
          context.setArgument(parameter.getName(), new StorageArgument(storage, getDiscoveryHelper(context)));
        }
      }
    }
  }

  /**
   * Treats a missing argument, or an object argument holding null or an empty string, as unset;
   * any other argument type counts as set.
   */
  private boolean isUnset(Argument argument) {
    if (argument instanceof ObjectArgument<?>) {
      Object object = ((ObjectArgument<?>) argument).getObject();
      if ((object == null) || (object instanceof String && ((String) object).length() == 0)) {
        return true;
      }
    }
    else if (argument == null) {
      return true;
    }
    return false;
  }

  @Override
  public void launchStarted(LaunchContext context) throws CoreException {
  }

  @Override
  public void launchCompleted(LaunchContext context) throws CoreException {
    for (Parameter parameter : context.getService().getParameters()) {
      // Only output storage parameters are updated after the launch.
      if (Storage.class.getName().equals(parameter.getType()) && "out".equals(parameter.getPropertyValue("direction"))) {
        Argument argument = context.getArgument(parameter.getName());
        // Arguments that were never turned into a StorageArgument, such as an unknown id, are
        // skipped.
        if (argument instanceof StorageArgument) {
          updateStorage(parameter, ((StorageArgument) argument).getObject());
        }
      }
    }
  }

  /**
   * Passes on the four content headers declared as parameter properties; headers the parameter
   * does not declare are left out of the map.
   */
  private void updateStorage(Parameter parameter, Storage storage) {
    Map<String, String> options = new HashMap<String, String>();
    addOption(parameter, "Content-Type", options);
    addOption(parameter, "Content-Encoding", options);
    addOption(parameter, "Content-Disposition", options);
    addOption(parameter, "Content-Expiration", options);
    ((FileStorage) storage).updateContentDescription(options);
  }

  private void addOption(Parameter parameter, String name, Map<String, String> options) {
    String value = parameter.getPropertyValue(name);
    if (value != null) {
      options.put(name, value);
    }
  }
}
