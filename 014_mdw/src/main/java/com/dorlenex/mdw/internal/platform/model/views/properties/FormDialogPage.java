/*
 * Builds the page as a scrolled managed form and gives concrete subclasses the form body to fill.
 * The input is computed from the dialog element when the contents are created, and it is set on
 * the form before createFormContents runs. OK commits the form, and Restore Defaults refreshes it.
 * The model site is created on first request, with the active part's model site as its parent, and
 * dispose releases the site, the form and the toolkit.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * A page of the Properties dialog built on a managed form. Its input is the dialog element adapted
 * to the first of {@link #getInputAdapters()} it adapts to. Its model site is a
 * {@link PropertyDialogModelSite} child of the active part's model site.
 */
public abstract class FormDialogPage extends PropertyPage implements IAdaptable {

  private FormToolkit toolkit;
  private ManagedForm managedForm;
  private PropertyDialogModelSite modelSite;

  /**
   * @return the types the dialog element is adapted to, in order of preference.
   */
  protected abstract Class<?>[] getInputAdapters();

  /**
   * Creates the contents of the form body.
   */
  protected abstract void createFormContents(Composite parent);

  public Object getInput() {
    // Tries the adapter types in order and returns the first non-null result; returns null when
    // the element adapts to none of them.
    for (Class<?> type : getInputAdapters()) {
      Object input = AdapterUtils.getAdapter(getElement(), type);
      if (input != null) {
        return input;
      }
    }
    return null;
  }

  private static ModelSite getParentModelSite() {
    // Each step may yield null: no active window, page or part, or a part with no
    // ModelSiteProvider. Any of these gives a null parent.
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    IWorkbenchPage page = (window != null) ? window.getActivePage() : null;
    IWorkbenchPart part = (page != null) ? page.getActivePart() : null;
    if (part != null) {
      ModelSiteProvider provider = part.getAdapter(ModelSiteProvider.class);
      if (provider != null) {
        return provider.getModelSite();
      }
    }
    return null;
  }

  public ModelSite getModelSite() {
    if (modelSite == null) {
      // Created once, on the first call, from whichever part is active at that moment; later calls
      // reuse it.
      modelSite = new PropertyDialogModelSite(getParentModelSite(), this);
    }
    return modelSite;
  }

  public IManagedForm getManagedForm() {
    return managedForm;
  }

  @Override
  protected Control createContents(Composite parent) {
    // This page owns the toolkit and disposes of it in dispose.
    toolkit = new FormToolkit(parent.getDisplay());
    ScrolledForm form = toolkit.createScrolledForm(parent);
    form.getBody().setLayout(new GridLayout(1, false));
    managedForm = new ManagedForm(toolkit, form);
    // The input is set before subclasses create their parts, so they can read it from the form;
    // the refresh afterwards loads the values into them.
    managedForm.setInput(getInput());
    createFormContents(form.getBody());
    managedForm.refresh();
    return form;
  }

  @Override
  public boolean performOk() {
    if (managedForm != null) {
      // commit(true) asks every form part to save, as for a real save, before the dialog accepts.
      managedForm.commit(true);
    }
    return super.performOk();
  }

  @Override
  protected void performDefaults() {
    if (managedForm != null) {
      // Reloads the parts from their input, which drops any edits not yet committed.
      managedForm.refresh();
    }
    super.performDefaults();
  }

  @Override
  public <T> T getAdapter(Class<T> adapter) {
    // Adapters come from the dialog element itself, not from the computed input.
    return AdapterUtils.getAdapter(getElement(), adapter);
  }

  @Override
  public void dispose() {
    // The model site is disposed first, then the form, then the toolkit the form used.
    if (modelSite != null) {
      modelSite.dispose();
    }
    if (managedForm != null) {
      managedForm.dispose();
    }
    if (toolkit != null) {
      toolkit.dispose();
    }
    super.dispose();
  }
}
