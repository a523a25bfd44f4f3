package com.dorlenex.mdw.internal.platform.services;

import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import org.eclipse.core.runtime.CoreException;

/**
 * Defines a launch of a service in a given selection context.<br>
 * The following data are initialized only once: service, service launcher, selection context.
 */
public class ServiceLaunch {
  /**
   * All three values are fixed at construction.
   */
  private final Service service;
  private final ServiceLauncher launcher;
  private final SelectionContext context;

  /**
   * @see ServiceLaunch#ServiceLaunch(Service, ServiceLauncher, SelectionContext)
   */
  public ServiceLaunch(ServiceLaunchManager manager, Service service) {
    // The launcher is null when the manager does not hold the service, because manager.getLauncher
    // returns null for services it filtered out.
    this(service, manager.getLauncher(service), manager.getSelectionContext());
  }

  /**
   * @param service
   *          service to launch
   * @param launcher
   *          launcher of the service
   * @param context
   *          context of the action
   */
  public ServiceLaunch(Service service, ServiceLauncher launcher, SelectionContext context) {
    this.service = service;
    this.launcher = launcher;
    this.context = context;
  }

  /**
   * @return the service to launch
   */
  public final Service getService() {
    return this.service;
  }

  /**
   * @return the launcher attached to the service
   */
  public final ServiceLauncher getLauncher() {
    return this.launcher;
  }

  /**
   * @return the context of the action
   */
  public final SelectionContext getSelectionContext() {
    return this.context;
  }

  /**
   * Launches the service on the selection context.
   *
   * @throws CoreException
   *           if the launch fails
   */
  public void launch() throws CoreException {
    ((ServiceManagerImpl) ServicesPlugin.getDefault().getManager()).launch(this);
  }
}
