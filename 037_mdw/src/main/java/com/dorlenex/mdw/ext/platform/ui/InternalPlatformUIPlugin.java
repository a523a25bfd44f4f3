/*
 * Plug-in activator that stores its own instance in a static field when constructed and clears it
 * in stop, so getDefaultInternal returns null before construction and after stopping. Starting
 * runs the superclass start first, then schedules an ActivationLogJob as a system job.
 */
package com.dorlenex.mdw.ext.platform.ui;

import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.security.SecurityChecker;
import com.dorlenex.mdw.internal.platform.ui.ActivationLogJob;
import com.dorlenex.mdw.internal.platform.ui.security.SecurityCheckerImpl;
import com.dorlenex.mdw.platform.ui.PlatformUIPlugin;

import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class InternalPlatformUIPlugin extends PlatformUIPlugin {
   
   private static InternalPlatformUIPlugin plugin;
   private SecurityChecker securityChecker;

   public static InternalPlatformUIPlugin getDefaultInternal() {
      return plugin;
   }
   
   public InternalPlatformUIPlugin() {
      plugin = this;
   }
   
   @Override
   public void start(BundleContext context) throws Exception {
      super.start(context);
      ActivationLogJob job = new ActivationLogJob(Messages.InternalPlatformUIPlugin_logJob);
      job.setSystem(true);
      // The delay is in milliseconds, and schedule returns at once, so the job runs after start
      // has returned and does not hold up bundle activation.
      job.schedule(400); // delayed start of the activation log job
   }
   

   @Override
   public void stop(BundleContext context) throws Exception {
      super.stop(context);
      plugin = null;
   }
   
   public SecurityChecker getSecurityChecker() {
      // Built on the first call and then reused for the lifetime of this instance.
      if (securityChecker==null) {
         securityChecker = new SecurityCheckerImpl();
      }
      return securityChecker;
   }
}
