package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.NoteEditPart;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.ui.progress.UIJob;

/**
 * A command to create a {@link Note} on a diagram.
 */
public class CreateNoteCommand extends LayoutAdapterBasedCommand {

  /**
   * Returns a command to create a {@link Note} based on a request.
   * 
   * @param host The edit part where to create the element.
   * @param request The create request
   * @return a command, or {@code null} if the request does not target a {@link Note} or no layout adapter is available.
   */
  public static Command create(EditPart host, CreateRequest request) {
    // Only requests for the Note type give a command; any other type, a host whose viewer yields
    // no GraphicalFigureViewer, or a viewer without a layout adapter all give null.
    if (request.getNewObjectType().equals(Note.class)) {
      Note object = Note.create(""); //$NON-NLS-1$
      GraphicalFigureViewer figureViewer = getGraphicalFigureViewer(host);
      if ((figureViewer != null) && (figureViewer.getLayoutAdapter() != null)) {
        return new CreateNoteCommand(figureViewer.getLayoutAdapter(), figureViewer, object, request.getLocation());
      }
    }
    return null;
  }

  private final GraphicalFigureViewer figureViewer;
  private final Note object;
  Point location;

  /**
   * Creates a command to create a {@link Note} in the given {@link GraphicalFigureViewer}, in the
   * layout adapter.
   * 
   * @param layoutAdapter the layout adapter
   * @param viewer the viewer
   * @param object the element to create and to add in the viewer
   * @param location the location in the viewer where to add the element
   */
  public CreateNoteCommand(LayoutAdapter layoutAdapter, GraphicalFigureViewer viewer, Note object, Point location) {
    super(layoutAdapter);
    this.figureViewer = viewer;
    this.object = object;
    this.location = location;
  }

  /**
   * Returns the diagram where to create the object.
   * 
   * @return the viewer
   */
  protected final GraphicalViewer getViewer() {
    return this.figureViewer.getGraphicalViewer();
  }

  /**
   * Returns the object to create
   * 
   * @return the object to create
   */
  protected final Note getObject() {
    return this.object;
  }

  /**
   * Returns the location where to add the object.
   * 
   * @return the location
   */
  protected final Point getLocation() {
    return this.location;
  }

  /**
   * Sets a new location to this command
   * 
   * @param location the new location
   */
  public void setLocation(Point location) {
    this.location = location;
  }

  @Override
  public boolean canExecute() {
    // Always executable. It skips the inherited check for an editing domain, because execute works
    // through the layout adapter and never goes through an EMF command.
    return true;
  }

  /**
   * Order matters: the layout is updated before the refresh, so the refreshed viewer can include
   * the note. The job then finds the note's edit part by the note object.
   */
  @Override
  public void execute() {
    // 1. update layout
    getLayoutAdapter().objectsAdded(new Object[] {object}, new Point[] {location});
    // 2. update viewer
    this.figureViewer.refresh();
    // 3. activate direct edit part for the created object
    UIJob job = new UIJob(this.figureViewer.getControl().getDisplay(), "Refreshing Diagram") { //$NON-NLS-1$
      @Override
      public IStatus runInUIThread(IProgressMonitor monitor) {
        // The registry is keyed by the note object itself. If no part is registered yet, no direct
        // edit starts. The cast expects the part of a Note to be a NoteEditPart.
        NoteEditPart part = (NoteEditPart) CreateNoteCommand.this.figureViewer.getGraphicalViewer().getEditPartRegistry().get(CreateNoteCommand.this.object);
        if (part != null) {
          part.performDirectEdit();
        }
        return Status.OK_STATUS;
      }
    };
    // Mark the job as a system job
    job.setSystem(true);
    // The job runs on the UI thread of the viewer's display about 100 ms later, so the direct edit
    // starts after this execute has returned.
    job.schedule(100);
  }

  @Override
  protected org.eclipse.emf.common.command.Command createCommand(EditingDomain editingDomain) {
    // override because execute is overridden as well
    return null;
  }

  @Override
  public Object getProperty(String propertyName) {
    // Both flags tell the caller that execute already did the layout update and the refresh. Any
    // other name falls through to the parent, which answers null. propertyName must not be null.
    if (propertyName.equals(PROPERTY_CREATE_LAYOUT_COMMAND)) {
      // layout is already updated by this command
      return Boolean.TRUE;

    } else if (propertyName.equals(PROPERTY_VIEWER_REFRESH)) {
      // viewer is already refreshed
      return Boolean.TRUE;

    } else {
      return super.getProperty(propertyName);
    }
  }

}
