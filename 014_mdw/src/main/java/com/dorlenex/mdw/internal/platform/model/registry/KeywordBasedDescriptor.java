/*
 * Parses the keywords attribute once, at construction, and answers every compatibility test from
 * that set. getKeywords returns a new array on each call, so callers cannot change the stored set.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A descriptor carrying an optional comma-separated "keywords" attribute. A descriptor without
 * keywords is compatible with everything; otherwise it is compatible with the keyword sets that
 * share at least one of its keywords.
 */
public abstract class KeywordBasedDescriptor extends ExtensionDescriptor {

   static final String ATTRIBUTE_KEYWORDS = "keywords"; //$NON-NLS-1$

   private final Set<String> keywords;

   protected KeywordBasedDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
      this.keywords = RegistryUtils.getKeywords(element.getAttribute(ATTRIBUTE_KEYWORDS));
   }

   public String[] getKeywords() {
      return keywords.toArray(new String[keywords.size()]);
   }

   public boolean isKeywordCompatible(String[] otherKeywords) {
      if (keywords.isEmpty()) {
         return true;
      }
      // Example: keywords {a, b} with [c, b] gives true, and with [c] gives false. A null array
      // matches only when the own set is empty.
      if (otherKeywords != null) {
         for (String keyword : otherKeywords) {
            if (keywords.contains(keyword)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * A null part (not registered) is compatible only with descriptors without keywords.
    */
   public boolean isKeywordCompatible(KeywordBasedDescriptor part) {
      // A registered part with no keywords yields an empty array, which also matches only a
      // descriptor without keywords.
      return isKeywordCompatible((part != null) ? part.getKeywords() : null);
   }
}
