/*
 * Configures the workbench: each window gets an RCPWorkbenchWindowAdvisor and opens on the models
 * perspective. During initialize, a license dialog may be shown before the inherited
 * initialization runs.
 */
package com.dorlenex.mdw.internal.product.deploy;

import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.ext.platform.InternalPlatformPlugin;
import com.dorlenex.mdw.ext.platform.ui.security.LicenseDialog;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.product.deploy.MDWRCPPlugin;

import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Workbench advisor for MDW RCP Application.
 */
class RCPWorkbenchAdvisor extends WorkbenchAdvisor {

   @Override
   public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
      return new RCPWorkbenchWindowAdvisor(configurer);
   }

   @Override
   public String getInitialWindowPerspectiveId() {
      return "com.dorlenex.mdw.platform.model.modelsPerspective";
   }

   @Override
   public void initialize(IWorkbenchConfigurer configurer) {
      if (MDWRCPPlugin.isLicenseDialogEnabled()) {
         String applicationId = InternalPlatformPlugin.getDefaultInternal().getApplicationDescriptor().getId();
         // The license requirement is checked only when the application descriptor's id is null or
         // empty. For example, an empty id, no mdw.license property and an existing default
         // license file open the dialog.
         if (((applicationId == null) || (applicationId.length() == 0)) && isLicenseDialogRequired()) {
            LicenseDialog.open(PlatformPlugin.getProductName());
         }
      }
      // Runs whether or not the dialog was shown.
      super.initialize(configurer);
   }

   // a license dialog is required only if a license file exist or if the corresponding preference is activated...
   private static boolean isLicenseDialogRequired() {
      // license dialog not required if the license system property is set
      String property = System.getProperty("mdw.license");
      if (property != null) {
         return false;
      }
      if (com.dorlenex.mdw.corext.security.SecurityManager.DEFAULT_LICENSE_FILE.exists()) {
         return true;
      }
      // With neither the property nor the default license file present, this core plugin
      // preference decides.
      return MDWCorePlugin.getDefault().getPluginPreferences().getBoolean("com.dorlenex.mdw.core.license.showDialog");
   }

}
