/*
 * Finds a UML element by its id, and if no loaded resource holds it, opens the model resource
 * named by the DOORS module's surrogate data and searches again. If that still fails, it walks
 * down the opened model along the surrogate's recorded qualified path and searches a third time.
 * The outcome is read through the inherited getElement after the command stack has executed the
 * command.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.ibm.xtools.modeler.ui.UMLModeler;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;

class OpenElementCommand extends SearchElementCommand {

  /**
   * Surrogate container whose module supplies the resource path and whose own surrogate data
   * supplies the qualified path, both used by the fallback searches.
   */
  private final DoorsObjectContainer context;

  OpenElementCommand(TransactionalEditingDomain domain, String umlId, DoorsObjectContainer context) {
    super(domain, umlId);
    this.context = context;
  }

  @Override
  public void doExecute() {
    super.doExecute();
    if (getElement() == null) {
      final String resourcePath = getContextResourcePath();
      if (resourcePath != null) {
        // open model resource and re-try to find it
        SafeRunnable.run(new SafeRunnable() {
          public void run() throws Exception {
            Element root = UMLModeler.openModelResource(URI.createURI(resourcePath));
            // Calls SearchElementCommand.doExecute directly rather than this override, so the
            // retry searches without re-entering the opening logic.
            OpenElementCommand.super.doExecute();
            if (getElement() == null) {
              final String qualifiedName = getContextQualifiedName();
              if (qualifiedName != null) {
                openChildren(root, qualifiedName);
                OpenElementCommand.super.doExecute();
              }
            }
          }
        });
      }
    }
  }

  /**
   * Descends along the chain of children whose qualified name is a proper prefix of the target,
   * taking the first match at each level and stopping when none matches. For target M::P::C under
   * root M, it enters M::P and stops there, because M::P::C equals the target and is skipped.
   */
  private void openChildren(Element parent, String qualifiedName) {
    for (EObject child : parent.eContents()) {
      if (child instanceof NamedElement) {
        String childName = ((NamedElement) child).getQualifiedName();
        if (childName != null && qualifiedName.startsWith(childName) && (qualifiedName.equals(childName) == false)) {
          openChildren((Element) child, qualifiedName);
          return;
        }
      }
    }
  }

  private String getContextResourcePath() {
    DoorsModuleInfo moduleInfo = context.getModule().getAdapter(DoorsModuleInfo.class);
    if (moduleInfo != null && moduleInfo.getSurrogateData() instanceof IdentifiedSurrogateData) {
      IdentifiedSurrogateData data = (IdentifiedSurrogateData) moduleInfo.getSurrogateData();
      return data.getAttributeValue("_Surrogate Resource");
    }
    return null;
  }

  private String getContextQualifiedName() {
    if (context.getSurrogateData() instanceof IdentifiedSurrogateData) {
      IdentifiedSurrogateData data = (IdentifiedSurrogateData) context.getSurrogateData();
      return data.getAttributeValue("_Surrogate Path");
    }
    return null;
  }

}
