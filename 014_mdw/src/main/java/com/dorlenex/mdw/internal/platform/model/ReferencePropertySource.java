/*
 * Base for read-only property sources: subclasses only supply descriptors, which are built once
 * and cached. Every property reports as set, and the reset and set calls do nothing.
 */
package com.dorlenex.mdw.internal.platform.model;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

abstract class ReferencePropertySource implements IPropertySource {

   private IPropertyDescriptor[] descriptors;

   public final IPropertyDescriptor[] getPropertyDescriptors() {
      // Built on the first call and reused afterwards, so later changes in
      // createPropertyDescriptors are not seen by this instance.
      if (descriptors == null) {
         descriptors = createPropertyDescriptors();
      }
      return descriptors;
   }

   abstract IPropertyDescriptor[] createPropertyDescriptors();

   public final Object getEditableValue() {
      return null;
   }

   public final boolean isPropertySet(Object id) {
      return true;
   }

   public final void resetPropertyValue(Object id) {
   }

   public final void setPropertyValue(Object id, Object value) {
   }
}
