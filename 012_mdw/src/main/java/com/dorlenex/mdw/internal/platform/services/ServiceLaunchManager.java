package com.dorlenex.mdw.internal.platform.services;

import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServiceManager;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * Provides a filtered access of {@link ServiceManager} for the given {@link SelectionContext}, to launch services.
 */
public class ServiceLaunchManager implements ServiceManager {

  private final SelectionContext context;
  private final Map<Service, ServiceLauncher> servicesToLauncher;

  /**
   * @param context
   *          a selection context
   */
  public ServiceLaunchManager(SelectionContext context) {
    // Services and launchers are captured once here; services registered later are not seen by
    // this manager.
    this.context = context;
    this.servicesToLauncher = new HashMap<Service, ServiceLauncher>();
    for (Service service : ServicesPlugin.getDefault().getManager().getServices()) {
      try {
        // A service is kept only if it creates a launcher and that launcher accepts the context.
        ServiceLauncher launcher = service.createLauncher();
        if (launcher != null && launcher.canLaunch(context)) {
          this.servicesToLauncher.put(service, launcher);
        }
      } catch (CoreException e) {
        // A failing service is logged and skipped; the remaining services are still checked.
        ServicesPlugin.getDefault().getLog().log(e.getStatus());
      }
    }
  }

  /**
   * @return the selection context of this manager
   */
  public final SelectionContext getSelectionContext() {
    return this.context;
  }

  @Override
  public Category getCategory(String id) {
    // Categories are not filtered by the context.
    return ServicesPlugin.getDefault().getManager().getCategory(id);
  }

  /**
   * @return true if the given service is in this launch manager.
   */
  public boolean contains(Service service) {
    return this.servicesToLauncher.containsKey(service);
  }

  @Override
  public Service getService(String id) {
    Service service = ServicesPlugin.getDefault().getManager().getService(id);
    // Ids of services outside this manager give null even if the global manager knows them.
    if (service != null && this.servicesToLauncher.containsKey(service)) {
      return service;
    }
    return null;
  }

  @Override
  public Collection<Service> getServices() {
    // Read-only view backed by the key set of this manager.
    return Collections.unmodifiableCollection(this.servicesToLauncher.keySet());
  }

  public List<Service> getRecentServices() {
    // Recent services are limited to those launchable in this context.
    return ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).getRecentServices(this.servicesToLauncher.keySet());
  }

  /**
   * @return the launcher, if service is a service provided by this manager, and if its launcher can launch for this manager's selection context
   */
  public ServiceLauncher getLauncher(Service service) {
    // Null for any service this manager does not hold.
    return this.servicesToLauncher.get(service);
  }
}
