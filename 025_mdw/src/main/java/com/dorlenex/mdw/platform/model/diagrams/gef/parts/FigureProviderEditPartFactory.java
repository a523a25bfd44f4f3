/*
 * Maps each model object to its edit part by type, checked in this order: an Object[] becomes the
 * diagram root, a GraphRelation a connection, a Note a note part, and anything else a generic
 * node.
 */
package com.dorlenex.mdw.platform.model.diagrams.gef.parts;

import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.NoteEditPart;
import com.dorlenex.mdw.platform.model.diagrams.viewer.GraphRelation;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class FigureProviderEditPartFactory implements EditPartFactory {
	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		// The array check comes first, so the root's model array is never treated as a generic
		// node. The context argument is not consulted.
		if (model instanceof Object[]) {
			return new ContentsEditPart((Object[]) model);
		} else if (model instanceof GraphRelation) {
			return new FigureConnectionEditPart((GraphRelation) model);
		} else if (model instanceof Note) {
			return new NoteEditPart(model);
		} else {
			// This is the fallback for every remaining model type.
			return new FigureProviderEditPart(model);
		}
	}
}
