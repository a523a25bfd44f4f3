/*
 * Plug-in activator holding a static instance that the services code reaches through getDefault.
 * It creates the service manager lazily and disposes it on stop. It also publishes a launch report
 * under a name made of the service name and a timestamp, and builds workbench actions that launch
 * a service.
 */
package com.dorlenex.mdw.platform.services;

import com.dorlenex.mdw.core.eval.report.Report;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.report.LaunchReport;
import com.dorlenex.mdw.internal.platform.services.ServiceLaunch;
import com.dorlenex.mdw.internal.platform.services.ServiceManagerImpl;
import com.dorlenex.mdw.internal.platform.services.actions.ServiceLaunchAction;
import com.dorlenex.mdw.internal.platform.services.context.ServiceSelectionContext;
import com.dorlenex.mdw.platform.reports.ReportManager;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ServicesPlugin extends AbstractUIPlugin {
  /**
   * Id of this plugin.
   */
  public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.services";

  /**
   * Set by the constructor and cleared in stop, so getDefault returns null before activation and
   * after shutdown.
   */
  private static ServicesPlugin plugin;
  private ServiceManagerImpl manager;

  /**
   * Returns the default instance.
   * 
   * @return the default instance.
   */
  public static ServicesPlugin getDefault() {
    return plugin;
  }

  public ServicesPlugin() {
    // The platform creates the activator, and this makes it the shared instance.
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The manager is disposed only if getManager ever created it.
    if (manager != null) {
      manager.dispose();
    }
    plugin = null;
    super.stop(context);
  }

  public ServiceManager getManager() {
    // Created on first use, so a manager exists only if something asks for one.
    if (manager == null) {
      manager = new ServiceManagerImpl();
    }
    return manager;
  }

  public static void showReportView(Service service, Report report) {
    // Current time in medium date and time style for the local locale, used in the report's
    // display name.
    String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new Date(System.currentTimeMillis()));
    String name = NLS.bind(Messages.LaunchReport_name, service.getName(), date);
    ReportManager reportManager = ReportsPlugin.getDefault().getReportManager();
    LaunchReport serviceReport = new LaunchReport(report, name, ImageDescriptor.createFromImage(service.getImage()));
    // Reports with no elements are not registered or shown.
    if (!serviceReport.getElements().isEmpty()) {
      reportManager.addReport(serviceReport);
      reportManager.showReportView(serviceReport);
      reportManager.warnOfContentChange(serviceReport);
    }
  }

  public static IAction createLaunchAction(Service service, IWorkbenchSite site) throws CoreException {
    ServiceLauncher launcher = service.createLauncher();
    // A service with no launcher gets an empty action that does nothing.
    if (launcher == null) {
      return new Action() {
      };
    }
    // The selection context and launch are built from the service once, when the action is
    // created, and shared by the action.
    SelectionContext selectionContext = new ServiceSelectionContext(service);
    ServiceLaunch launch = new ServiceLaunch(service, launcher, selectionContext);
    return new ServiceLaunchAction(site, launch);
  }

}
