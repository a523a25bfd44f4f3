/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edit part of a note shape.
 */
public class NoteEditPart extends GraphicalEditPart {

	public NoteEditPart(View view) {
		super(view);
	}

	@Override
	protected IFigure createFigure() {
		// A plain rectangle here; GMF draws notes with its NoteFigure.
		return new RectangleFigure();
	}

}
