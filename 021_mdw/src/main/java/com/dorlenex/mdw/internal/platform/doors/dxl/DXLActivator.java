/*
 * Acts as the plug-in's activator and keeps a static reference to the running instance, so other
 * classes can reach it through getDefault. It builds shared services on first request and reuses
 * them afterwards: the DOORS application, the platform adapter, the index manager, the template
 * context registry and the template store. Every getter is synchronized on the instance, so
 * concurrent first calls still create a single object. stop clears the static reference and
 * disposes the application, adapter and index manager that were created. createMultiStatus is a
 * static helper that wraps a status with plug-in details for error reporting.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import com.dorlenex.mdw.internal.platform.doors.dxl.index.IndexManager;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.ui.editors.text.templates.ContributionContextTypeRegistry;
import org.eclipse.ui.editors.text.templates.ContributionTemplateStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

/**
 * The activator class controls the plug-in life cycle.
 */
public class DXLActivator extends AbstractUIPlugin {
   
   /** The plug-in ID */
   public static final String PLUGIN_ID = "com.dorlenex.mdw.platform.doors.dxl";
   
   /** The product name */
   public static final String PRODUCT_NAME = "DXL Editor";
   
   /**
    * Obtains the singleton instance
    */
   public static DXLActivator getDefault() {
      // Returns null before the constructor has run and again after stop.
      return plugin;
   }
   
   /**
    * Utility method to create an informative multistatus from the status of an exception.
    */
   public static MultiStatus createMultiStatus(IStatus status) {
      // The top-level message is the original message, a blank line, and then two hint lines.
      StringBuffer buffer = new StringBuffer();
      buffer.append(status.getMessage());
      buffer.append("\n\n");
      buffer.append("Select Details>> for more information.\n");
      buffer.append("See the Error Log for more information.\n");
      
      // Keeps the plug-in id, code and exception of the given status, so the exception stays
      // attached to the new status.
      MultiStatus result = new MultiStatus(status.getPlugin(), status.getCode(), buffer.toString(), status.getException());
      // The bundle is null when no installed plug-in has this id. The vendor, name and version
      // lines are then skipped, while the id and message lines are always added.
      Bundle bundle = Platform.getBundle(status.getPlugin());
      if (bundle != null) { 
         // A header missing from the bundle manifest makes get return null, which the
         // concatenation prints as "null".
         addLine(result, "Plug-in Provider: "+bundle.getHeaders().get(Constants.BUNDLE_VENDOR)); 
         addLine(result, "Plug-in Name:     "+bundle.getHeaders().get(Constants.BUNDLE_NAME)); 
         addLine(result, "Plug-in Version:  "+bundle.getHeaders().get(Constants.BUNDLE_VERSION)); 
      } 
      addLine(result, "Plug-in ID:          "+status.getPlugin()); 
      addLine(result, "Message:           "+status.getMessage()); 
      
      return result;
   }
   
   /**
    * Utility method to add lines to a status.
    */
   private static void addLine(MultiStatus status, String message) { 
      // Each line becomes an ERROR child under the result's own plug-in id.
      status.add(new Status(IStatus.ERROR, status.getPlugin(), message));
   }

   /**
    * Assigned by the constructor and cleared in stop.
    */
   private static DXLActivator plugin;
   private DXLPlatformAdapter platformAdapter; // lazily initialized
   private IndexManager indexManager;          // lazily initialized
   private ContributionContextTypeRegistry contentTypeRegistry; // lazily initialized
   private TemplateStore templateStore; // lazily initialized
   private DoorsApplication doorsApplication; // lazily initialized
   
   public DXLActivator() {
      // The framework creates the activator, and this assignment is what makes getDefault work.
      plugin = this;
   }
   
   public synchronized DoorsApplication getDoorsApplication() {
      if (doorsApplication == null){
         doorsApplication = new DoorsApplication();
      }
      return doorsApplication;
   }
   
   public synchronized DXLPlatformAdapter getPlatformAdapter() throws CoreException {
      if (platformAdapter == null) {
         // If create throws, the field stays null, so the next call tries again.
         platformAdapter = DXLPlatformAdapter.create();
      }
      return platformAdapter;
   }
   
   public synchronized IndexManager getIndexManager() {
      if (indexManager == null) {
         indexManager = new IndexManager();
      }
      return indexManager;
   }   
   
   public synchronized ContextTypeRegistry getContextTypeRegistry() {
      if (contentTypeRegistry == null) {
         contentTypeRegistry = new ContributionContextTypeRegistry();
         // Registers the single context type id that this plug-in's templates use.
         contentTypeRegistry.addContextType("com.dorlenex.mdw.platform.doors.dxl.contextType");
      }
      return contentTypeRegistry;
   }
   
   public synchronized TemplateStore getTemplateStore() {
      if (templateStore == null) {
         // The nested call to the synchronized getContextTypeRegistry is fine because Java locks
         // are reentrant. User templates are kept in the plug-in preference store under the key
         // "customTemplates".
         templateStore = new ContributionTemplateStore(getContextTypeRegistry(), getPreferenceStore(), "customTemplates");
         // The empty handler swallows load failures, and the store is still cached and returned.
         SafeRunner.run(new ISafeRunnable() { 
            public void run() throws Exception {
               templateStore.load();
            }
            public void handleException(Throwable exception) {
            }
         });
      }
      return templateStore;
   }
   
   @Override
   public void stop(BundleContext context) throws Exception {
      // Cleared first, so getDefault returns null while the services below are being torn down.
      plugin = null;
      if (doorsApplication != null){
         doorsApplication.dispose();
      }
      if (platformAdapter != null){
         platformAdapter.dispose();
      }
      if (indexManager != null) {
         indexManager.dispose();
      }
      // The superclass stops only after this plug-in's own services are released.
      super.stop(context);
   }
}
