/*
 * Hosts one figure viewer, created by a subclass, that follows the workbench selection.
 * createControl builds and configures the viewer first. Then, only when a workbench site exists,
 * it registers the viewer, builds a composite action group and attaches a popup menu that is
 * refilled each time it opens. isEnabled and selectionChanged both derive an input from the
 * selection and check it with the subclass's isEnabled. The viewer is then fed that input or
 * cleared. The action group and the menu are disposed together with the page.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.FigureDiagramProvider;
import com.dorlenex.mdw.platform.model.actions.EditActionGroup;
import com.dorlenex.mdw.platform.model.actions.NewInstanceActionGroup;
import com.dorlenex.mdw.platform.model.actions.OpenActionGroup;
import com.dorlenex.mdw.platform.model.actions.PropertiesActionGroup;
import com.dorlenex.mdw.platform.model.actions.SearchActionGroup;
import com.dorlenex.mdw.platform.model.actions.ShowInActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.actions.DeleteFromDiagramActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.actions.FigureViewerActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureViewer;
import com.dorlenex.mdw.platform.model.editors.ShowInSourcePart;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.actions.CompositeActionGroup;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.part.ShowInContext;

/**
 * Base class for diagram pages using a {@link FigureViewer} as main viewer.
 */
public abstract class FigureViewerDiagramPage extends DiagramPage {

  /**
   * Null until createControl runs; getSelectionProvider and getControl return null before then.
   */
  private FigureViewer viewer;
  /**
   * Stays null along with the menu manager when there is no workbench site, which is why dispose
   * and setActionBars check it.
   */
  private ActionGroup actionGroup;
  private MenuManager menuManager;

  @Override
  public ISelectionProvider getSelectionProvider() {
    return viewer;
  }

  @Override
  public void createControl(Composite parent) {
    this.viewer = createViewer(parent);
    // Runs before the viewer is registered with the site, so subclasses can plug providers first.
    configureViewer();

    if (getModelSite().getWorkbenchSite() != null) {
      getModelSite().registerModelViewer(getViewer());

      actionGroup = createActionGroup();
      // Create menu manager.
      menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
      // The menu is emptied before each showing, so the listener rebuilds it from the action group
      // every time.
      menuManager.setRemoveAllWhenShown(true);
      menuManager.addMenuListener(new IMenuListener() {
        @Override
        public void menuAboutToShow(IMenuManager manager) {
          InternalModelPlugin.getDefaultInternal().getPluginAdapter().fillContextMenu(manager, actionGroup);
        }
      });
      // register the context menu such that other plugins may contribute to it
      getModelSite().registerContextMenu(getPageId(), menuManager, getViewer());
      getViewer().getControl().setMenu(menuManager.createContextMenu(getViewer().getControl()));
    }
  }

  protected void configureViewer() {
  }

  protected ActionGroup createActionGroup() {
    // Adapts the page as a ViewerPart, exposing page id, model site and viewer, so part-oriented
    // action groups can act on it.
    ViewerPart viewerPart = new ViewerPart() {
      public String getId() {
        return FigureViewerDiagramPage.this.getPageId();
      }

      @Override
      public ModelSite getSite() {
        return FigureViewerDiagramPage.this.getModelSite();
      }

      @Override
      public StructuredViewer getViewer() {
        return FigureViewerDiagramPage.this.getViewer();
      }
    };

    // Unlike the others, the delete-from-diagram group receives the page itself.
    return new CompositeActionGroup(new ActionGroup[] { //
        new NewInstanceActionGroup(viewerPart), //
            new OpenActionGroup(getModelSite().getWorkbenchSite()), //
            new ShowInActionGroup(viewerPart), //
            new EditActionGroup(viewerPart), //
            new FigureViewerActionGroup(viewerPart), //
            new SearchActionGroup(viewerPart), //
            new PropertiesActionGroup(getModelSite().getWorkbenchSite()), //
            new DeleteFromDiagramActionGroup(this) });

  }

  public final FigureViewer getViewer() {
    return viewer;
  }

  protected abstract FigureViewer createViewer(Composite parent);

  @Override
  public Control getControl() {
    if (viewer != null) {
      return viewer.getControl();
    }
    else {
      return null;
    }
  }

  @Override
  public void dispose() {
    // The parent is disposed first, then the page's own action group and menu.
    super.dispose();
    if (actionGroup != null) {
      actionGroup.dispose();
    }
    if (menuManager != null) {
      menuManager.dispose();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapter) {
    if (adapter == ShowInSourcePart.class) {
      return (T) new ShowInSourcePart() {
        @Override
        public ShowInContext getShowInContext() {
          // The context is computed when requested. Only a single-element selection yields one,
          // paired with the viewer input; otherwise null.
          IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
          if (selection.size() == 1) {
            return new ShowInContext(getViewer().getInput(), selection);
          }
          else {
            return null;
          }
        }
      };
    }
    if (adapter == DiagramProvider.class) {
      // Each request wraps the current viewer in a new provider.
      return (T) new FigureDiagramProvider(viewer);
    }

    return super.getAdapter(adapter);
  }

  // this is called when changing the page selection in the diagram editor
  @Override
  public boolean isEnabled(IWorkbenchPart part, ISelection selection) {
    Object input = getInput(selection);
    // Enabled only when the selection yields a non-null input that the subclass accepts.
    if (input != null && isEnabled(input)) {
      return true;
    }
    return false;
  }

  protected abstract boolean isEnabled(Object input);

  // this is called when selecting items in other parts of the application 
  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    Object input = getInput(selection);
    if (getViewer() == null) {
      // ignore page selection events triggered before viewer is created
      return;
    }
    if (input != null && isEnabled(input)) {
      // The input is replaced only when it differs by equals, so repeated selection of the same
      // element leaves the viewer as it is.
      if (!input.equals(getViewer().getInput())) {
        getViewer().setInput(input);
      }
    }
    else {
      // A selection that gives no accepted input clears the viewer.
      getViewer().setInput(null);
    }
  }

  @Override
  public void setActionBars(IActionBars actionBars) {
    // Without a workbench site no actions exist, so nothing is contributed.
    if (actionGroup != null) {
      actionGroup.fillActionBars(actionBars);
    }
  }

}
