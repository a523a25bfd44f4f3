/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The base of the notation edit parts: the model is a notation view, the semantic element is the
 * view's element.
 */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	private boolean semanticListening;

	protected GraphicalEditPart(EObject view) {
		setModel(view);
	}

	protected Object basicGetModel() {
		return getModel();
	}

	@Override
	public View getPrimaryView() {
		Object model = basicGetModel();
		return model instanceof View ? (View) model : null;
	}

	@Override
	public EObject resolveSemanticElement() {
		View view = getPrimaryView();
		return view == null ? null : view.getElement();
	}

	@Override
	public void activate() {
		super.activate();
		semanticListening = true;
	}

	@Override
	public void deactivate() {
		removeSemanticListeners();
		super.deactivate();
	}

	protected void removeSemanticListeners() {
		semanticListening = false;
	}

	protected boolean isListeningToSemanticElement() {
		return semanticListening;
	}

	/**
	 * No edit policies are installed here, unlike GMF, whose GraphicalEditPart installs its
	 * default policies in this method.
	 */
	@Override
	protected void createEditPolicies() {
	}

}
