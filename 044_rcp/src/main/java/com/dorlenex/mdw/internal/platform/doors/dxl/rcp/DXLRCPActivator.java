/*
 * Keeps a static handle on the running DXL editor plug-in: the OSGi framework calls start and
 * stop, which set and clear the reference that getDefault returns.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle of the DXL Editor RCP plug-in.
 */
public class DXLRCPActivator extends AbstractUIPlugin {

   /** The plug-in ID */
   public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.dxl.rcp";

   private static DXLRCPActivator plugin;

   /**
    * Obtains the singleton instance
    */
   public static DXLRCPActivator getDefault() {
      // Null before start has finished and after stop has begun.
      return plugin;
   }

   @Override
   public void start(BundleContext context) throws Exception {
      super.start(context);
      // Assigned only after the superclass start succeeds, so a failing start leaves no instance
      // published.
      plugin = this;
   }

   @Override
   public void stop(BundleContext context) throws Exception {
      // Cleared before the superclass stop so callers stop receiving a plug-in that is shutting
      // down.
      plugin = null;
      super.stop(context);
   }

}
