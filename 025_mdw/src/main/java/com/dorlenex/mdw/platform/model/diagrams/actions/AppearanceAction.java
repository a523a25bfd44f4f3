/*
 * Menu action that opens the appearance dialog for the diagram viewer's current selection.
 * isEnabled allows it only when the selection is non-empty and the first selected element's figure
 * is a PropertyFigure; run builds the dialog on the hosting part's workbench shell, and the dialog
 * applies every edit itself.
 */
package com.dorlenex.mdw.platform.model.diagrams.actions;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;
import com.dorlenex.mdw.platform.model.diagrams.viewer.PropertyFigure;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;

public class AppearanceAction extends Action {

  private final GraphicalFigureViewer viewer;
  private final ViewerPart part;

  public AppearanceAction(ViewerPart part, GraphicalFigureViewer viewer) {
    super(Messages.AppearanceAction_GraphicalPropertiesMenu);
    this.viewer = viewer;
    this.part = part;
  }

  protected final GraphicalFigureViewer getViewer() {
    return viewer;
  }

  @Override
  public void run() {
    AppearanceDialog dialog = new AppearanceDialog(part.getSite().getWorkbenchSite().getShell(), viewer);
    dialog.open();
  }

  @Override
  public boolean isEnabled() {
    // Returning early on an empty selection keeps getFirstElement and the figure lookup from
    // running on nothing.
    if (viewer.getSelection().isEmpty()) {
      return false;
    }
    Object object = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
    return viewer.getFigure(object) instanceof PropertyFigure;
  }

}
