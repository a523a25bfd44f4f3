/*
 * Static helpers that the registry descriptors share for reading configuration element attributes.
 * Required attributes and metamodel references are checked up front and reported as ERROR
 * CoreExceptions under the "com.dorlenex.mdw.platform.model" plug-in ID. Optional values such as
 * images, priorities and keyword lists fall back to null, NORMAL or an empty set. Extension
 * classes are created inside SafeRunner, so a failing contribution is reported in a dialog instead
 * of propagating.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class RegistryUtils {
   
   /**
    * Only null and the empty string count as missing; a value made of blanks passes and is
    * returned unchanged.
    */
   public static String validateAttribute(IConfigurationElement element, String attributeName) throws CoreException {
      String value = element.getAttribute(attributeName);
      if ((value == null) || (value.length() == 0)) {
         String message = "A required attribute is not provided: " + attributeName;
         IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null);
         throw new CoreException(status);
      }
      return value;
   }

   /**
    * Translates the workbench's own core exception for an unknown ID into an Eclipse
    * CoreException; the original cause is dropped and only the ID is kept in the message.
    */
   public static Metamodel validateMetamodel(IConfigurationElement element, String attributeName) throws CoreException {
      String metamodelID = validateAttribute(element, attributeName);
      try {
         return PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
      } catch (com.dorlenex.mdw.core.CoreException e) {
         String message = "Unknown metamodel: " + metamodelID;
         IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, message, null);
         throw new CoreException(status);
      }
   }

   /**
    * Resolves the path against the contributing plug-in. Returns null when the attribute is absent
    * or empty or when no descriptor is found. Each call creates a new SWT Image, which the caller
    * must dispose.
    */
   public static Image getImage(IConfigurationElement element, String attributeName) {
      Image result = null;
      String imagePath = element.getAttribute(attributeName);
      if ((imagePath != null) && (imagePath.length() != 0)) {
         ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), imagePath);
         if (descriptor != null) {
            result = descriptor.createImage();
         }
      }
      return result;
   }

   /**
    * Matching is exact and case-sensitive: "Top", a missing attribute or any other value all give
    * NORMAL.
    */
   public static Priority getPriority(IConfigurationElement element, String attributeName) {
      String layout = element.getAttribute(attributeName);
      if ("top".equals(layout)) {
         return Priority.HIGHER; // for viewers, top means "higher priority"
      }
      else if ("bottom".equals(layout)) {
         return Priority.LOWER; // for viewers, bottom means "lower priority"
      }
      // otherwise, normal
      return Priority.NORMAL;
   }

   @SuppressWarnings("unchecked")
   static <T> T createExtensionInstance(final IConfigurationElement element, final String id, final String attributeName, final Class<T> expectedClass) {
      // A one-element array lets the anonymous runnable hand its result back out, since a captured
      // local must be final.
      final Object[] result = new Object[1];
      
      ISafeRunnable code = new ISafeRunnable() {
         public void run() throws Exception {
            // Create the extension
            Object instance = element.createExecutableExtension(attributeName);

            // Check the extension is of the right type
            if ((instance != null) && (expectedClass != null)) {
               if (!expectedClass.isInstance(instance)) {
                  throw new ClassCastException(instance.getClass().getName() + " is not a subclass of " + expectedClass.getName());
               }
            }

            result[0] = instance;
         }

         // Shows an error dialog on the active shell naming the element and id; result[0] stays
         // null, so the caller gets null.
         public void handleException(Throwable e) {
            String message = "Error instantiating " + element.getName() + " " + id;
            IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
            ErrorDialog.openError(WorkbenchUtils.getActiveShell(), null, message, status);
         }
      };
      
      SafeRunner.run(code);
      return (T) result[0];
   }
   
   /**
    * Splits on commas, trims each part and drops empty ones. For example, " a, b,,a " yields {a,
    * b}, and null or empty input yields an empty set.
    */
   static Set<String> getKeywords(String value) {
      Set<String> keywords = new HashSet<String>();
      if ((value != null) && (value.length() != 0)) {
         String[] values = value.split(","); //$NON-NLS-1$
         for (String part : values) {
            String keyword = part.trim();
            if (keyword.length() != 0) {
               keywords.add(keyword);
            }
         }
      }
      return keywords;
   }

   private RegistryUtils() {
   }
}
