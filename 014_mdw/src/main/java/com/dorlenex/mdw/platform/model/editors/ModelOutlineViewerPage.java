/*
 * Adds an action group and a context menu to the basic model outline page, both tied to its tree
 * viewer. A subclass supplies the actions through createActionGroup, which createControl calls
 * right after the tree exists. Only when that call returns a group is a popup menu built. The
 * plugin adapter refills that menu from the group each time it shows, and the menu is registered
 * under the viewer part's id. The constructor binds the OutlineViewerPart back to this page so the
 * part can expose the page's tree viewer and model site. The group fills the action bars in
 * setActionBars and refreshes them on each new input.
 */
package com.dorlenex.mdw.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Base outline page for Model editors.
 */
public abstract class ModelOutlineViewerPage extends ModelOutlinePage {

  /**
   * Identifies a {@link ModelOutlineViewerPage} as a {@link ViewerPart}.
   */
  protected static class OutlineViewerPart implements ViewerPart {
    private final String id;
    /**
     * This field is set by the ModelOutlineViewerPage constructor. getViewer and getSite depend on
     * that binding having happened.
     */
    private ModelOutlineViewerPage page;

    OutlineViewerPart(String id) {
      this.id = id;
    }

    @Override
    public StructuredViewer getViewer() {
      return page.getTreeViewer();
    }

    @Override
    public ModelSite getSite() {
      return page.getModelSite();
    }

    @Override
    public String getId() {
      return id;
    }
  }

  private ActionGroup actionGroup;
  private MenuManager menuManager;
  private final OutlineViewerPart viewerPart;

  /**
   * Constructor of the Model outline page.
   * 
   * @param editor
   *          the associated form editor
   * @param modelSite
   *          the model site holder
   */
  public ModelOutlineViewerPage(FormEditor editor, ModelSite modelSite, OutlineViewerPart viewerPart) {
    super(editor, modelSite);
    this.viewerPart = viewerPart;
    // This back-link lets the viewer part reach this page's tree viewer and model site. A part
    // object belongs to one page, because a second page would overwrite the link.
    this.viewerPart.page = this;
  }

  @Override
  public void createControl(Composite parent) {
    super.createControl(parent);
    // The group is created only after super.createControl, so the tree viewer already exists for
    // groups that hook into it, such as a double-click listener.
    actionGroup = createActionGroup();
    if (actionGroup != null) {
      createContextMenu();
    }
  }
  
  protected final ViewerPart getViewerPart() {
    return viewerPart;
  }

  @Override
  public void dispose() {
    // Both fields stay null when createControl never ran, and the menu also stays null when no
    // action group was created.
    if (actionGroup != null) {
      actionGroup.dispose();
    }
    if (menuManager != null) {
      menuManager.dispose();
    }
    super.dispose();
  }

  /**
   * Create the context menu.
   * 
   * @return the created menu manager
   */
  private MenuManager createContextMenu() {
    menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
    // This clears the menu before each showing, so the listener below rebuilds it from the action
    // group every time.
    menuManager.setRemoveAllWhenShown(true);
    menuManager.addMenuListener(new IMenuListener() {

      @Override
      public void menuAboutToShow(IMenuManager manager) {
        InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
      }

    });
    getTreeViewer().getControl().setMenu(menuManager.createContextMenu(getTreeViewer().getControl()));
    // Registering under the viewer part id lets the workbench add extension contributions to this
    // menu, with the tree viewer as the selection source.
    getSite().registerContextMenu(getViewerPart().getId(), menuManager, getTreeViewer());
    return menuManager;
  }

  /**
   * Creates the action group for this outline page.
   * 
   * @return the created action group
   */
  protected abstract ActionGroup createActionGroup();

  @Override
  public void setActionBars(IActionBars actionBars) {
    super.setActionBars(actionBars);
    // When createActionGroup returned null, the action bars are left as the superclass set them.
    if (actionGroup != null) {
      actionGroup.fillActionBars(actionBars);
      actionGroup.updateActionBars();
    }
  }

  @Override
  public void setInput(Object input) {
    super.setInput(input);
    // New input can change which actions apply, so the bars are refreshed after the viewer gets
    // its input.
    if (actionGroup != null) {
      actionGroup.updateActionBars();
    }
  }
}
