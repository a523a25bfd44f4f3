/*
 * Loads the propertyPage elements of the page extension point once into a list sorted by order,
 * and instantiates pages from them. Invalid elements are logged and skipped. Sorting happens only
 * when the list is built, and every later call returns the same sorted list.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.properties.FeaturesPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The registry of {@code propertyPage} elements of extension point 'page' {id, class, order,
 * metamodel}, sorted by order.
 */
public class PropertyPageDescriptor extends PageDescriptor {

   private static final String EXTENSION_POINT_NAME = "page"; //$NON-NLS-1$
   private static final String ELEMENT_PROPERTY_PAGE = "propertyPage"; //$NON-NLS-1$
   private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$

   private static List<PropertyPageDescriptor> descriptors = null;

   /**
    * Returns the cached list itself, not a copy.
    */
   public synchronized static List<PropertyPageDescriptor> getDescriptors() {
      if (descriptors == null) {
         descriptors = new ArrayList<PropertyPageDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_PROPERTY_PAGE)) {
               try {
                  descriptors.add(new PropertyPageDescriptor(element));
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
         // Collections.sort is stable, so pages with equal order keep their registry order. A
         // missing or unparsable order counts as 0, which places such pages after negative orders
         // and before positive ones.
         Collections.sort(descriptors, new Comparator<PropertyPageDescriptor>() {
            public int compare(PropertyPageDescriptor d1, PropertyPageDescriptor d2) {
               return Float.compare(d1.getOrder(), d2.getOrder());
            }
         });
      }
      return descriptors;
   }

   private PropertyPageDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_CLASS);
   }

   public FeaturesPage createPage() throws CoreException {
      // Unlike the other descriptors, a creation failure is passed to the caller as a
      // CoreException. A class that is not a FeaturesPage raises a ClassCastException at the cast.
      return (FeaturesPage) getElement().createExecutableExtension(ATTRIBUTE_CLASS);
   }
}
