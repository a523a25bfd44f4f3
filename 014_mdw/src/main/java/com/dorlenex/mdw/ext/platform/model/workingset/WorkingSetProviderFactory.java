/*
 * Turns each registered working set provider descriptor into a ContributedWorkingSet that
 * delegates to the provider created from that descriptor. The descriptor's id, name, keywords,
 * image and empty-group setting are copied onto the set.
 */
package com.dorlenex.mdw.ext.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.internal.platform.model.registry.WorkingSetProviderDescriptor;
import com.dorlenex.mdw.internal.platform.model.workingset.ContributedWorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.ArrayList;
import java.util.Collection;

public class WorkingSetProviderFactory extends WorkingSetFactory {

   @Override
   public Collection<WorkingSet> createWorkingSets(MDWorkbench workbench) {
      Collection<WorkingSet> result = new ArrayList<WorkingSet>();
      for (WorkingSetProviderDescriptor descriptor : WorkingSetProviderDescriptor.getDescriptors()) {
         WorkingSetProvider provider = descriptor.createWorkingSetProvider();
         // A descriptor whose provider comes back null is skipped, so the result can hold fewer
         // sets than there are descriptors.
         if (provider != null) {
            String id = descriptor.getID();
            String name = descriptor.getName();
            String[] keywords = descriptor.getKeywords();
            ContributedWorkingSet workingSet = new ContributedWorkingSet(id, name, keywords, provider);
            // Set after construction because the constructor takes only the id, name, keywords and
            // provider.
            workingSet.setImage(descriptor.createImage());
            workingSet.setShowEmptyGroups(descriptor.isShowEmptyGroups());
            result.add(workingSet);
         }
      }
      return result;
   }
}
