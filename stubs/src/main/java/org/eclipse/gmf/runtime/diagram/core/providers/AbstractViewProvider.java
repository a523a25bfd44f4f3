/*
 * Stand-in for the GMF runtime (org.eclipse.gmf.runtime, the diagram framework under IBM RSA),
 * which no registry serves apart from its notation model. It holds only the members that the
 * project calls, built on GEF, draw2d and the GMF notation model.
 */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Creates node views with the view factory class that {@link #getNodeViewClass} names.
 */
public abstract class AbstractViewProvider {

	@SuppressWarnings("rawtypes")
	protected Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted) {
		Class clazz = getNodeViewClass(semanticAdapter, containerView, semanticHint);
		if (clazz == null) {
			return null;
		}
		try {
			BasicNodeViewFactory factory = (BasicNodeViewFactory) clazz.getDeclaredConstructor().newInstance();
			return (Node) factory.createView(semanticAdapter, containerView, semanticHint, index, persisted);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the view factory " + clazz.getName(), e);
		}
	}

}
