/*
 * Activator for the RDT UI bundle. It stores itself in a static field when constructed and builds
 * its launch manager lazily, wiring it to the Eclipse debug launch manager with a report manager
 * listening behind it. On start it registers an adapter factory that gives MDW breakpoints their
 * own breakpoint type category. On stop it detaches the listeners and shuts the launch manager
 * down before the superclass stops.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.MDWLaunchManagerImpl;
import com.dorlenex.mdw.internal.platform.rdt.ui.views.report.LaunchReportManager;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.debug.MDWBreakpoint;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchManager;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.ui.BreakpointTypeCategory;
import org.eclipse.debug.ui.IBreakpointTypeCategory;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;

/**
 * Plugin activator to be used internally by RDT plugins.
 * Warning: internal methods. Do not use.
 */
public final class InternalRDTUIPlugin extends RDTUIPlugin {

  /**
   * Assigned by the constructor, so getDefaultInternal returns null until the framework has
   * instantiated this activator.
   */
  private static InternalRDTUIPlugin plugin;
  private MDWLaunchManagerImpl launchManager;
  private LaunchReportManager launchReportManager;

  public InternalRDTUIPlugin() {
    plugin = this;
  }

  public static InternalRDTUIPlugin getDefaultInternal() {
    return plugin;
  }

  private void initializeLaunchManager() {
    this.launchManager = new MDWLaunchManagerImpl();
    // Registering with the debug plugin's launch manager feeds platform launch events to the MDW
    // manager, and the report manager then receives events from the MDW manager.
    DebugPlugin.getDefault().getLaunchManager().addLaunchListener(this.launchManager);
    this.launchReportManager = new LaunchReportManager();
    this.launchManager.addLaunchListener(this.launchReportManager);
  }

  /**
   * Get the launch manager, creating it on first access.
   * @return the launch manager
   */
  @Override
  public MDWLaunchManager getLaunchManager() {
    // Built on first call only, so both manager fields stay null if no caller ever asks for it, a
    // case stop must handle.
    if (this.launchManager == null) {
      initializeLaunchManager();
    }
    return this.launchManager;
  }

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    installBreakpointAdapters();
  }

  private void installBreakpointAdapters() {
    // adapts MDW breakpoints to a breakpoint type category
    Platform.getAdapterManager().registerAdapters(
      new IAdapterFactory() {
        @Override
        public Class[] getAdapterList() {
          return new Class[] {
            IBreakpointTypeCategory.class
          };
        }

        @Override
        public Object getAdapter(Object adaptableObject, Class adapterType) {
          // Any other adapter type or object gets null; the category label binds the product name
          // into the localized message.
          if (adapterType == IBreakpointTypeCategory.class && adaptableObject instanceof MDWBreakpoint) {
            return new BreakpointTypeCategory(
                NLS.bind(Messages.InternalRDTUIPlugin_breakpointType, PlatformPlugin.getProductName()),
                MDWImageRegistry.getDescriptor(MDWImageRegistry.EVIEW_MDW_APP));
          }
          return null;
        }
      }
      ,
      MDWBreakpoint.class);
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The report listener is removed first, then the launch manager is shut down and unhooked from
    // the debug plugin.
    if (this.launchManager != null && this.launchReportManager != null) {
      this.launchManager.removeLaunchListener(this.launchReportManager);
    }
    if (this.launchManager != null) {
      this.launchManager.shutdown();
      DebugPlugin.getDefault().getLaunchManager().removeLaunchListener(this.launchManager);
    }
    super.stop(context);
  }
}
