/*
 * Connects DOORS surrogate objects to UML elements in the modeler's editing domain. A model
 * element's id is its URI fragment within its resource, the same string SearchElementCommand later
 * passes to getEObject, so ids stored in surrogate data lead back to their elements. Lookups from
 * a DOORS module or object run a search command on the domain's command stack. They return the
 * element, or a UMLUnresolvedElement placeholder when it is not loaded, and the other methods
 * accept that placeholder as a model element too.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.ibm.xtools.modeler.ui.UMLModeler;
import com.ibm.xtools.uml.navigator.IBaseViewerElement;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.AbstractSurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;

/**
 * Surrogate Provider for DOORS surrogates hosted in a RSDP UML project
 *
 */
public class UMLSurrogateProvider extends AbstractSurrogateProvider {

  UMLSurrogateProvider() {
    super();
  }

  /**
   * Unwraps navigator viewer elements recursively to the UML element they hold; anything else maps
   * to null.
   */
  private Element getModelElement(Object element) {
    if (element instanceof Element) {
      return (Element) element;
    }
    else if (element instanceof IBaseViewerElement) {
      return getModelElement(((IBaseViewerElement) element).getElement());
    }
    return null;
  }

  @Override
  protected String getModelElementId(Object modelElement) {
    if (modelElement instanceof UMLUnresolvedElement) {
      UMLUnresolvedElement element = (UMLUnresolvedElement) modelElement;
      // A placeholder has no resource, so its id comes straight from the surrogate data behind it.
      return element.getSurrogateData().getId();
    }
    else {
      Element element = getModelElement(modelElement);
      if (element != null) {
        Resource resource = element.eResource();
        // An element that is not attached to a resource has no fragment and yields a null id.
        if (resource != null) {
          return resource.getURIFragment(element);
        }
      }
    }
    return null;
  }

  @Override
  public boolean isModelElement(Object modelElement) {
    if ((modelElement instanceof UMLUnresolvedElement) || (getModelElement(modelElement) != null)) {
      return true;
    }
    return false;
  }

  @Override
  public Object getModelElement(DoorsModule module) {
    return getUMLModelElement((DoorsModuleInfo) module.getAdapter(DoorsModuleInfo.class));
  }

  @Override
  public Object getModelElement(DoorsObject object) {
    return getUMLModelElement(object);
  }

  @Override
  protected DoorsModuleID getOwnerModuleId(Object modelElement) {
    if (modelElement instanceof UMLUnresolvedElement) {
      // retrieve owner module from unresolved element directly
      UMLUnresolvedElement element = (UMLUnresolvedElement) modelElement;
      // If the module has no DoorsModuleInfo, control falls through to the default path, where the
      // placeholder unwraps to null and so does the result.
      DoorsModuleInfo info = element.getContainer().getModule().getAdapter(DoorsModuleInfo.class);
      if (info != null) {
        return info.getId();
      }
    }
    // get model element and apply default way to get owner module
    modelElement = getModelElement(modelElement);
    return modelElement != null ? super.getOwnerModuleId(modelElement) : null;
  }

  private Object getUMLModelElement(DoorsObjectContainer container) {
    if (container != null && container.isSurrogate()) {
      Object data = container.getSurrogateData();
      if (data instanceof IdentifiedSurrogateData) {
        String umlId = ((IdentifiedSurrogateData) data).getId();
        TransactionalEditingDomain domain = UMLModeler.getEditingDomain();
        SearchElementCommand command = new SearchElementCommand(domain, umlId);
        // Executed through the command stack so the search runs inside the domain's transaction.
        // Each miss returns a fresh placeholder, which is why UMLUnresolvedElement compares by
        // container.
        domain.getCommandStack().execute(command);
        if (command.getElement() != null) {
          return command.getElement();
        }
        else {
          return new UMLUnresolvedElement(container, (IdentifiedSurrogateData) data);
        }
      }
    }
    return null;
  }

}
