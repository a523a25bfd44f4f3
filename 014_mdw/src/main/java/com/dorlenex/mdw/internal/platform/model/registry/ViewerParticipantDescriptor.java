/*
 * Base for descriptors of "viewerParticipant" contributions; each is bound to a metamodel and is
 * checked for a name and a known metamodel when constructed. Descriptors sort by name using the
 * locale's collator and print as their name. Compatibility with a viewer part is decided by the
 * keyword match against that part's registered PartDescriptor.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import java.text.Collator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public abstract class ViewerParticipantDescriptor extends KeywordBasedDescriptor implements Comparable<Object> {
   
   static final String EXTENSION_POINT_NAME = "viewerParticipant";
   
   // the participant element attributes
   
   private static final String ATTRIBUTE_NAME = "name";
   private static final String ATTRIBUTE_METAMODEL = "metamodel";
   private static final String ATTRIBUTE_ENABLED = "enabled";
   private static final String ATTRIBUTE_DESCRIPTION = "description";

   private final Metamodel metamodel;
   
   protected ViewerParticipantDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      validateAttribute(ATTRIBUTE_NAME);
      this.metamodel = validateMetamodel(ATTRIBUTE_METAMODEL);
   }
   
   public String getName() {
      return getElement().getAttribute(ATTRIBUTE_NAME);
   }

   @Override
   public int compareTo(Object o) {
      if (o instanceof ViewerParticipantDescriptor) {
         return Collator.getInstance().compare(getName(), ((ViewerParticipantDescriptor) o).getName());
      }
      return 0;
   }

   public Metamodel getMetamodel() {
      return this.metamodel;
   }

   public boolean isEnabled() {
      // True only for "true" in any letter case; a missing attribute means disabled.
      return Boolean.valueOf(getElement().getAttribute(ATTRIBUTE_ENABLED));
   }
   
   public String getDescription() {
      String value = getElement().getAttribute(ATTRIBUTE_DESCRIPTION);
      // Never null, so callers can show the result directly.
      return (value != null) ? value : ""; 
   }

   public boolean isKeywordCompatible(ViewerPart part) {
      PartDescriptor descriptor = PartDescriptor.getDescriptor(part.getId());
      return isKeywordCompatible(descriptor);
   }
   
   @Override
   public String toString() {
      return getName();
   }
}
