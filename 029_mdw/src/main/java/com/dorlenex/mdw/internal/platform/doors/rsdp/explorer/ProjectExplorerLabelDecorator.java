/*
 * Keeps label refreshes aimed at what the explorer tree actually holds. When the inherited links
 * decorator reports a changed element, a UML NamedElement is swapped for its navigator viewer
 * wrapper before the change event is fired. A viewer element is passed through as is, and any
 * other element raises no event.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.explorer;

import com.ibm.xtools.uml.navigator.IBaseViewerElement;
import com.ibm.xtools.uml.navigator.IModelServerElement;
import com.ibm.xtools.uml.navigator.factory.UMLNavigatorWrapperFactory;
import com.dorlenex.mdw.platform.doors.ui.views.LinksLightweightLabelDecorator;

import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.uml2.uml.NamedElement;

public class ProjectExplorerLabelDecorator extends LinksLightweightLabelDecorator {

  @Override
  protected void fireElementChanged(Object element) {
    if (element instanceof NamedElement) {
      IModelServerElement uiElement = UMLNavigatorWrapperFactory.getInstance().getViewerElement((NamedElement) element);
      fireLabelProviderChanged(new LabelProviderChangedEvent(this, uiElement));
    }
    else if (element instanceof IBaseViewerElement) {
      fireLabelProviderChanged(new LabelProviderChangedEvent(this, element));
    }
  }

}
