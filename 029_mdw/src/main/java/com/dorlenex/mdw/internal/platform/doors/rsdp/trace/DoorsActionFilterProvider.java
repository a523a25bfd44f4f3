/*
 * Answers GMF action-filter tests for the single attribute "isDoorsObject", deciding whether a
 * target is a shape showing a DOORS metamodel Object.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.action.filter.AbstractActionFilterProvider;

/**
 * An <code>IActionFilterProvider</code> to filter actions enablement.
 */
public class DoorsActionFilterProvider extends AbstractActionFilterProvider {

  @Override
  public boolean testAttribute(Object target, String name, String value) {
    boolean isRequirement = false;
    if ("isDoorsObject".equals(name) && target instanceof ObjectEditPart) { //$NON-NLS-1$
      ObjectEditPart requirementEditPart = (ObjectEditPart) target;
      EObject semanticElement = requirementEditPart.resolveSemanticElement();
      isRequirement = semanticElement instanceof com.dorlenex.mdw.metamodel.doors.Object;
    }

    // True only when the target is an ObjectEditPart whose semantic element is a DOORS Object and
    // the expected value parses as true. A test written with "false" therefore never matches, and
    // any other attribute name yields false.
    if (isRequirement && Boolean.parseBoolean(value)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean provides(IOperation operation) {
    // Claims every operation; testAttribute itself rejects what it does not handle.
    return true;
  }
}
