/*
 * Base for commands that apply one per-object operation to each MDWObject in a fixed collection
 * against a model. The command can run only with a model and a non-empty collection. Execute and
 * undo walk the collection in iteration order, skip elements that are not MDWObjects, and pass
 * each MDWObject to the subclass hooks.
 */
package com.dorlenex.mdw.internal.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

abstract class InstanceBasedCommand extends ModelBasedCommand {

  private final Collection<EObject> instances;

  InstanceBasedCommand(Model model, Collection<EObject> instances) {
    super(model);
    this.instances = instances;
  }

  final Collection<EObject> getInstances() {
    return instances;
  }

  @Override
  protected boolean prepare() {
    // super.prepare adds the check that a model is set.
    if (instances == null || instances.isEmpty() || !super.prepare()) {
      return false;
    }
    else {
      return true;
    }
  }

  @Override
  public void execute() {
    for (EObject object : instances) {
      if (object instanceof MDWObject) {
        execute((MDWObject) object);
      }
    }
  }

  abstract void execute(MDWObject object);

  @Override
  public void undo() {
    // Undo walks the collection in the same order as execute, not in reverse.
    for (EObject object : instances) {
      if (object instanceof MDWObject) {
        undo((MDWObject) object);
      }
    }
  }

  abstract void undo(MDWObject object);

}
