/*
 * After the standard node decoration, a fresh basic node factory creates a child view of type
 * DoorsViewType.OBJECT_NAME inside the new node, at index -1 and with the same persisted flag as
 * the node.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The view of a DOORS object in a traceability diagram: a node holding the compartment that shows
 * the object's text.
 */
public class DoorsViewFactory extends BasicNodeViewFactory {

  @Override
  protected void decorateView(View containerView, View view, IAdaptable semanticAdapter, String semanticHint, int index, boolean persisted) {
    super.decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
    new BasicNodeViewFactory().createView(semanticAdapter, view, DoorsViewType.OBJECT_NAME, -1, persisted);
  }

}
