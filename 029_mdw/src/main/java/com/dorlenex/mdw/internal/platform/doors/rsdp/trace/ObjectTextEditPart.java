/*
 * Text compartment for a DOORS object shape, showing a fixed heading line followed by the object's
 * text. The semantic element is borrowed from the parent edit part. The label text is also copied
 * into an annotation on the view, so a diagram whose DOORS object can no longer be resolved still
 * shows the last known text. While active, the part listens to the DOORS database manager and
 * refreshes on every element change.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import com.dorlenex.mdw.platform.doors.model.DoorsElementListener;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.util.StringStatics;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.draw2d.ui.figures.WrapLabel;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An <code>EditPart</code> for a Requirement text compartment.
 */
public class ObjectTextEditPart extends TextCompartmentEditPart implements DoorsElementListener {

  public ObjectTextEditPart(View model) {
    super(model);
  }

  @Override
  protected IFigure createFigure() {
    // The cast relies on the superclass figure being a WrapLabel; wrapping is enabled so long
    // requirement text flows over several left-aligned lines.
    WrapLabel label = (WrapLabel) super.createFigure();
    label.setTextWrap(true);
    label.setTextWrapAlignment(PositionConstants.LEFT);
    return label;
  }

  @Override
  public void activate() {
    super.activate();
    // Registration is paired with removal in deactivate, so the part stops refreshing once it
    // leaves the diagram.
    DoorsModelActivator.getDefault().getDatabaseManager().addElementListener(this);
  }

  @Override
  public void deactivate() {
    super.deactivate();
    DoorsModelActivator.getDefault().getDatabaseManager().removeElementListener(this);
  }

  @Override
  public EObject resolveSemanticElement() {
    if (getParent() instanceof IGraphicalEditPart) {
      return ((IGraphicalEditPart) getParent()).resolveSemanticElement();
    }
    return null;
  }

  @Override
  protected boolean isEditable() {
    // The text is taken from the DOORS object, so in-place editing is disabled.
    return false;
  }

  @Override
  protected String getLabelText() {
    StringBuilder buffer = new StringBuilder();
    buffer.append("<<DOORS Object>>");
    String requirementText = getRequirementText();
    if (requirementText != null) {
      buffer.append(StringStatics.PLATFORM_NEWLINE);
      buffer.append(requirementText);
    }

    return buffer.toString();
  }

  private String getRequirementText() {
    String requirementText = null;
    EObject eObject = resolveSemanticElement();
    if (eObject instanceof com.dorlenex.mdw.metamodel.doors.Object) {
      com.dorlenex.mdw.metamodel.doors.Object requirement = (com.dorlenex.mdw.metamodel.doors.Object) eObject;
      // get text from DOORS object
      requirementText = RequirementUtils.getRequirementText(requirement);
    }

    // remember current requirement
    View view = getPrimaryView();
    // The stored annotation is rewritten only when the text differs, so a refresh with unchanged
    // text does not modify the view.
    String oldRequirement = RequirementUtils.getRequirementText(view);
    if (requirementText != null && requirementText.equals(oldRequirement) == false) {
      // set new text on current view
      RequirementUtils.setRequirementText(view, requirementText);
    }

    // return text field (either new text or previous text from view when the requirement is not accessible any more)
    if (requirementText != null) {
      return requirementText;
    } else {
      return oldRequirement;
    }
  }

  @Override
  public void elementsChanged(Object[] elements) {
    // Any change reported by the database triggers a full refresh, whichever elements changed.
    refresh();
  }
}
