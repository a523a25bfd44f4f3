/*
 * Edit part drawing a DOORS object as a note shape. Its semantic element is looked up from a URL
 * stored in an annotation on the view.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editparts.NoteEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An <code>EditPart</code> for DOORS objects.
 */
public class ObjectEditPart extends NoteEditPart {

  /**
   * Cached semantic object. It is cleared whenever its URL stops resolving and rebuilt lazily on
   * the next call, so it stays null while the object cannot be resolved.
   */
  private com.dorlenex.mdw.metamodel.doors.Object object;

  public ObjectEditPart(View view) {
    super(view);
  }

  @Override
  public EObject resolveSemanticElement() {
    // discard the cached object when it can no longer be resolved
    if (object != null && RequirementUtils.isResolved(object) == false) {
      object = null;
      removeSemanticListeners();
    }

    if (object == null) {
      Object model = basicGetModel();
      if (model instanceof View) {
        object = RequirementUtils.getRequirement((View) model);
      }
    }
    return object;
  }
}
