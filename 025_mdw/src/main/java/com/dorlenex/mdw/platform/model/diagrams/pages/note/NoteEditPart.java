/*
 * Controller for a note on a diagram. It installs NoteDirectEditPolicy for in-place text editing
 * and a connection policy that offers no relationships involving notes. It opens a
 * NoteTextEditManager when a direct-edit request arrives. The edit command reads and writes text
 * through getText and setText, which forward to the NoteFigure.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.model.diagrams.gef.commands.ConnectionFactory;
import com.dorlenex.mdw.platform.model.diagrams.gef.parts.FigureProviderEditPart;
import com.dorlenex.mdw.platform.model.diagrams.gef.policies.CreateConnectionEditPolicy;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.tools.SelectEditPartTracker;

public class NoteEditPart extends FigureProviderEditPart {

    public NoteEditPart(Object model) {
        super(model);
    }

    @Override
    protected void createEditPolicies() {
        super.createEditPolicies();
        installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new NoteDirectEditPolicy());
        // avoid targeting relationships to notes.
        installEditPolicy("GraphicalNodeEditPolicy", new CreateConnectionEditPolicy() {

            @Override
            protected ConnectionFactory[] createConnectionFactories(CreateConnectionRequest request, MDWObject source, MDWObject target) {
                // No connection factories are supplied for any source and target pair.
                return null;
            }

        });
    }

    public void performDirectEdit() {
        // The cast assumes the figure is a StickyNoteFigure, which the editor locator positions
        // against.
        new NoteTextEditManager(this, new NoteCellEditorLocator((StickyNoteFigure) getFigure())).show();
    }

    public void performRequest(Request request) {
        // Only direct-edit requests are handled; other request types are ignored here and not
        // passed to the superclass.
        if (request.getType().equals(RequestConstants.REQ_DIRECT_EDIT)) {
                performDirectEdit();
        }
    }

    public void setText(String newText) {
        if (getFigure() instanceof NoteFigure) {
            ((NoteFigure) getFigure()).setText(newText);
        }
    }

    public String getText() {
        // Text is read only from a NoteFigure; otherwise null is returned, and that null is what
        // the edit command would later restore on undo.
        if (getFigure() instanceof NoteFigure) {
            return ((NoteFigure) getFigure()).getText();
        }
        return null;
    }

    @Override
    protected Dimension getInitialFigureDimension() {
        // New notes start at 130 by 80.
        return new Dimension(130, 80);
    }
    
    @Override
    public DragTracker getDragTracker(Request request) {
		// Drags use GEF's plain selection tracker instead of the superclass's tracker.
		return new SelectEditPartTracker(this);
	}

}
