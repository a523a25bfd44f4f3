/*
 * Base for extension-contributed diagram template page providers. The extension registry calls
 * setInitializationData, which copies the page id, name and icon from the configuration into the
 * fields read by the getters.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public abstract class InternalDiagramTemplateEditProvider implements IExecutableExtension {

   private String pageId;
   private String pageName;
   private ImageDescriptor pageImageDescriptor;

   /**
    * @return the page ID for this Diagram Template
    */
   public String getPageId() {
      return this.pageId;
   }

   /**
    * @return the image descriptor for this Diagram Template page
    */
   ImageDescriptor getPageImageDescriptor() {
      return this.pageImageDescriptor;
   }

   /**
    * @return the page name for this Diagram Template
    */
   public String getPageName() {
      return this.pageName;
   }

   public void setInitializationData (IConfigurationElement config, String propertyName, Object data) throws CoreException {
      // The attributes sit on the parent of the element that names this class, so the parent is
      // the element that gets read.
      config = (IConfigurationElement) config.getParent();
      this.pageId = config.getAttribute("id");
      this.pageName = config.getAttribute("name");
      // A missing name becomes "", while a missing id stays null.
      if (this.pageName == null) {
         this.pageName = "";
      }

      String strIcon = config.getAttribute("icon");
      if (strIcon != null) {
         // The icon path is resolved inside the contributing plug-in; without an icon attribute
         // the descriptor stays null.
         this.pageImageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(config.getContributor().getName(), strIcon);
      }
   }

}
