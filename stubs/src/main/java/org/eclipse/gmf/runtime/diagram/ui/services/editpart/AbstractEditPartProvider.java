/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates the edit part of a view from the class that {@link #getNodeEditPartClass(View)} names;
 * the class takes the view in its constructor.
 */
public abstract class AbstractEditPartProvider {

	@SuppressWarnings("rawtypes")
	protected Class getNodeEditPartClass(View view) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public IGraphicalEditPart createGraphicEditPart(View view) {
		// Only node views get an edit part here; GMF also asks for diagram and edge edit part
		// classes.
		Class clazz = view instanceof Node ? getNodeEditPartClass(view) : null;
		if (clazz == null) {
			return null;
		}
		try {
			return (IGraphicalEditPart) clazz.getConstructor(View.class).newInstance(view);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the edit part " + clazz.getName(), e);
		}
	}

	public boolean provides(View view) {
		return view instanceof Node && getNodeEditPartClass(view) != null;
	}

}
