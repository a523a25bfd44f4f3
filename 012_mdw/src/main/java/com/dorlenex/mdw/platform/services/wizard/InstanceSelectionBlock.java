package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.ViewerParticipantUtils;
import com.dorlenex.mdw.internal.platform.services.wizard.SelectionBlock;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;

/**
 * A selection block representing a list of instances with a selectable state.
 * <p>
 * The methods/components of this class can be overriden. However, this mechanism is still considered as a preview and may thus be changed significantly in the
 * future.
 */
public abstract class InstanceSelectionBlock extends SelectionBlock {

  /**
   * Null until the owning page calls setPage, so the block works without a page.
   */
  private InstanceSelectionPage page;

  /*
   * called by the page owning this block
   */
  void setPage(InstanceSelectionPage page) {
    this.page = page;
  }

  /**
   * False when no page is attached, so empty selection is only allowed if a page explicitly
   * permits it.
   */
  protected final boolean isEmptySelectionAllowed() {
    if (page != null && page.isEmptySelectionAllowed()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public abstract void createControl(Composite parent);

  /**
   * <p>
   * Returns the label provider to use according to the given input.
   * 
   * @param input
   * @return The label provider to use
   */
  protected ILabelProvider createLabelProvider(InstancesInput input) {
    if (input != null) {
      // Requires a non-null model on the input. Label participants of its metamodel are looked up
      // under these two keys.
      return ViewerParticipantUtils.createLabelProvider(input.getModel().getMetamodel(), new String[] { "instance", "instancesInput" });
    } else {
      return new ModelLabelProvider();
    }
  }

  /**
   * These overrides only delegate to SelectionBlock and add no behavior.
   */
  @Override
  public void addSelectionChangedListener(ISelectionChangedListener listener) {
    super.addSelectionChangedListener(listener);
  }

  @Override
  public void removeSelectionChangedListener(ISelectionChangedListener listener) {
    super.removeSelectionChangedListener(listener);
  }

  @Override
  public void addDoubleClickListener(IDoubleClickListener listener) {
    super.addDoubleClickListener(listener);
  }

  @Override
  public void removeDoubleClickListener(IDoubleClickListener listener) {
    super.removeDoubleClickListener(listener);
  }

  @Override
  protected void fireDoubleClick(DoubleClickEvent event) {
    super.fireDoubleClick(event);
  }

  @Override
  protected void fireSelectionChanged() {
    super.fireSelectionChanged();
  }

  public abstract void setInput(InstancesInput input);

  /**
   * Returns a collection containing the instances selected in this site.
   * 
   * @return A collection of MDWObject
   */
  public Collection<MDWObject> getSelectedInstances() {
    // Assumes every subclass returns an IStructuredSelection. Any other selection type fails here
    // with ClassCastException.
    IStructuredSelection selection = (IStructuredSelection) getSelection();
    Collection<MDWObject> result = new ArrayList<MDWObject>();
    Iterator<?> i = selection.iterator();
    while (i.hasNext()) {
      Object object = i.next();
      // Elements that are not MDWObject are dropped silently. The result is a new list in
      // selection order, and empty when nothing is selected.
      if (object instanceof MDWObject) {
        result.add((MDWObject) object);
      }
    }
    return result;
  }
}
