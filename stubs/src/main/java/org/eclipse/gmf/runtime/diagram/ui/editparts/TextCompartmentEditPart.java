/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrapLabel;

/**
 * The edit part of a text compartment: a wrap label showing {@link #getLabelText()}.
 */
public class TextCompartmentEditPart extends GraphicalEditPart {

	public TextCompartmentEditPart(EObject model) {
		super(model);
	}

	@Override
	protected IFigure createFigure() {
		return new WrapLabel(getLabelText());
	}

	protected boolean isEditable() {
		return true;
	}

	protected String getLabelText() {
		EObject element = resolveSemanticElement();
		// The element's toString is shown here, where GMF asks the compartment's parser for the
		// text.
		return element == null ? "" : String.valueOf(element);
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		((WrapLabel) getFigure()).setText(getLabelText());
	}

}
