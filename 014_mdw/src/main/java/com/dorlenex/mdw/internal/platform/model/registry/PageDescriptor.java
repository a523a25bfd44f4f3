/*
 * Provides shared readers for the metamodel and order attributes of page contributions. Both read
 * the element on every call, and nothing is cached.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Base of the contributed pages: an optional "metamodel" restriction and an "order" (a float,
 * 0 when absent or not a number).
 */
public abstract class PageDescriptor extends ExtensionDescriptor {

   static final String ATTRIBUTE_METAMODEL = "metamodel"; //$NON-NLS-1$
   static final String ATTRIBUTE_ORDER = "order"; //$NON-NLS-1$

   protected PageDescriptor(IConfigurationElement element) throws CoreException {
      super(element);
   }

   /**
    * @return the metamodel the page is restricted to, or null for every metamodel.
    */
   public Metamodel getMetamodel() throws CoreException {
      // The metamodel is resolved on each call, and a failure reaches the caller as a
      // CoreException.
      return validateMetamodel(ATTRIBUTE_METAMODEL);
   }

   public float getOrder() {
      String value = getElement().getAttribute(ATTRIBUTE_ORDER);
      if (value != null) {
         try {
            // Example: "  2.5 " is trimmed and gives 2.5. Text such as "high" falls through to the
            // catch and gives 0.
            return Float.parseFloat(value.trim());
         } catch (NumberFormatException e) {
            // default order
         }
      }
      return 0;
   }
}
