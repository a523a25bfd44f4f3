/*
 * Collects feature working sets contributed through the plugin registry, one for each
 * featureWorkingSet element under the model plugin's workingSets extension point. Each element is
 * wrapped in a RegistryFeatureWorkingSet, and an element whose construction fails is logged and
 * left out.
 */
package com.dorlenex.mdw.ext.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.platform.model.workingset.RegistryFeatureWorkingSet;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class FeatureWorkingSetFactory extends WorkingSetFactory {

   private static final String EXTENSION_POINT_NAME = "workingSets"; //$NON-NLS-1$
   private static final String ELEMENT_FEATURE_WORKING_SET = "featureWorkingSet"; //$NON-NLS-1$

   @Override
   public Collection<WorkingSet> createWorkingSets(MDWorkbench workbench) {
      Collection<WorkingSet> result = new ArrayList<WorkingSet>();
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME); //$NON-NLS-1$
      for (IConfigurationElement element : elements) {
         // The same extension point also carries typeWorkingSet elements, which
         // TypeWorkingSetFactory picks up; elements with any other name are ignored here.
         if (element.getName().equals(ELEMENT_FEATURE_WORKING_SET)) {
            try {
               result.add(new RegistryFeatureWorkingSet(element));
            } catch (CoreException e) {
               // Logging instead of rethrowing keeps one broken contribution from dropping the
               // others; with no contributions the result is an empty list.
               ModelPlugin.getDefault().getLog().log(e.getStatus());
            }
         }
      }
      return result;
   }

}
