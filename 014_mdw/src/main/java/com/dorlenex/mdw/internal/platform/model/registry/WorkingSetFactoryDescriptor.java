/*
 * Builds descriptors for the workingSetFactory elements of the workingSets extension point and
 * creates factories from them. Nothing is cached: each request reads the registry again.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The {@code workingSetFactory} elements {id, class} of extension point 'workingSets'.
 */
public class WorkingSetFactoryDescriptor extends ExtensionDescriptor {

   private static final String EXTENSION_POINT_NAME = "workingSets"; //$NON-NLS-1$
   private static final String ELEMENT_WORKING_SET_FACTORY = "workingSetFactory"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

   /**
    * Reads the registry on each call.
    */
   public static List<WorkingSetFactoryDescriptor> createDescriptors() throws CoreException {
      // Each call produces new descriptor objects, so descriptors from two calls are never
      // identical. Elements failing validation are logged and skipped instead of being thrown.
      List<WorkingSetFactoryDescriptor> result = new ArrayList<WorkingSetFactoryDescriptor>();
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
         if (element.getName().equals(ELEMENT_WORKING_SET_FACTORY)) {
            try {
               result.add(new WorkingSetFactoryDescriptor(element));
            } catch (CoreException e) {
               ModelPlugin.getDefault().getLog().log(e.getStatus());
            }
         }
      }
      return result;
   }

   private WorkingSetFactoryDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_CLASS);
   }

   @Override
   public IConfigurationElement getElement() {
      // Overridden so that code outside the class hierarchy can reach the factory's configuration
      // element.
      return super.getElement();
   }

   public WorkingSetFactory createWorkingSetFactory() {
      // Each call instantiates a new factory.
      return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, WorkingSetFactory.class);
   }
}
