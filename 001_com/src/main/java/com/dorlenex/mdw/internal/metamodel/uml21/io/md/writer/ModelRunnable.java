package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Element;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base for tasks that work on one model; subclasses supply run().
 */
abstract class ModelRunnable implements Runnable {
  
  private final Model model;

  ModelRunnable(Model model) {
    this.model = model;
  }

  final Model getModel() {
    return model;
  }
  /**
   * Check if the element is stored in a resource whose URI is a predefined pathmap.
   * 
   * @param element
   * @return true if the element's resource URI starts with a predefined pathmap
   */
  final static boolean isPredefined(EObject element) {
    // An element with no resource, such as a detached one, counts as not predefined.
    Resource resource = element.eResource();
    if (resource != null) {
      return isPredefined(resource.getURI());
    }
    return false;
  }
  
  /**
   * Check if the URI starts with UML_METAMODELS, UML_LIBRARIES, UML_PROFILES or MAGIC_DRAW pathmap.
   * 
   * @param uri
   */
  private static boolean isPredefined(URI uri) {
    if (uri == null) {
      return false;
    }
    String uriValue = uri.toString();
    // This is a plain, case-sensitive prefix test. The MAGIC_DRAW prefix repeats
    // MagicDrawResource.MAGIC_DRAW_PATHMAP, so the two must be kept in step.
    if (!uriValue.startsWith("pathmap://UML_METAMODELS/") && //$NON-NLS-1$
        !uriValue.startsWith("pathmap://UML_LIBRARIES/") && //$NON-NLS-1$
        !uriValue.startsWith("pathmap://UML_PROFILES/") && //$NON-NLS-1$
        !uriValue.startsWith("pathmap://MAGIC_DRAW/")) { //$NON-NLS-1$

      return false;
    }
    return true;
  }

  /**
   * Contents are removed from the model section before the element is detached, while eAllContents
   * can still reach them. Children that are not MDWObject are skipped.
   */
  protected void removeAllContents(MDWObject element) {
    // remove contents from model section
    TreeIterator<EObject> iter = element.eAllContents();
    while (iter.hasNext()) {
      EObject child = iter.next();
      if (child instanceof MDWObject) {
        getModel().remove((MDWObject) child);
      }
    }
    // remove element from model section
    getModel().remove(element);
    // remove element from EMF resource
    EcoreUtil.remove(element);
  }

  /**
   * @param ownedElt An element
   * 
   * @return True whenever the specified element is not a valid reference to an owned element. This currently happens
   *         when:
   *         <list>
   *         <li>the element has no owner set</li>
   *         <li>the element is not a proxy, is not contained in a resource and is not contained in a model</li>
   *         </list>
   */
  protected static boolean isPhantom(Element ownedElt) {
    // An element with no owner is a phantom, whether or not it is a proxy.
    if (ownedElt.getOwner() == null) {
      return true;
    }
    // A proxy that has an owner is never a phantom, even though it has no resource.
    if (!ownedElt.eIsProxy() && ownedElt.eResource() == null) {
      if (!isContainedInModel(ownedElt)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Checks whether the given {@link MDWObject} or one of its containers belongs to a model
   * 
   * @param eObject The object to check
   * @return {@code true} if the object or one of its containers belongs to a model, {@code false} otherwise
   */
  protected static boolean isContainedInModel(MDWObject eObject) {
    // Walks up the container chain, stopping at the first container that is not an MDWObject.
    if (eObject.eModel() != null) {
      return true;
    }
    if (eObject.eContainer() instanceof MDWObject) {
      return isContainedInModel((MDWObject) eObject.eContainer());
    }
    return false;
  }
}
