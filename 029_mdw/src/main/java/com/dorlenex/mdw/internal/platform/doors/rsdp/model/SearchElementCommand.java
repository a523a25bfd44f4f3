/*
 * Looks up a UML element by its URI fragment id across every resource in the editing domain's
 * resource set, running as a recording command so the lookup happens inside the domain's
 * transaction. The first resource whose lookup yields a UML Element wins; otherwise the result is
 * null.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import java.util.Iterator;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.uml2.uml.Element;

class SearchElementCommand extends RecordingCommand {

  private final TransactionalEditingDomain domain;
  private final String umlId;
  /**
   * Outcome of the last execution; null before execution or when no resource has the id.
   */
  private Element result;

  SearchElementCommand(TransactionalEditingDomain domain, String umlId) {
    super(domain);
    this.domain = domain;
    this.umlId = umlId;
  }

  final Element getElement() {
    return result;
  }

  final void setElement(Element value) {
    result = value;
  }

  @Override
  public void doExecute() {
    setElement(searchLoadedElement());
  }

  private Element searchLoadedElement() {
    for (Iterator<?> itResources = domain.getResourceSet().getResources().iterator(); itResources.hasNext();) {
      Resource resource = (Resource) itResources.next();
      Object element = resource.getEObject(umlId);
      if (element instanceof Element) {
        return (Element) element;
      }
    }
    return null;
  }

}
