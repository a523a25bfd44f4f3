/*
 * Looks up, once at construction, a Stereotype named "RhpDiagram" among the model's instances. run
 * then removes, through removeAllContents, every Constraint with that stereotype applied, together
 * with each of its client Dependencies. It does nothing when no such stereotype exists.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

/**
 * Deletes the "RhpDiagram" stereotyped constraints along with their client dependencies.  
 */
class CleanRhpDiagramConstraints extends ModelRunnable {
  
  private final Stereotype rhpDiagram;

  CleanRhpDiagramConstraints(Model model, ConnectorContext context) {
    super(model);
    rhpDiagram = (Stereotype) model.getInstances(UMLPackage.Literals.STEREOTYPE).detect(UMLPackage.Literals.NAMED_ELEMENT__NAME, "RhpDiagram");
  }

  @Override
  public void run() {
    // Any exception raised during the pass ends it silently, and the removals already made stay in
    // place.
    try {
      if (rhpDiagram != null) {
        for (Constraint constraint : getModel().<Constraint>getInstances(UMLPackage.Literals.CONSTRAINT)) {
          if (constraint.isStereotypeApplied(rhpDiagram)) {
            for (Dependency dependency : constraint.getClientDependencies()) {
              removeAllContents(dependency);
            }
            removeAllContents(constraint);
          }
        }
      }
    } catch (Exception exp) {
      // ignore
    }
  }
}
