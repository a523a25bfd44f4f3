package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphicalFigureViewer;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.osgi.util.NLS;

/**
 * A {@link Command} to notify the layout model that an new instance has been added.
 * <p/>
 * This command only updates the layout model, it does not create any EMF command.
 * 
 */
public class AddInstanceCommand extends LayoutAdapterBasedCommand {

   /**
    * Useful method to create a {@link Command} in particular conditions.
    * 
    * @param host The {@link EditPart} used to create the command, typically the diagram {@link EditPart}.
    * @param request The {@link CreateRequest} notifying the diagram that an instance should be created.
    * @return Return the created {@link Command} or null.
    */
   public static Command create(EditPart host, CreateRequest request) {
      // Only requests whose new object is already an MDWObject are handled. Other requests, or a
      // viewer without a layout adapter, yield null, meaning no command.
      if (request.getNewObject() instanceof MDWObject) {
         MDWObject object = (MDWObject) request.getNewObject();
         GraphicalFigureViewer viewer = getGraphicalFigureViewer(host);
         if (viewer != null && viewer.getLayoutAdapter() != null) {
            return new AddInstanceCommand(viewer.getLayoutAdapter(), viewer.getGraphicalViewer(), object, request.getLocation());
         }
      }
      return null;
   }

   private final GraphicalViewer viewer;
   private final MDWObject object;

   /**
    * Package-visible and mutable. execute reads whatever value is set when it runs, so setLocation
    * only takes effect if called before execute.
    */
   Point location;

   public AddInstanceCommand(LayoutAdapter layoutAdapter, GraphicalViewer viewer, MDWObject object, Point location) {
      super(layoutAdapter);
      setLabel(NLS.bind(Messages.AddInstanceCommand_label, object.eMetaTypeName()));
      this.viewer = viewer;
      this.object = object;
      this.location = location;
   }

   /**
    * Returns the diagram viewer.
    */
   protected final GraphicalViewer getViewer() {
      return viewer;
   }

   /**
    * Returns the created element.
    */
   protected final MDWObject getObject() {
      return this.object;
   }

   /**
    * Returns the desired location in the diagram.
    */
   protected final Point getLocation() {
      return this.location;
   }

   /**
    * Sets the desired location in the diagram.
    * @param location the location to set
    */
   public void setLocation(Point location) {
      this.location = location;
   }

   @Override
   public boolean canExecute() {
      if (!super.canExecute()) {
         return false;
      }
      if (getObject() == null) {
         return false;
      }
      // An object that already has an edit part in this viewer is already shown. Adding it again
      // would put it twice in the layout.
      if (getViewer().getEditPartRegistry().get(getObject()) != null) {
         return false; // already in diagram
      }
      return true;
   }

   /**
    * Only the layout model is touched. The object and its location are passed as parallel
    * single-element arrays.
    */
   public void execute() {
      getLayoutAdapter().objectsAdded(new Object[] { object }, new Point[] { location });
   }

   /**
    * Returning null means this command makes no EMF model change.
    */
   @Override
   protected org.eclipse.emf.common.command.Command createCommand(EditingDomain editingDomain) {
      // nothing to do
      return null;
   }

   /**
    * Both flags answer TRUE: a layout command is requested and the viewer is to be refreshed. Any
    * other name goes to the superclass.
    */
   @Override
   public Object getProperty(String propertyName) {
      if (propertyName.equals("property.createLayoutCommand")) {
         return Boolean.TRUE;
      }
      else if (propertyName.equals("property.viewerRefresh")) {
         return Boolean.TRUE;
      }
      return super.getProperty(propertyName);
   }

}
