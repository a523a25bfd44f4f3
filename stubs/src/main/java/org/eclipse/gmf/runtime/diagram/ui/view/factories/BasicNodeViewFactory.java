/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates a node view of the given type for a semantic element and inserts it in its container
 * view. Subclasses add child views in {@link #decorateView}.
 */
public class BasicNodeViewFactory {

	public View createView(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.setType(semanticHint);
		if (semanticAdapter != null) {
			node.setElement(semanticAdapter.getAdapter(EObject.class));
		}
		// The persisted flag is not used here; GMF's factory inserts the view according to it.
		if (containerView != null) {
			if (index < 0 || index > containerView.getPersistedChildren().size()) {
				containerView.insertChild(node);
			} else {
				containerView.insertChildAt(node, index);
			}
		}
		decorateView(containerView, node, semanticAdapter, semanticHint, index, persisted);
		return node;
	}

	protected void decorateView(View containerView, View view, IAdaptable semanticAdapter, String semanticHint, int index, boolean persisted) {
	}

}
