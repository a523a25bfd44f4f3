/*
 * Static checks on whether an EObject can be edited through an EMF editing domain, given either
 * directly or through a provider.
 */
package com.dorlenex.mdw.internal.platform.model.command;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

public final class EditingDomainUtils {

  public static boolean isEditable(IEditingDomainProvider provider, EObject object) {
    // The provider itself must be non-null; a null domain from it yields false.
    return isEditable(provider.getEditingDomain(), object);
  }

  public static boolean isEditable(EditingDomain domain, EObject object) {
    // The null checks come first so the later calls never see null; an unresolved proxy or a
    // resource the domain reports read-only also gives false.
    if (domain == null || object == null || object.eIsProxy() || domain.isReadOnly(object.eResource())) {
      return false;
    }
    else {
      return true;
    }
  }

  private EditingDomainUtils() {
  }

}
