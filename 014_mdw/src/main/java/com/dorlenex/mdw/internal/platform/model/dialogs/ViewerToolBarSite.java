/*
 * Gives a viewer embedded in a composite its own ModelSite, whose action bars send toolbar and
 * menu contributions to a ViewerToolBarPart instead of the parent's bars. Metamodel reference,
 * preference store and editing domain come from a parent ModelSite. No adaptable or workbench site
 * is offered, and context menu and viewer registration are ignored. The static helpers fit an
 * order: getParentModelSite finds a parent, createViewerPart wraps a viewer with a new site, and
 * installViewerPart fills that site's bars from an ActionGroup.
 */
package com.dorlenex.mdw.internal.platform.model.dialogs;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Describe site for part without using effectively {@link IWorkbenchPart}
 */
class ViewerToolBarSite implements ModelSite {

  /**
   * Action bars geared to the needs of the LabeledFilteredTree.
   */
  private class LabeledFilteredTreeActionBars extends SubActionBars {

    /**
     * Creates ActionBars linked to parent's one.
     *
     * @param parent
     *          Parent action bars.
     */
    LabeledFilteredTreeActionBars(IActionBars parent) {
      super(parent);
    }

    @Override
    public IToolBarManager getToolBarManager() {
      // Toolbar and menu contributions go to the local part, not to the parent bars.
      return toolBar.getToolBarManager();
    }

    @Override
    public IMenuManager getMenuManager() {
      return toolBar.getMenuManager();
    }

  }

  private final ViewerToolBarPart toolBar;
  private final ModelSite parentSite;
  private final LabeledFilteredTreeActionBars actionBars;

  static void installViewerPart(ViewerPart part, final ActionGroup actionGroup) {
    // The cast holds for parts from createViewerPart, whose site's action bars extend
    // SubActionBars.
    SubActionBars actionBars = (SubActionBars) part.getSite().getActionBars();
    actionGroup.fillActionBars(actionBars);
    actionBars.updateActionBars();
    // Activating makes the filled contributions visible; the forced toolbar update then redraws
    // the local toolbar with them.
    actionBars.activate();
    actionBars.getToolBarManager().update(true);
    // The action group lives as long as the viewer's control and is disposed with it.
    part.getViewer().getControl().addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        actionGroup.dispose();
      }
    });
  }

  static ViewerPart createViewerPart(ModelSite parentSite, ViewerToolBarPart toolBar, final StructuredViewer viewer,
      final String id) {
    // Each part gets a new site built around the given toolbar part and parent site.
    final ModelSite treeSite = new ViewerToolBarSite(toolBar, parentSite);

    return new ViewerPart() {

      @Override
      public String getId() {
        return id;
      }

      @Override
      public ModelSite getSite() {
        return treeSite;
      }

      @Override
      public StructuredViewer getViewer() {
        return viewer;
      }
    };
  }

  /**
   * Returns null when there is no active page or active part, or when the part does not adapt to
   * ModelSiteProvider. The constructor reads the parent's action bars, so a null result cannot be
   * passed on to createViewerPart.
   */
  static ModelSite getParentModelSite() {
    IWorkbenchPage page = WorkbenchUtils.getActivePage();
    if (page != null) {
      IWorkbenchPart part = page.getActivePart();
      if (part != null) {
        ModelSiteProvider provider = part.getAdapter(ModelSiteProvider.class);
        if (provider != null) {
          return provider.getModelSite();
        }
      }
    }
    return null;
  }

  ViewerToolBarSite(ViewerToolBarPart toolBar, ModelSite parentSite) {
    this.toolBar = toolBar;
    this.parentSite = parentSite;
    // parentSite must be non-null here, since its action bars become the parent of this site's
    // bars.
    this.actionBars = new LabeledFilteredTreeActionBars(parentSite.getActionBars());
  }

  @Override
  public IActionBars getActionBars() {
    return actionBars;
  }

  @Override
  public IAdaptable getAdaptable() {
    // An embedded viewer has no adaptable or workbench site, so callers of these two getters
    // receive null.
    return null;
  }

  @Override
  public MetamodelReference getMetamodelReference() {
    return parentSite.getMetamodelReference();
  }

  @Override
  public IPreferenceStore getPreferenceStore() {
    return parentSite.getPreferenceStore();
  }

  @Override
  public IWorkbenchSite getWorkbenchSite() {
    return null;
  }

  @Override
  public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
    // Nothing to do
  }

  @Override
  public void registerModelViewer(Viewer viewer) {
    // Nothing to do
  }

  @Override
  public EditingDomain getEditingDomain() {
    return parentSite.getEditingDomain();
  }

}
