package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.services.IDisposable;

/**
 * An implementation of the {@link ModelSite} for handling the interaction with additional UI features within the context of a dialog.<br/>
 * The {@link ModelSite} must be disposed when no longer used, which deactivates its action bars and clears its selection.
 */
public class PropertyDialogModelSite extends SubModelSite implements IDisposable {
  private final FormDialogPage page;
  private final SubActionBars actionBars;

  /**
   * The action bars are a SubActionBars over the parent site's bars. Contributions made here can
   * be deactivated without touching the parent's own contributions.
   */
  PropertyDialogModelSite(ModelSite parentSite, FormDialogPage page) {
    super(parentSite);
    this.page = page;
    this.actionBars = new SubActionBars(parentSite.getActionBars());
  }

  @Override
  public void dispose() {
    // The action bars are deactivated first. Then an empty selection is published, so nothing from
    // the dialog stays selected once it is disposed.
    this.actionBars.deactivate();
    selectionChanged(null, StructuredSelection.EMPTY);
  }

  @Override
  public IActionBars getActionBars() {
    return actionBars;
  }

  @Override
  public IAdaptable getAdaptable() {
    return page;
  }

  @Override
  public IPreferenceStore getPreferenceStore() {
    return ModelPlugin.getDefault().getPreferenceStore();
  }

  /**
   * Callers must handle a null workbench site when running inside a dialog.
   */
  @Override
  public IWorkbenchSite getWorkbenchSite() {
    // no workbench site within a dialog
    return null;
  }

  /**
   * There is no workbench site here to register the menu with, so extension contributions never
   * reach dialog context menus.
   */
  @Override
  public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
    // registers nothing
  }

}
