/*
 * Stands in for a UML element named by a DOORS surrogate whose model is not loaded. It shows the
 * container's label marked "<closed>" with a generic icon and is equal to any other placeholder
 * for the same container. Its resolve method opens the model through OpenElementCommand to fetch
 * the real element.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.ibm.xtools.modeler.ui.UMLModeler;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.uml2.uml.Element;

/**
 * Unresolved element if a reference comes from an rsa/rsdp surrogate.
 */
public class UMLUnresolvedElement extends WorkbenchAdapter {

  private final DoorsObjectContainer container;

  UMLUnresolvedElement(DoorsObjectContainer container, IdentifiedSurrogateData data) {
    this.container = container;
  }

  DoorsObjectContainer getContainer() {
    return this.container;
  }

  /**
   * The cast holds because the shown caller creates a placeholder only after checking that the
   * container's data is IdentifiedSurrogateData.
   */
  IdentifiedSurrogateData getSurrogateData() {
    return (IdentifiedSurrogateData) container.getSurrogateData();
  }

  @Override
  public String getLabel(Object object) {
    return container.getAdapter(IWorkbenchAdapter.class).getLabel(container) + " <closed>";
  }

  @Override
  public ImageDescriptor getImageDescriptor(Object object) {
    return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT);
  }

  @Override
  public int hashCode() {
    // Equality and hash both follow the container, so repeated lookups that each create a new
    // placeholder still match in viewers and collections.
    return container.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof UMLUnresolvedElement) {
      return container.equals(((UMLUnresolvedElement) obj).container);
    }
    else {
      return false;
    }
  }

  /**
   * Resolve the link.
   *
   * @return the resolved element or null
   */
  public Element resolve() {
    TransactionalEditingDomain domain = UMLModeler.getEditingDomain();
    // Returns null when the element cannot be found even after opening the model resource and
    // walking its path.
    OpenElementCommand command = new OpenElementCommand(domain, getSurrogateData().getId(), container);
    domain.getCommandStack().execute(command);
    return command.getElement();
  }

  @Override
  public String toString() {
    return container.toString();
  }

}
