/*
 * Base class for platform-specific license handling, with the concrete class chosen at runtime by
 * create. An RCP adapter is preferred and an IDE adapter is used otherwise; each is loaded
 * reflectively from its bundle. After a successful call, checkout and checkoutDebugger do not call
 * their subclass hook again, and they mark that a check-in is due. dispose then calls
 * checkinLicenses once and ignores any failure. The instance itself is unsynchronized; the
 * activator serializes its creation.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

public abstract class DXLPlatformAdapter {
   
   /**
    * License names and version made available to the subclasses.
    */
   protected static final String LICENSE_EDITOR = "DXL_EDITOR";
   protected static final String LICENSE_DEBUGGER = "DXL_DEBUGGER";
   protected static final String LICENSE_VERSION = "2.2";
   
   public static DXLPlatformAdapter create() throws CoreException {
      
      // try to load the RCP adapter
      String rcpBundleId = "com.dorlenex.mdw.platform.doors.dxl.rcp";
      Bundle bundle = Platform.getBundle(rcpBundleId);
      // Only the bundle's presence decides the choice. If the RCP bundle exists but its class
      // fails to load, a CoreException is thrown and the IDE adapter is not tried.
      if (bundle != null) {
         try {
            Class<?> clazz = bundle.loadClass("com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPAdapter");
            // The adapter class needs a public no-argument constructor for newInstance to succeed.
            return (DXLPlatformAdapter) clazz.newInstance();
         } catch (Exception e) {
            IStatus errorStatus = new Status(IStatus.ERROR, DXLActivator.PLUGIN_ID, -1, e.toString(), e);
            throw new CoreException(errorStatus);
         }
      }
      
      // otherwise, try to load the IDE adapter
      String ideBundleId = "com.dorlenex.mdw.platform.doors.dxl.ide";
      bundle = Platform.getBundle(ideBundleId);
      if (bundle != null) {
         try {
            Class<?> clazz = bundle.loadClass("com.dorlenex.mdw.internal.platform.doors.dxl.ide.DXLIDEAdapter");
            return (DXLPlatformAdapter) clazz.newInstance();
         } catch (Exception e) {
            IStatus errorStatus = new Status(IStatus.ERROR, DXLActivator.PLUGIN_ID, -1, e.toString(), e);
            throw new CoreException(errorStatus);
         }
      }
      
      // if we reach here, no adapter found
      String message = "Corrupted installation, missing plugin: "+rcpBundleId;
      IStatus errorStatus = new Status(IStatus.ERROR, DXLActivator.PLUGIN_ID, -1, message, null);
      throw new CoreException(errorStatus);
   }
   
   /**
    * Checkout stays pending until a call succeeds; mustCheckin becomes true after either checkout
    * succeeds.
    */
   private boolean mustCheckout = true;
   private boolean mustCheckoutDebugger = true;
   private boolean mustCheckin = false;
   
   public void dispose() {
      if (this.mustCheckin) {
         // Cleared before running, so a second dispose does not check in again.
         this.mustCheckin = false;
         SafeRunner.run(new ISafeRunnable() { 
            public void run() throws Exception {
               checkinLicenses();
            }
            public void handleException(Throwable exception) {
               // check-in failures are ignored
            }
         });
      }
   }
   
   public final void checkout() throws CoreException {
      if (!this.mustCheckout) {
         return;
      }
      
      // If the hook throws, the flags stay unchanged and the next call retries.
      checkoutLicense();
      
      this.mustCheckout = false;
      // A check-in becomes due after either kind of checkout.
      this.mustCheckin = true;
   }
   
   public final void checkoutDebugger() throws CoreException {
      if (!this.mustCheckoutDebugger) {
         return;
      }
     
      checkoutLicenseDebugger();
      
      this.mustCheckoutDebugger = false;
      this.mustCheckin = true;
   }
   
   protected abstract void checkoutLicense() throws CoreException;
   
   protected abstract void checkoutLicenseDebugger() throws CoreException;
   
   protected abstract void checkinLicenses() throws CoreException;
}
