/*
 * Loads the part elements of the viewer participant extension point into a static map keyed by
 * part id. For a given part, it decides which viewer participants are enabled, required or
 * keyword-compatible, and which working sets fit. Per-participant settings come from participant
 * child elements matched by id. Where a setting is absent, enabled falls back to the participant's
 * own default and required falls back to false.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The registry of {@code part} elements of extension point 'viewerParticipant': a viewer part (its
 * "id" is the part id), its keywords, and its {@code participant} children {id, enabled, required}
 * overriding the default state of a participant in this part.
 */
public class PartDescriptor extends KeywordBasedDescriptor {

   private static final String ELEMENT_PART = "part"; //$NON-NLS-1$
   private static final String ELEMENT_PARTICIPANT = "participant"; //$NON-NLS-1$
   private static final String ATTRIBUTE_ENABLED = "enabled"; //$NON-NLS-1$
   private static final String ATTRIBUTE_REQUIRED = "required"; //$NON-NLS-1$

   private static Map<String, PartDescriptor> descriptors = null;

   /**
    * Read once under the class lock and cached. Invalid parts are logged and skipped, and a
    * duplicate id keeps the last element read.
    */
   private synchronized static Map<String, PartDescriptor> getDescriptorsMap() {
      if (descriptors == null) {
         descriptors = new HashMap<String, PartDescriptor>();
         IExtensionRegistry registry = Platform.getExtensionRegistry();
         for (IConfigurationElement element : registry.getConfigurationElementsFor(ModelPlugin.PLUGIN_ID, ViewerParticipantDescriptor.EXTENSION_POINT_NAME)) {
            if (element.getName().equals(ELEMENT_PART)) {
               try {
                  PartDescriptor descriptor = new PartDescriptor(element);
                  descriptors.put(descriptor.getID(), descriptor);
               } catch (CoreException e) {
                  ModelPlugin.getDefault().getLog().log(e.getStatus());
               }
            }
         }
      }
      return descriptors;
   }

   public static boolean contains(String partID) {
      return getDescriptorsMap().containsKey(partID);
   }

   /**
    * @return the descriptor of the part, or null when the part is not registered.
    */
   public static PartDescriptor getDescriptor(String partID) {
      return getDescriptorsMap().get(partID);
   }

   public static Collection<PartDescriptor> getDescriptors() {
      return getDescriptorsMap().values();
   }

   private PartDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
   }

   private IConfigurationElement getParticipant(ViewerParticipantDescriptor descriptor) {
      for (IConfigurationElement child : getElement().getChildren(ELEMENT_PARTICIPANT)) {
         // Comparing from the descriptor's id means a child without an id never matches. When
         // several children share an id, the first one wins.
         if (descriptor.getID().equals(child.getAttribute(ATTRIBUTE_ID))) {
            return child;
         }
      }
      return null;
   }

   /**
    * Whether the participant is enabled by default in this part: the part's own setting, else the
    * participant's.
    */
   public boolean isEnabled(ViewerParticipantDescriptor descriptor) {
      IConfigurationElement participant = getParticipant(descriptor);
      // An explicit enabled attribute overrides the participant default. Example: enabled="no"
      // disables the participant, because any text other than "true" is false.
      if ((participant != null) && (participant.getAttribute(ATTRIBUTE_ENABLED) != null)) {
         return Boolean.valueOf(participant.getAttribute(ATTRIBUTE_ENABLED));
      }
      return descriptor.isEnabled();
   }

   public boolean isRequired(ViewerParticipantDescriptor descriptor) {
      IConfigurationElement participant = getParticipant(descriptor);
      // If there is no matching child or no required attribute, the participant is not required.
      return (participant != null) && Boolean.valueOf(participant.getAttribute(ATTRIBUTE_REQUIRED));
   }

   /**
    * The participants always installed in this part.
    */
   public <T extends ViewerParticipantDescriptor> Collection<T> getRequiredParticipantDescriptors(Collection<T> candidates) throws CoreException {
      // The result keeps the candidates' order.
      List<T> result = new ArrayList<T>();
      for (T descriptor : candidates) {
         if (isRequired(descriptor)) {
            result.add(descriptor);
         }
      }
      return result;
   }

   /**
    * The participants whose keywords fit this part.
    */
   public <T extends ViewerParticipantDescriptor> Collection<T> getAvailableParticipantDescriptors(Collection<T> candidates) throws CoreException {
      List<T> result = new ArrayList<T>();
      for (T descriptor : candidates) {
         // The participant is asked to match this part's keywords. A participant without keywords
         // fits every part. Example: participant {x} fits a part {x, y}, but not a part without
         // keywords, whose empty array matches nothing.
         if (descriptor.isKeywordCompatible(this)) {
            result.add(descriptor);
         }
      }
      return result;
   }

   /**
    * The working sets sharing a keyword with this part (all of them when the part has no keywords).
    */
   public Collection<WorkingSet> getAvailableWorkingSets(Collection<WorkingSet> workingSets) {
      List<WorkingSet> result = new ArrayList<WorkingSet>();
      String[] keywords = getKeywords();
      for (WorkingSet workingSet : workingSets) {
         // Here this part's keywords are tested against the working set's keywords. Example: part
         // {x} accepts a set with [x, y] and rejects a set with none, while a part without
         // keywords accepts every set.
         if ((keywords.length == 0) || isKeywordCompatible(workingSet.getKeywords())) {
            result.add(workingSet);
         }
      }
      return result;
   }
}
