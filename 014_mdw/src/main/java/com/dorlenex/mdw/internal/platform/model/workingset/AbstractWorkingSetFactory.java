/*
 * Holds the extension configuration element this factory came from and reads its "id" attribute;
 * setConfigurationElement must run before getId.
 */
package com.dorlenex.mdw.internal.platform.model.workingset;

import org.eclipse.core.runtime.IConfigurationElement;

public class AbstractWorkingSetFactory {

   private static final String ATTRIBUTE_ID = "id"; //$NON-NLS-1$
   
   private IConfigurationElement element;
   
   void setConfigurationElement(IConfigurationElement element) {
      this.element = element;
   }
      
   public String getId() {
      return element.getAttribute(ATTRIBUTE_ID);
   }
   
}
