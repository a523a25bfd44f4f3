package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ShowInContext;

/**
 * A "Show in" target part for model-based Views and Editors.
 * <p>
 * Subclass must implement:
 * <li>{@link #canShowObject(Object)} to indicate that each specific object can be shown or not.</li>
 * <li>{@link #showObject(Object)} to perform the show operation on each specific object.</li>
 */
public abstract class AbstractShowInTargetPart implements ShowInTargetPart {

  private final IWorkbenchPart part;

  /**
   * Constructor
   * 
   * @param part
   *          the Workbench part to be shown
   */
  public AbstractShowInTargetPart(IWorkbenchPart part) {
    this.part = part;
  }

  @Override
  public IWorkbenchPart getPart() {
    return part;
  }

  @Override
  public boolean canShow(ShowInContext context) {

    // Only a structured selection with a selected element can be shown. The element is adapted
    // before the subclass check, so canShowObject sees the same object that showObject later gets.
    if (context.getSelection() instanceof IStructuredSelection) {
      Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) context.getSelection());
      if (element != null) {
        return canShowObject(getAdapter(element));
      }
    }

    return false;
  }

  /**
   * Indicates whether the specific object can be shown in the target
   * 
   * @param object
   *          the specific object
   * @return true if this object can be shown, false otherwise.
   */
  protected abstract boolean canShowObject(Object object);

  @Override
  public boolean show(ShowInContext context) {

    // This re-runs canShow, so the cast below only runs on a structured selection with an element.
    // Returns true only after showObject has run.
    if (canShow(context)) {
      Object element = WorkbenchUtils.getSelectedElement((IStructuredSelection) context.getSelection());
      showObject(getAdapter(element));
      return true;
    }

    return false;
  }

  /**
   * Shows the object in the target
   * 
   * @param object
   *          the specific object
   */
  protected abstract void showObject(Object object);

  /**
   * Adapters are tried in a fixed order: instance adapter, then EStructuralFeatureHolder, then
   * EMFFeatureHolder. An object matching none is returned unchanged.
   */
  protected Object getAdapter(Object object) {
    if (EObjectUtils.isInstanceAdaptable(object)) {
      return EObjectUtils.getAdapterInstance(object);
    }
    if (AdapterUtils.isAdaptable(object, EStructuralFeatureHolder.class)) {
      return AdapterUtils.getAdapter(object, EStructuralFeatureHolder.class);
    }
    if (AdapterUtils.isAdaptable(object, EMFFeatureHolder.class)) {
      return AdapterUtils.getAdapter(object, EMFFeatureHolder.class);
    }
    return object;
  }

}
