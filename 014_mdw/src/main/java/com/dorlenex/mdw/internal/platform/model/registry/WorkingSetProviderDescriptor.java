/*
 * Loads the workingSetProvider elements of the workingSets extension point once into a cached list
 * in registry order. The factories of that extension point are handled separately, because each
 * loader keeps only its own element name. Name and class are validated at construction and
 * keywords are parsed by the base class. The icon and showEmptyGroups attributes are read only
 * when asked for.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Image;

/**
 * The {@code workingSetProvider} elements {id, name, keywords, icon, showEmptyGroups, class} of
 * extension point 'workingSets'.
 */
public class WorkingSetProviderDescriptor extends KeywordBasedDescriptor {

   private static final String EXTENSION_POINT_NAME = "workingSets"; //$NON-NLS-1$
   private static final String ELEMENT_WORKING_SET_PROVIDER = "workingSetProvider"; //$NON-NLS-1$
   private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
   private static final String ATTRIBUTE_ICON = "icon"; //$NON-NLS-1$
   private static final String ATTRIBUTE_SHOW_EMPTY_GROUPS = "showEmptyGroups"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

   private static List<WorkingSetProviderDescriptor> descriptors = null;

   /**
    * Built once under the class lock, and the same list is returned on every later call. An
    * invalid element is logged and left out.
    */
   public synchronized static List<WorkingSetProviderDescriptor> getDescriptors() {
      if (descriptors == null) {
         descriptors = new ArrayList<WorkingSetProviderDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_WORKING_SET_PROVIDER)) {
               try {
                  descriptors.add(new WorkingSetProviderDescriptor(element));
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }

   private WorkingSetProviderDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_NAME);
      // A CoreException from either check drops the provider in the loader.
      validateAttribute(ATTRIBUTE_CLASS);
   }

   public String getName() {
      return getElement().getAttribute(ATTRIBUTE_NAME);
   }

   public Image createImage() {
      // The image is built from the icon attribute on each call, not cached by the descriptor.
      return RegistryUtils.getImage(getElement(), ATTRIBUTE_ICON);
   }

   public boolean isShowEmptyGroups() {
      // The value is true only for the text "true" in any case, so a missing attribute hides empty
      // groups.
      return Boolean.valueOf(getElement().getAttribute(ATTRIBUTE_SHOW_EMPTY_GROUPS));
   }

   public WorkingSetProvider createWorkingSetProvider() {
      // Each call creates a new provider.
      return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, WorkingSetProvider.class);
   }
}
