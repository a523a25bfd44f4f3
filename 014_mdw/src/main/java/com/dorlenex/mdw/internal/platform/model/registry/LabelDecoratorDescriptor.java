/*
 * Loads the labelDecorator elements of the viewer participant extension point into a static map
 * keyed by id, and creates decorators from them. Elements named otherwise are skipped. An element
 * that fails construction is logged and omitted, so the remaining decorators still load.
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
import org.eclipse.jface.viewers.ILabelDecorator;

/**
 * The registry of {@code labelDecorator} elements of extension point 'viewerParticipant'.
 */
public class LabelDecoratorDescriptor extends ViewerParticipantDescriptor {

   private static final String ELEMENT_LABEL_DECORATOR = "labelDecorator"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

   private static Map<String, LabelDecoratorDescriptor> descriptors = null;

   /**
    * Synchronized lazy loading: the first caller reads the registry once, and every later call
    * returns the same cached map. A duplicate id keeps the last element read. Iteration order of
    * the values is not defined.
    */
   private synchronized static Map<String, LabelDecoratorDescriptor> getDescriptorsMap() {
      if (descriptors == null) {
         descriptors = new HashMap<String, LabelDecoratorDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_LABEL_DECORATOR)) {
               try {
                  LabelDecoratorDescriptor descriptor = new LabelDecoratorDescriptor(element);
                  descriptors.put(descriptor.getID(), descriptor);
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }

   public static Collection<LabelDecoratorDescriptor> getDescriptors() {
      return getDescriptorsMap().values();
   }

   public static LabelDecoratorDescriptor getDescriptor(String id) {
      return getDescriptorsMap().get(id);
   }

   private LabelDecoratorDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      // An element without a class attribute throws here, and the loader drops that decorator
      // after logging it.
      validateAttribute(ATTRIBUTE_CLASS);
   }

   public ILabelDecorator createLabelDecorator() {
      // A new decorator instance is created on each call, so callers that want to share one must
      // cache it themselves.
      return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, ILabelDecorator.class);
   }
}
