/*
 * For every constraint in the model, takes those owned by a package that have exactly one
 * constrained element, and adds each one to the owned rules of the nearest namespace found by
 * walking up from that element through its owners.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.core.runtime.IProgressMonitor;

class FixConstraints extends AbstractFix {

  public FixConstraints(Model umlModel) {
    super("Move Constraints to nearest Namespace", umlModel);
  }

  @Override
  protected void run(IProgressMonitor monitor) {

    for (Constraint umlConstraint : getUmlModel().<Constraint>getInstances(UMLPackage.Literals.CONSTRAINT)) {
      moveConstraintToNearestNamespace(umlConstraint);
    }

  }

  /**
   * Move the Constraint to the closest Namespace of the ConstrainedElement
   * 
   * @param umlConstraint
   */
  private void moveConstraintToNearestNamespace(Constraint umlConstraint) {
    Element owner = umlConstraint.getOwner();
    // Constraints owned by a non-package, or with zero or several constrained elements, are not
    // touched.
    if (owner instanceof com.dorlenex.mdw.metamodel.uml21.Package && umlConstraint.getConstrainedElements().size() == 1) {
      Element element = umlConstraint.getConstrainedElements().first();
      // The walk starts at the constrained element itself, so a namespace element receives the
      // constraint directly. Reaching the current package owner, or running out of owners, ends
      // the walk without any change.
      while (element != null && !owner.equals(element)) {
        if (element instanceof Namespace) {
          ((Namespace) element).getOwnedRules().add(umlConstraint);
          break;
        }
        element = element.getOwner();
      }
    }
  }

}
