/*
 * Edit block that refreshes itself when its current descriptor changes. setInput subscribes to the
 * manager of the first non-null descriptor it receives. propertyChange passes to refresh only
 * those events whose source equals the current descriptor, and dispose unsubscribes.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public abstract class NotifiableEditBlock extends EditBlock implements IPropertyChangeListener {

  private TableTemplateDescriptor descriptor;
  private TableTemplateEditManager manager;

  protected final TableTemplateDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public void setInput(TableTemplateDescriptor descriptor) {
    this.descriptor = descriptor;
    // Subscribes only once: later descriptors reuse the first manager, and a null input keeps the
    // subscription.
    if ((manager == null) && (descriptor != null)) {
      manager = descriptor.getManager();
      manager.addListener(this);
    }
  }
  
  @Override
  public void dispose() {
    if (manager != null) {
      manager.removeListener(this);
    }
    super.dispose();
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    if (event.getSource().equals(getDescriptor())) {
      refresh(event);
    }
  }

  protected abstract void refresh(PropertyChangeEvent event);
}
