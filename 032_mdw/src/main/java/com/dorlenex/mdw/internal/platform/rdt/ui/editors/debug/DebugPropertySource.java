/*
 * Read-only property source for one debug node. The first getPropertyDescriptors call asks the
 * adapter to collect descriptors and values, then caches the descriptor array and an ID-to-value
 * map. Later calls and getPropertyValue are answered from that cache.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Provides properties for the current debug view selection, if any.
 */
class DebugPropertySource implements IPropertySource {

   private final DebugNodeAdapter adapter;
   private IPropertyDescriptor[] descriptors;
   private Map values;

   DebugPropertySource(DebugNodeAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object getEditableValue() {
      return null;
   }

   @Override
   public final boolean isPropertySet(Object id) {
      // Every property reports as set, and values cannot be reset or edited.
      return true;
   }

   @Override
   public final void resetPropertyValue(Object id) {
      // properties are read-only
   }

   @Override
   public final void setPropertyValue(Object id, Object value) {
      // properties are read-only
   }
   
   @Override
   public IPropertyDescriptor[] getPropertyDescriptors() {
      if (this.descriptors == null) {
         PropertyDescriptorCollector collector = new PropertyDescriptorCollector();
         this.adapter.collectPropertyDescriptors(collector);

         List propertyDescriptors = collector.getPropertyDescriptors();
         Iterator i = propertyDescriptors.iterator();
         while (i.hasNext()) {
            IPropertyDescriptor descriptor = (IPropertyDescriptor) i.next();
            // The map is created only when at least one descriptor exists, so getPropertyValue
            // depends on getPropertyDescriptors having run and found a descriptor.
            if (this.values == null) {
               this.values = new HashMap();
            }
            this.values.put(descriptor.getId(), collector.getValue(descriptor));
         }
         // The array keeps collection order, which the debug property sheet preserves.
         this.descriptors = (IPropertyDescriptor[]) propertyDescriptors.toArray(new IPropertyDescriptor[propertyDescriptors.size()]);
      }
      return this.descriptors;
   }

   @Override
   public final Object getPropertyValue(Object id) {
      return this.values.get(id);
   }
}
