/*
 * Collects type working sets contributed through the plugin registry. It scans every configuration
 * element of the model plugin's workingSets extension point, keeps those named typeWorkingSet and
 * wraps each in a RegistryTypeWorkingSet. Elements with other names, such as featureWorkingSet,
 * are left to FeatureWorkingSetFactory.
 */
package com.dorlenex.mdw.ext.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.platform.model.workingset.RegistryTypeWorkingSet;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class TypeWorkingSetFactory extends WorkingSetFactory {

   private static final String EXTENSION_POINT_NAME = "workingSets"; //$NON-NLS-1$
   private static final String ELEMENT_TYPE_WORKING_SET = "typeWorkingSet"; //$NON-NLS-1$

   @Override
   public Collection<WorkingSet> createWorkingSets(MDWorkbench workbench) {
      Collection<WorkingSet> result = new ArrayList<WorkingSet>();
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME); //$NON-NLS-1$
      for (IConfigurationElement element : elements) {
         if (element.getName().equals(ELEMENT_TYPE_WORKING_SET)) {
            try {
               // Construction may throw CoreException for a malformed contribution; the catch
               // below logs its status and skips only that element, so the remaining sets are
               // still returned.
               RegistryTypeWorkingSet workingSet = new RegistryTypeWorkingSet(element);
               result.add(workingSet);
            } catch (CoreException e) {
               ModelPlugin.getDefault().getLog().log(e.getStatus());
            }
         }
      }
      return result;
   }
}
