/*
 * Base for edit blocks that follow their descriptor. setInput stores the descriptor and, on the
 * first non-null one, subscribes to that descriptor's manager. propertyChange forwards to refresh
 * only the events whose source is the current descriptor, and dispose unsubscribes.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.EditBlock;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public abstract class NotifiableEditBlock extends EditBlock implements IPropertyChangeListener {

   private DiagramTemplateDescriptor descriptor;
   private DiagramTemplateEditManager manager;

   protected final DiagramTemplateDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public void setInput(DiagramTemplateDescriptor descriptor) {
      this.descriptor = descriptor;
      // Subscribes once: later descriptors reuse the first manager, which must be non-null.
      if (this.manager == null && descriptor != null) {
         manager = descriptor.getManager();
         manager.addListener(this);
      }
   }

   @Override
   public void dispose() {
      if (this.manager != null) {
         this.manager.removeListener(this);
      }

      super.dispose();
   }

   @Override
   public void propertyChange(PropertyChangeEvent event) {
      // Events for other descriptors of the same manager are ignored.
      if (event.getSource().equals(getDescriptor())) {
         refresh(event);
      }
   }

   protected abstract void refresh(PropertyChangeEvent event);

}
