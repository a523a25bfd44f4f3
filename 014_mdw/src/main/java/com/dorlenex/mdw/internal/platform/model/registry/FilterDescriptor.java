/*
 * Loads the filter elements of the viewer participant extension point into a static map keyed by
 * id, then creates viewer filters on request. Elements with other names are ignored. An element
 * whose construction throws is logged and left out, so one bad contribution does not block the
 * others.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The registry of {@code filter} elements of extension point 'viewerParticipant'.
 */
public class FilterDescriptor extends ViewerParticipantDescriptor {

   private static final String ELEMENT_FILTER = "filter"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

   private static Map<String, FilterDescriptor> descriptors = null;

   /**
    * The map is built once under the class lock and then reused, so later registry changes are not
    * seen. If two elements share an id, the later one replaces the earlier in the HashMap. The
    * order of getDescriptors is not defined.
    */
   private synchronized static Map<String, FilterDescriptor> getDescriptorsMap() {
      if (descriptors == null) {
         descriptors = new HashMap<String, FilterDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_FILTER)) {
               try {
                  FilterDescriptor descriptor = new FilterDescriptor(element);
                  descriptors.put(descriptor.getID(), descriptor);
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }

   public static Collection<FilterDescriptor> getDescriptors() {
      return getDescriptorsMap().values();
   }

   public static FilterDescriptor getDescriptor(String id) {
      return getDescriptorsMap().get(id);
   }

   private FilterDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      // A CoreException from this check stops construction, and the loader then logs the element
      // and skips it.
      validateAttribute(ATTRIBUTE_CLASS);
   }

   public ViewerFilter createFilter() {
      // Each call creates a new filter instance.
      return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, ViewerFilter.class);
   }
}
