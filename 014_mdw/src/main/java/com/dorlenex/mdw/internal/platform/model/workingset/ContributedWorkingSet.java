/*
 * Adapts an externally supplied WorkingSetProvider to the WorkingSet API, passing itself to each
 * call and keeping fixed keywords. A flag stays set for the duration of each delegated call. A
 * nested call on the same instance during that time gets a neutral answer (null group, empty list,
 * disabled) instead of reaching the provider again.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetProvider;

import java.util.Collections;
import java.util.List;

public class ContributedWorkingSet extends WorkingSet {

   private final String[] keywords;
   private final WorkingSetProvider provider;
   /**
    * True only while a provider call runs; the finally blocks clear it even when the provider
    * throws.
    */
   private boolean isDelegating;

   public ContributedWorkingSet(String id, String name, String[] keywords, WorkingSetProvider provider) {
      super(id, name);
      this.keywords = keywords;
      this.provider = provider;
   }

   @Override
   public String[] getKeywords() {
      return keywords;
   }

   @Override
   public Group getGroup(Object input, Object element) {
      if (isDelegating) {
         return null;
      }
      try {
         isDelegating = true;
         return provider.getGroup(this, input, element);
      } finally {
         isDelegating = false;
      }
   }

   @Override
   public List<Group> getGroups(Object input) {
      if (isDelegating) {
         return Collections.emptyList();
      }
      try {
         isDelegating = true;
         List<Group> result = provider.getGroups(this, input);
         // A null list from the provider becomes an empty list, so this method never returns null.
         if (result != null) {
            return result;
         } else {
            return Collections.emptyList();
         }
      } finally {
         isDelegating = false;
      }
   }

   @Override
   public boolean isEnabled(Object input) {
      if (isDelegating) {
         return false;
      }
      try {
         isDelegating = true;
         return provider.isEnabled(this, input);
      } finally {
         isDelegating = false;
      }
   }

}
